/*
 * Loads a paged list of ZhongCao items for a given state, ten per page, and deletes single items
 * by id, publishing each outcome as a UI state on LiveData for observers. loadZhongCaoList moves
 * page before sending the request and restores the earlier page if the request fails, so a retried
 * load-more asks for the same page again. Delete results go only to delResult and never touch
 * zhongCaoList.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.ZhongCao
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class EditZhongCaoVideoRequestViewModel : BaseViewModel() {

    /**
     * Receives one ListDataUiState per load, success or failure; isRefresh lets the observer
     * choose between replacing and appending listData.
     */
    val zhongCaoList = MutableLiveData<ListDataUiState<ZhongCao>>()

    val delResult = MutableLiveData<UpdateUiState<Any>>()

    /**
     * Starts at 1 and only loadZhongCaoList changes it, so it holds the page of the latest request,
     * or the page before it when that request fails.
     */
    var page = 1
        private set

    /**
     * Only delResult is updated, so an observer has to remove the item or reload the list itself.
     */
    fun delZhongCao(zcId: String) {
        request(
            block = { apiService.deleteZhongCaoPhoto(zcId) },
            onSuccess = {
                delResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            onError = {
                delResult.value = UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
            }
        )
    }


    fun loadZhongCaoList(isRefresh: Boolean, state: Int) {
        // Saved so the error branch can undo the page change made just below.
        val prevPage = page
        // Example: with page at 3, a load-more asks for page 4, while a refresh asks for page 1
        // whatever page held.
        page = if (isRefresh) 1 else page + 1
        // The page size is 10, and hasMore is true when exactly 10 items come back, so a last page
        // with exactly 10 items leads to one more request that returns an empty list. isFirstEmpty
        // can only be true for a refresh, because a load-more always asks for page 2 or later.
        request(
            block = { apiService.getZhongCaoPhotoList(state, page, 10) },
            onSuccess = {
                zhongCaoList.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isNullOrEmpty(),
                    hasMore = (it.list?.size).unboxOrDefault() >= 10,
                    isFirstEmpty = page == 1 && it.list.isNullOrEmpty(),
                    listData = it.list ?: ArrayList()
                )
            },
            onError = {
                page = prevPage
                zhongCaoList.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList(),
                    isEmpty = true,
                    hasMore = false,
                    isFirstEmpty = false
                )
            }
        )
    }


}
