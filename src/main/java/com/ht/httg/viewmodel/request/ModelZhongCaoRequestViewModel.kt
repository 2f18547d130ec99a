/*
 * Loads pages of 种草 photos, deletes a photo and closes a buyer-show photo, posting each outcome to
 * its own LiveData. fetchZhongCaoList moves the shared page counter first, then picks one of two
 * private loaders by type. Both loaders request 10 items for that page and turn the reply into a
 * ListDataUiState with empty, has-more and first-page-empty flags. Delete and close results carry
 * the position they were given.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.ZhongCao
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ModelZhongCaoRequestViewModel : BaseViewModel() {
    val zhongCaoList = MutableLiveData<ListDataUiState<ZhongCao>>()
    val deleteResult = MutableLiveData<UpdateUiState<Any>>()
    val closePhotoResult = MutableLiveData<UpdateUiState<Any>>()
    /**
     * Page counter shared by both loaders. It starts at 1, only fetchZhongCaoList advances or
     * resets it, and a failed load-more rolls it back.
     */
    private var page = 1

    //根据mt 查看种草 kind =0
    private fun getZhongCaoList(isRefresh: Boolean, mtId: String) {
        d({
            apiService.getMtZhongCaoPhotoList(mtId, page, 10)
        }, {
            val isEmpty = it.list.isNullOrEmpty()
            // A full page means more may follow: 10 items gives true, 7 gives false.
            val hasMore = it.list?.size.unboxOrDefault() >= 10
            val isFirstEmpty = page == 1 && it.list.isNullOrEmpty()
            zhongCaoList.value = ListDataUiState(true, isRefresh, isEmpty, hasMore, isFirstEmpty, it.list ?: arrayListOf(), totalNums = it.total_nums)
        }, {
            // Undo the increment from fetchZhongCaoList so the next load-more retries the same
            // page, for example 3 to 4, then a failure, then back to 3.
            if (!isRefresh) page--
            zhongCaoList.value = ListDataUiState(false, isRefresh, true, false, false, arrayListOf(), it.errorMsg)
        })
    }

    //种草达人录制图片 kind =1
    private fun getDarenZhongCaoList(isRefresh: Boolean) {
        d({ apiService.getZhongCaoPhotoList(0, page, 10) }, {
            val isEmpty = it.list.isNullOrEmpty()
            val hasMore = it.list?.size.unboxOrDefault() >= 10
            val isFirstEmpty = page == 1 && it.list.isNullOrEmpty()
            zhongCaoList.value = ListDataUiState(true, isRefresh, isEmpty, hasMore, isFirstEmpty, it.list ?: arrayListOf(), totalNums = it.total_nums)
        }, {
            if (!isRefresh) page--
            zhongCaoList.value = ListDataUiState(false, isRefresh, true, false, false, arrayListOf(), it.errorMsg)
        })
    }

    fun fetchZhongCaoList(isRefresh: Boolean, mtId: String, type: Int) {
        if (isRefresh) page = 1 else page += 1
        // Type 0 loads by mtId; any other type loads the second list and ignores mtId.
        if (type == 0) {
            getZhongCaoList(isRefresh, mtId)
        } else {
            getDarenZhongCaoList(isRefresh)
        }
    }

    fun deleteZhongCao(zcId: String, position: Int) {
        d({
            apiService.deleteZhongCaoPhotoById(zcId)
        }, {
            deleteResult.value = UpdateUiState(true, it, position)
        }, { err ->
            deleteResult.value = UpdateUiState(false, errorMsg = err.errorMsg)
        })
    }

    fun closeBuyerShowPhoto(bgId: String, cusShow: Int, position: Int) {
        d({
            apiService.handlePhotoCusShow("2", bgId, cusShow)
        }, {
            closePhotoResult.value = UpdateUiState(true, it, position)
        }, { err ->
            closePhotoResult.value = UpdateUiState(false, errorMsg = err.errorMsg)
        })
    }
}
