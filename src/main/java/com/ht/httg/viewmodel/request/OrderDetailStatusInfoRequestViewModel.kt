/*
 * Tracks the outcome of confirming that an order's chat has taken place. confirmChatOrder passes d
 * three blocks: one calls apiService.confirmCommunicated with the order id, one stores a success
 * state holding the response in confirmChatResult, and one stores a failure state there.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class OrderDetailStatusInfoRequestViewModel : BaseViewModel() {
    var statusInfo = MutableLiveData<UpdateUiState<Any>>()

    var orderInfo = MutableLiveData<UpdateUiState<Any>>()

    var confirmChatResult = MutableLiveData<UpdateUiState<Any>>()

    var refreshResult = MutableLiveData<UpdateUiState<Any>>()

    fun confirmChatOrder(orderId: String) {
        d ( {
            apiService.confirmCommunicated(orderId)
        }, {
            confirmChatResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            // Only errorMsg is passed here, so observers tell the two outcomes apart by isSuccess.
            confirmChatResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg )
        })
    }
}
