/*
 * Fetches a single unpaged list from getRecommendTasks for the given task_id and posts it to
 * noticeTaskLiveData as a ListDataUiState. The response's id_arr is passed along as noticeIds.
 * Every result is marked as a refresh, and no page counter is kept.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.NoticeTaskResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class NoticeApplyFinishRequestViewModel : BaseViewModel() {

    val noticeTaskLiveData = MutableLiveData<ListDataUiState<NoticeTaskResponse>>()


    fun searchNoticeTaskList(task_id: String) {

        request({ getApiService().getRecommendTasks(task_id) }, {
            val isEmpty = it.list.isNullOrEmpty()
            // The whole list arrives in one response, so no further page is ever signalled.
            val isHasMore = false
            val isFirstEmpty = it.list.isNullOrEmpty()
            noticeTaskLiveData.value = ListDataUiState(
                true,
                true,
                isEmpty,
                isHasMore,
                isFirstEmpty,
                listData = it.list ?: arrayListOf(),
                noticeIds = it.id_arr
            )

        }, {
            // Failure sends an empty list flagged as refresh and empty, with the server message
            // and no noticeIds.
            noticeTaskLiveData.value = ListDataUiState(
                false,
                true,
                true,
                false,
                false,
                arrayListOf(),
                errMessage = it.errorMsg,
            )
        })
    }
}
