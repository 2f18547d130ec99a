/*
 * Holds search screen state and loads saved search history into historyData, which callers
 * observe. keyword drives emptyVisibility, while callers set historyVisibility directly.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.ht.httg.bus.PrefStore
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.launch

class SearchViewModel : BaseViewModel() {

    val keyword = StringObservableField()

    val historyData = MutableLiveData<List<String>>()

    val emptyVisibility = object : ObservableInt(keyword) {
        override fun get(): Int {
            return if (keyword.get().isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    val historyVisibility = IntObservableField(View.GONE)

    /**
     * 加载历史记录
     */
    fun loadHistory() {
        // launch runs PrefStore.getSearchHistory() and hands its list to historyData in the
        // success lambda. The error lambda is empty, so a failure leaves historyData unchanged.
        launch({
            PrefStore.getSearchHistory()
        }, {
            historyData.value = it
        }, {})
    }

}
