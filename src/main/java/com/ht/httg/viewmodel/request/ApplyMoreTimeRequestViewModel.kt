/*
 * Sends a request for more time on an order and publishes the outcome through applyResult.
 * applyMoreTime passes d three lambdas: one calls apiService.commitDelayTime, one writes a success
 * state holding the returned data, and one writes a failure state.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ApplyMoreTimeRequestViewModel: BaseViewModel() {

    val applyResult = MutableLiveData<UpdateUiState<Any?>>()

    fun applyMoreTime(orderId: String, time: String, text: String) {
        d(
            {
                apiService.commitDelayTime(orderId, time, text)
            },{
                applyResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            },{
                // The failure state leaves data unset and fills only isSuccess and errorMsg.
                applyResult.value = UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg,
                )
            }
        )
    }
}
