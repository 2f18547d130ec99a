/*
 * Loads a paged list of invite details for a given type and posts each outcome to
 * inviteDetailState for observers. getInviteDetailList moves the shared page counter before the
 * request and passes type, page and pageSize to getInviteList. The reply is turned into a
 * ListDataUiState. The third lambda rolls the counter back after a failed load-more.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.InviteDetailResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class InviteDetailRequestViewModel : BaseViewModel() {
    val inviteDetailState = MutableLiveData<ListDataUiState<InviteDetailResponse>>()

    private val pageSize = 20
    /**
     * Page of the latest request. It starts at 1 and is kept between calls, so each load-more
     * builds on the last value.
     */
    private var page = 1

    /**
     * A refresh restarts at page 1; any other call asks for the page after the last one loaded.
     */
    fun getInviteDetailList(isRefresh: Boolean, type: String) {
        page = if (isRefresh) {
            1
        } else {
            page + 1
        }
        d({ getApiService().getInviteList(type, page, pageSize) },
            {
                val isEmpty = it.list.isNullOrEmpty()
                // The threshold is 10, not pageSize. A reply of 12 items sets hasMore, while one
                // of 9 clears it.
                val hasMore = it.list?.size.unboxOrDefault() >= 10//返回不少于10条就认为还有更多数据
                val isFirstEmpty = page == 1 && it.list.isNullOrEmpty()
                inviteDetailState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = hasMore,
                    isFirstEmpty = isFirstEmpty,
                    listData = it.list ?: arrayListOf()
                )
            },
            {
                // Undoes the increment so that a retry asks for the same page again. For example,
                // with page 3 loaded, a load-more sets 4 and a failure puts it back to 3. A failed
                // refresh keeps page at 1.
                if (!isRefresh) page--
                inviteDetailState.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    isFirstEmpty = false,
                    hasMore = false,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
            }
        )
    }
}
