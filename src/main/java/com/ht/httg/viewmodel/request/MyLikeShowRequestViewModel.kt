/*
 * Fetches one page at a time from getMyLikeShowData and posts each success or failure to
 * myLikeShowLiveData as a ListDataUiState. The private page counter is the only state kept between
 * calls. It is changed before the request starts and read again in the callbacks.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.MyLikeShowResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MyLikeShowRequestViewModel : BaseViewModel() {

    val myLikeShowLiveData = MutableLiveData<ListDataUiState<MyLikeShowResponse>>()

    private var page = 1

    fun getMyLikeShowData(isLoadMore: Boolean) {
        // Load-more advances to the next page and any other call restarts at page 1, so page 3
        // becomes 4 or 1.
        if (isLoadMore) page++ else page = 1
        request({
            getApiService().getMyLikeShowData(page)
        }, {
            // Refresh is derived from the page just fetched rather than from the argument.
            val isRefresh = page == 1
            val list = it.list
            val isEmpty = list.isNullOrEmpty()
            // A full page of 10 items means more may follow
            val isHasMore = list?.size.unboxOrDefault() >= 10
            // Only an empty first page counts as first-empty; an empty later page just ends
            // paging.
            val isFirstEmpty = page == 1 && list.isNullOrEmpty()
            myLikeShowLiveData.value = ListDataUiState(
                true,
                isRefresh,
                isEmpty,
                isHasMore,
                isFirstEmpty,
                listData = list ?: arrayListOf()
            )
        }, {
            // On failure an empty list is sent, with no more data and the server message; refresh
            // is true only when page 1 failed.
            myLikeShowLiveData.value = ListDataUiState(
                false,
                page == 1,
                true,
                false,
                false,
                arrayListOf(),
                errMessage = it.errorMsg,
            )
            // After a failed load-more the counter drops back, so 4 returns to 3 and the next
            // load-more asks for 4 again.
            if (isLoadMore) page--
        })
    }
}
