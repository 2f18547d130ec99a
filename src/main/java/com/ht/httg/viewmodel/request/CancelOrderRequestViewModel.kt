/*
 * Submits an order cancellation through the shared API service and reports the outcome on one
 * LiveData. On success it carries the response; on failure it carries a null body and the
 * request's error message.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * @Description:取消订单
 */
class CancelOrderRequestViewModel : BaseViewModel() {

    /**
     * Holds only the latest outcome, so a repeated cancel replaces the earlier value.
     */
    val cancelResult = MutableLiveData<UpdateUiState<Any>>()

    /**
     * 提交取消订单请求
     */
    fun cancelOrder(order_id: String, reason: String, sel_cancel: String) {
        request(
            { apiService.cancelOrder(order_id, reason, selCancel = sel_cancel) },
            {
                cancelResult.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                cancelResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
            }
        )
    }
}
