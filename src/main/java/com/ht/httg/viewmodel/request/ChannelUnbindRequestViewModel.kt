/*
 * Keeps two LiveData results for unbinding a channel: one for the verification-code request and
 * one for the unbind request. Each method passes d three lambdas. The first is an apiService call.
 * The second posts a successful UpdateUiState with the returned data. The third posts a failed
 * UpdateUiState carrying errorMsg. Observers tell the two flows apart only by which LiveData
 * fires.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ChannelUnbindRequestViewModel : BaseViewModel() {
    var phoneCodeResult = MutableLiveData<UpdateUiState<Any>>()
    var unbindResult = MutableLiveData<UpdateUiState<Any>>()

    fun sendVerifyCode(phone: String) {
        d({
            apiService.getPhoneCode(phone, "app_unbind_card")
        }, {
            phoneCodeResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            phoneCodeResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        })
    }

    /**
     * Phone is nullable here and passed on as given, unlike sendVerifyCode, which needs one.
     */
    fun unbindChannel(id: String, reason: String, phone: String?, smsCode: String) {
        d({
            apiService.deleteChannel(id, reason, phone, smsCode)
        }, {
            unbindResult.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            unbindResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }
}
