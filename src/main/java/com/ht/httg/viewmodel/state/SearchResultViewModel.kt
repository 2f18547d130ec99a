/*
 * Holds search-result screen state: the keyword, a selected id, a query timestamp and a history
 * list that starts empty.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SearchResultViewModel : BaseViewModel() {

    val keyword = StringObservableField()

    /**
     * Visible only while keyword is non-empty, and recomputed whenever keyword changes.
     */
    val emptyVisibility = object : ObservableInt(keyword) {
        override fun get(): Int {
            return if (keyword.get().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    val selectedId = ObservableField<Long>()
    val queryTimestamp = ObservableField<Long>()

    val historyList = ObservableField<ArrayList<String>>(arrayListOf())


}
