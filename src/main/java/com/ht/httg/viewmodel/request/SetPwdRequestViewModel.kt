/*
 * Requests a verification code for a phone number and publishes the outcome in `phoneCodeResult`.
 * On success the `UpdateUiState` is true with the response, and on failure it is false with the
 * error message.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class SetPwdRequestViewModel : BaseViewModel() {

    val phoneCodeResult = MutableLiveData<UpdateUiState<Any>>()

    fun sendPhoneCode(phone: String) {
        d(
            { getApiService().getPhoneCode(phone) },
            {
                phoneCodeResult.value = UpdateUiState(true, it)
            },
            {
                phoneCodeResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
            })
    }
}
