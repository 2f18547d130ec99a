/*
 * Loads a paged list of buyer show images and publishes each page as a ListDataUiState through a
 * LiveData reached by a getter. The page counter is the only state kept between calls. A refresh
 * resets it to 1, while a load-more advances it before the request and steps it back if the
 * request fails, so a retry asks for the same page.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.BuyerShowImageResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * @Description 买家秀图片列表Model
 */
class BuyerShowImageRequestViewModel : BaseViewModel() {

    /** 买家秀图片列表数据 */
    private val buyerShowLiveData: MutableLiveData<ListDataUiState<BuyerShowImageResponse>> =
        MutableLiveData()
    /**
     * Returns the MutableLiveData itself, so callers can also set its value.
     */
    fun getBuyerShowLiveData() = buyerShowLiveData

    /** 分页页码 */
    private var page = 1


    /**
     * 获取买家秀图片数据
     * @param isLoadMore 是否是加载更多
     */
    fun getBuyerShowImage(isLoadMore: Boolean) {
        // Example: after pages 1 and 2 have loaded, a load-more requests page 3, and a refresh
        // requests page 1 again.
        if (isLoadMore) {
            ++page
        } else {
            page = 1
        }

        d({ apiService.getHomeBuyerShowImage(page) },
            {
                // A null list is published as an empty ArrayList. isEmpty marks any empty page,
                // but isFirstEmpty only an empty page 1, and hasMore needs at least 10 items, so 9
                // gives false.
                buyerShowLiveData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = page == 1,
                    isEmpty = it.list.isNullOrEmpty(),
                    hasMore = it.list?.size.unboxOrDefault() >= 10, // 有更多数据
                    isFirstEmpty = page == 1 && it.list.isNullOrEmpty(),
                    listData = it.list ?: arrayListOf()
                )
            }, {
                // 列表请求有错误
                buyerShowLiveData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = page == 1,
                    errMessage = it.errorMsg,
                    listData = arrayListOf(),
                    isEmpty = true, isFirstEmpty = false,
                    hasMore = false
                )
                if (isLoadMore) {
                    --page
                }
            })
    }
}
