/*
 * Loads pages from getNewNoticeList and posts each result or error to newNoticeLiveData as a
 * ListDataUiState. A private page counter is reset or advanced per call, and it is rolled back
 * when a next-page load fails.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.NewNoticeResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class NewNoticeRequestViewModel : BaseViewModel() {

    private var page = 1
    val newNoticeLiveData = MutableLiveData<ListDataUiState<NewNoticeResponse>>()

    fun getNewNoticeList(isRefresh: Boolean) {
        // The counter starts at 1, so a first call with false on a new instance asks for page 2.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }

        request({ getApiService().getNewNoticeList(page) }, {
            val list = it.list
            val isEmpty = list.isNullOrEmpty()
            // A full page of 10 items means more may follow
            val isHasMore = list?.size.unboxOrDefault() >= 10
            // True only when page 1 comes back null or empty; a later empty page only sets
            // isEmpty.
            val isFirstEmpty = page == 1 && list.isNullOrEmpty()
            // Refresh is taken from the argument, while isFirstEmpty is taken from the page.
            newNoticeLiveData.value = ListDataUiState(
                true,
                isRefresh,
                isEmpty,
                isHasMore,
                isFirstEmpty,
                listData = list ?: arrayListOf()
            )
        }, {
            // Undoes the increment after a failed next-page load so the same page is retried; a
            // failed refresh leaves page at 1.
            if (!isRefresh) page--
            newNoticeLiveData.value = ListDataUiState(
                false,
                isRefresh,
                true,
                false,
                false,
                arrayListOf(),
                errMessage = it.errorMsg,
            )
        })
    }
}
