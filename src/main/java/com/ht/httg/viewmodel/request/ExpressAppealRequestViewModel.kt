/*
 * Sends a logistics appeal for an order with its express number, reason and attachment to the API
 * and posts the result on appealResult. On success the state carries the response data; on failure
 * it carries the error message with null data.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ExpressAppealRequestViewModel : BaseViewModel() {

    //申诉物流
    val appealResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * attach is passed through as one string, so combining several attachments into it is left to
     * the caller.
     */
    fun appealExpress(
        orderId: String,
        expressNumber: String,
        reason: String,
        attach: String
    ) {
        request(
            block = {
                apiService.appealWuliu(
                    orderId,
                    expressNumber,
                    reason,
                    attach
                )
            },
            onSuccess = {
                appealResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            onError = {
                appealResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }
}
