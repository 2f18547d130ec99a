/*
 * Loads the earnings detail list one page at a time and publishes each result through
 * earningsLiveData. fetchEarningsDetailList moves the shared pageIndex before each request, and
 * the error path moves it back, so refresh and load-more calls share one page counter.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.EarningsDetailResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * 收益明细页 ViewModel
 * 支持下拉刷新与上拉加载更多，from_type 用于区分类型
 */
class EarningsDetailRequestViewModel : BaseViewModel() {

    /**
     * Receives one state per request, successful or failed, and isRefresh tells the observer which
     * kind of call produced it.
     */
    val earningsLiveData = MutableLiveData<ListDataUiState<EarningsDetailResponse>>()

    private var pageIndex = 1

    /**
     * @param isRefresh 是否下拉刷新（true：第一页；false：加载更多）
     */
    fun fetchEarningsDetailList(isRefresh: Boolean, from_type: String) {
        // Refresh resets to page 1, while load more advances first, e.g. from 2 to 3. The error
        // block then steps back to 2, so a retry asks for page 3 again.
        if (isRefresh) pageIndex = 1 else pageIndex++
        d(
            {
                getApiService().getEarningsDetailList(
                    fromType = from_type,
                    page = pageIndex,
                    pageSize = 10,
                    type = 21
                )
            },
            { response ->
                val isEmpty = response.list.isNullOrEmpty()
                // hasMore compares the returned count with the fixed pageSize of 10: a full page
                // of 10 keeps paging open, but 7 items end it.
                val hasMore = response.list?.size.unboxOrDefault() >= 10
                // isFirstEmpty is true only for an empty first page, while isEmpty is true for any
                // empty page.
                val isFirstEmpty = pageIndex == 1 && response.list.isNullOrEmpty()
                earningsLiveData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    isFirstEmpty = isFirstEmpty,
                    listData = response.list ?: arrayListOf()
                )
            },
            { error ->
                if (!isRefresh) pageIndex--
                earningsLiveData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                    errMessage = error.errorMsg
                )
            }
        )
    }
}
