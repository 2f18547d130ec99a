/*
 * Sends a submission and a later confirmation to the API and publishes each outcome as LiveData
 * for the dialog to observe. Each method passes `d` three lambdas: the API call, a branch that
 * posts a success state with the response, and a branch that posts a failure state with the error
 * message.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.XhsRealNameResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class XhsRealNameDialogRequestViewModel : BaseViewModel() {
    val realNameResult: MutableLiveData<UpdateUiState<XhsRealNameResponse>> = MutableLiveData()
    val verifyResult: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * On failure, data is null, so observers must check isSuccess before reading data.
     */
    fun xhsRealName(name: String, id: String) {
        d({
            getApiService().submitXhsRealName(name, id)
        }, {
            realNameResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            realNameResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }

    /**
     * Reports through verifyResult, separate from realNameResult, so one outcome never overwrites
     * the other.
     */
    fun xhsRealNameVerify(verifyId: String) {
        d({
            getApiService().confirmXhsRealName(verifyId)
        }, {
            verifyResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            verifyResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }
}
