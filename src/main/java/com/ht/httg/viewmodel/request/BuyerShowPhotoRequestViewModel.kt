/*
 * Holds the LiveData that a screen observes for a paged list of buyer-show photos and for the
 * results of deleting one photo or changing its show flag. Each public method passes d three
 * things: a block that calls apiService, a success handler and an AppException handler. Each
 * handler writes one state object to the matching LiveData.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.BuyerShowPhotoResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d
import me.hgj.jetpackmvvm.network.AppException

class BuyerShowPhotoRequestViewModel : BaseViewModel() {

    /**
     * Success states carry the list position passed in, so the observer can find the row; failure
     * states carry only the error message.
     */
    val deleteResult = MutableLiveData<UpdateUiState<Any>>()
    val closeResult = MutableLiveData<UpdateUiState<Any>>()
    val pageData = MutableLiveData<ListDataUiState<BuyerShowPhotoResponse>>()

    /**
     * Page number of the last loaded page; it starts at 1, is moved before each request is sent
     * and moved back if a load-more fails.
     */
    private var pageIndex = 1

    fun deleteBuyerShowPhoto(bgId: String, position: Int) {
        d(
            {
                apiService.deleteMjxPhoto(bgId)
            },
            {
                deleteResult.value = UpdateUiState(isSuccess = true, data = it, position = position)
            },
            { it: AppException ->
                deleteResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }

    fun closeBuyerShowPhoto(bgId: String, cusShow: Int, position: Int) {
        d(
            {
                apiService.handlePhotoCusShow("1", bgId, cusShow)
            },
            {
                closeResult.value = UpdateUiState(isSuccess = true, data = it, position = position)
            },
            { it: AppException ->
                closeResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
            }
        )
    }

    fun getBuyerShowPhotoData(isLoadMore: Boolean) {
        // A refresh resets the counter to page 1, and a load-more advances it first, so the
        // request asks for the next page.
        if (isLoadMore) {
            pageIndex++
        } else {
            pageIndex = 1
        }
        d(
            {
                apiService.getBuyerShowPhoto(pageIndex)
            },
            {
                pageData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = pageIndex == 1,
                    isEmpty = it.list.isNullOrEmpty(),
                    hasMore = it.list?.size.unboxOrDefault() >= 10,
                    isFirstEmpty = pageIndex == 1 && it.list.isNullOrEmpty(),
                    listData = it.list ?: arrayListOf(),
                    totalNums = it.total_nums
                )
            },
            { it: AppException ->
                pageData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = pageIndex == 1,
                    isEmpty = true,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg
                )
                // Returns the counter to the last page that loaded. For example, a failed load of
                // page 3 leaves pageIndex at 2, so the next load-more asks for page 3 again; a
                // failed refresh keeps it at 1.
                if (isLoadMore && pageIndex > 1) {
                    pageIndex--
                }
            }
        )
    }
}
