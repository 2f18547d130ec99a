/*
 * Shows one entry of a stored list of order descriptions, chosen by position. orderDescList is
 * loaded from PrefStore in init. The questions, desc, tip and warn fields each read the element at
 * position and depend on both position and orderDescList, so they refresh when either one changes;
 * questionVisibility is chained off questions. When the list is not empty, position must stay
 * within its bounds.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import com.ht.httg.bus.PrefStore
import com.ht.httg.model.bean.OrderDescResponse
import com.ht.httg.model.bean.Question
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class OrderDescViewModel : BaseViewModel() {
    val position: IntObservableField = IntObservableField()

    val orderDescList: ObservableField<List<OrderDescResponse>> = ObservableField<List<OrderDescResponse>>()

    val questions: ObservableField<List<Question>> = object : ObservableField<List<Question>>(position, orderDescList) {
        override fun get(): List<Question> {
            return if (!orderDescList.get().isNullOrEmpty()) {
                // The index is not checked, so a position outside 0 until the list size throws
                // when this field is read.
                orderDescList.get()!![position.get()].questionList
            } else {
                // A null or empty list yields a fresh empty list, which makes questionVisibility
                // resolve to GONE.
                ArrayList()
            }
        }
    }

    val desc: ObservableField<String> = object : ObservableField<String>(position, orderDescList) {
        override fun get(): String {
            return if (!orderDescList.get().isNullOrEmpty()) {
                orderDescList.get()!![position.get()].desc
            } else {
                ""
            }
        }
    }

    val tip: ObservableField<String> = object : ObservableField<String>(position, orderDescList) {
        override fun get(): String {
            return if (!orderDescList.get().isNullOrEmpty()) {
                orderDescList.get()!![position.get()].tip
            } else {
                ""
            }
        }
    }

    /**
     * These are getters that return the same field objects under second names, so bindings to
     * either name observe one instance. warn2 reads warn only when accessed, which is after
     * construction even though it is declared first.
     */
    val desc2 get() = desc
    val tip2 get() = tip
    val warn2 get() = warn
    val warn: ObservableField<String> = object : ObservableField<String>(position, orderDescList) {
        override fun get(): String {
            return if (!orderDescList.get().isNullOrEmpty()) {
                orderDescList.get()!![position.get()].warn
            } else {
                ""
            }
        }
    }

    /**
     * Depends only on questions, which re-notifies on position or list changes, so the visibility
     * follows both through the chain.
     */
    val questionVisibility: ObservableField<Int> = object : ObservableField<Int>(questions) {
        override fun get(): Int? {
            return if (!questions.get().isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    init {
        // The property initializers run first, so the derived fields already exist and are
        // notified by this set.
        orderDescList.set(PrefStore.orderDescList)
    }
}
