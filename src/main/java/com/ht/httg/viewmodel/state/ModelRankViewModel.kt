/*
 * Holds binding state for the ranking screen: dayRange, sortKey and rankType are plain string
 * inputs, and the labels, sort flags and visibility are derived from them. sortKey drives
 * orderSort, which drives valueSort and sortLabel, and valueSort drives rankVisibility, so one
 * change to sortKey refreshes all of them.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ht.httg.model.bean.ModelRankResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ModelRankViewModel : BaseViewModel() {
    val dayRange = StringObservableField("30")
    val rangeLabel = object : ObservableField<String>(dayRange) {
        override fun get(): String {
            return "近${dayRange.get()}天"
        }
    }
    val sortKey = StringObservableField("order_num")
    val rankType = StringObservableField("1")
    val orderRank = ObservableField<ModelRankResponse>()
    val valueRank = ObservableField<ModelRankResponse>()
    val paidRank = ObservableField<ModelRankResponse>()

    val orderSort = object : ObservableBoolean(sortKey) {
        override fun get(): Boolean {
            return sortKey.get() == "order_num"
        }
    }

    /**
     * Depends on orderSort rather than on sortKey directly, so it is true for any sortKey other
     * than "order_num".
     */
    val valueSort = object : ObservableBoolean(orderSort) {
        override fun get(): Boolean {
            return !orderSort.get()
        }
    }

    val sortLabel = object : ObservableField<String>(orderSort, rankType) {
        override fun get(): String {
            // When the sort is not by order count, rankType "1" picks the first value label and
            // any other rankType picks the commission label.
            return if (orderSort.get()) "接单量" else (if (rankType.get() == "1") "赠拍价值" else "寄拍佣金")
        }
    }

    val rankVisibility = object : ObservableInt(valueSort) {
        override fun get(): Int {
            return if (valueSort.get()) View.VISIBLE else View.GONE
        }
    }
}
