/*
 * Loads notice-task search results twenty items per page and publishes each outcome as a
 * ListDataUiState on noticeTaskResult. A refresh restarts at page one, each load-more advances a
 * page before the request, and a failed load-more steps back so a retry asks for the same page.
 * Success also reports whether more pages likely exist, whether the first page was empty, and
 * cursor values for the next request.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.NoticeTaskListRequest
import com.ht.httg.model.bean.NoticeTaskResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * The page number lives here, so successive calls to searchNoticeTaskList continue from the last
 * page loaded.
 */
class SearchResultRequestViewModel : BaseViewModel() {
    var noticeTaskResult = MutableLiveData<ListDataUiState<NoticeTaskResponse>>()
    /**
     * One-based and holds the page most recently requested; only the error path of a load-more
     * lowers it again.
     */
    private var pageNum = 1
    fun searchNoticeTaskList(
        isRefresh: Boolean,
        searchWord: String,
        query_timestamp: Long,
        id_arr: ArrayList<String>
    ) {
        if (isRefresh) {
            // Resetting here makes isFirstEmpty in the success state refer to this first page.
            pageNum = 1
        } else {
            // Example: after pages 1 and 2 loaded pageNum is 2; a load-more sets it to 3, and if
            // that request fails it drops back to 2, so the next load-more again requests page 3.
            pageNum += 1
        }
        // On success hasMore depends only on page size: 20 items gives true, 7 or none gives
        // false. queryTimestamp is the smallest audit_time on the page and is null when the list
        // is null or empty. On error the state is empty with hasMore false.
        d(
            block = {
                val request = NoticeTaskListRequest(pageNum, 20, keywords = searchWord, query_timestamp = query_timestamp, id_arr = id_arr)
                apiService.getTaskList(request)
            },
            success = {
                val listData = it.list
                //判断是否为空
                val isEmpty = listData.isNullOrEmpty()
                //如果isEmpty，就返回false，否者判断size是否>=
                val hasMore = listData?.size.unboxOrDefault() >= 20
                val isFirstEmpty = pageNum == 1 && isEmpty
                val finalData = listData ?: arrayListOf()
                noticeTaskResult.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = isEmpty,
                        hasMore = hasMore,
                        isFirstEmpty = isFirstEmpty,
                        listData = finalData,
                        // the paging cursor the next load-more sends back
                        noticeIds = it.id_arr,
                        queryTimestamp = listData?.minOfOrNull { item -> item.audit_time }
                    )
            },
            error = {
                if (!isRefresh) pageNum -= 1
                noticeTaskResult.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf(),
                    errMessage = it.errorMsg
                )
            }
        )
    }
}
