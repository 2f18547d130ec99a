/*
 * Pages through commission records ten at a time and posts each result as a ListDataUiState. A
 * refresh resets page to 1, and a load-more advances it before the request. A failed load-more
 * steps it back, so the next load-more asks for the same page again.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.CommissionDetailResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class CommissionDetailRequestViewModel : BaseViewModel() {
    var commissionResult = MutableLiveData<ListDataUiState<CommissionDetailResponse>>()
    private var page = 1

    fun loadCommissions(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        d({
            apiService.getCommissionList(page, 10)
        }, {
            // A null list becomes an empty one, so listData is never null on success.
            val list = it.list ?: ArrayList()
            val isEmpty = it.list.isNullOrEmpty()
            // A full page (10 items) means more pages may follow
            val hasMore = it.list?.size.unboxOrDefault() >= 10
            // True only on page 1 with a null or empty list; a load-more on page 3 that returns
            // nothing gives isEmpty true but isFirstEmpty false.
            val isFirstEmpty = page == 1 && it.list.isNullOrEmpty()
            commissionResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = isEmpty,
                hasMore = hasMore,
                isFirstEmpty = isFirstEmpty,
                listData = list
            )
        }, {
            if (!isRefresh) {
                page -= 1
            }
            commissionResult.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                isEmpty = true,
                hasMore = false,
                isFirstEmpty = false,
                listData = arrayListOf(),
                errMessage = it.errorMsg
            )
        })
    }
}
