/*
 * Fetches a paged freebie list, ten items per page, and publishes each outcome as a
 * ListDataUiState on listLiveData. The first block passes page and the page size 10 to
 * getFreebieList. The second block turns the response into a success state. The third block turns
 * an error into a failure state carrying it.errorMsg.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.FreebieDetailResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class FreebieDetailRequestViewModel : BaseViewModel() {

    /**
     * Starts at 1. A refresh resets it to 1 and a load-more adds 1 before the request, so it
     * holds the page being requested, or the last loaded page after a failed load-more.
     */
    private var page = 1
    val listLiveData = MutableLiveData<ListDataUiState<FreebieDetailResponse>>()

    /**
     * isRefresh true reloads from page 1, and false asks for the page after the current one.
     */
    fun getFreebieDetailList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        d({
            apiService.getFreebieList(page, 10)
        }, {
            // hasMore is true only when a full page comes back: 10 items means more may follow,
            // and 7 means this was the last page. isFirstEmpty sets an empty first page apart from
            // an empty later page.
            val listData = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.isNullOrEmpty(),
                hasMore = (it.list?.size).unboxOrDefault() >= 10,
                isFirstEmpty = page == 1 && it.list.isNullOrEmpty(),
                listData = it.list ?: arrayListOf()
            )
            listLiveData.value = listData
        }, {
            // Undo the increment so the next load-more asks for the same page again. A refresh
            // leaves page at 1.
            if (!isRefresh) {
                page--
            }
            listLiveData.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    isFirstEmpty = false,
                    hasMore = false,
                    listData = arrayListOf()
                )
        })
    }
}
