/*
 * Handles phone binding in two steps. requestPhoneCode asks apiService for an SMS code, and
 * bindPhone then submits the phone number with that code. Each step reports through its own
 * LiveData, so observers can follow the code request and the bind outcome separately.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class BindPhoneRequestViewModel : BaseViewModel() {

    val bindResult = MutableLiveData<UpdateUiState<Any>>()
    fun bindPhone(phone: String, smsCode: String) {
        d(
            {
                apiService.bindMobile(phone, smsCode)
            },
            {
                // Assigned through value rather than postValue, which LiveData allows only on the
                // main thread.
                bindResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )

            },
            {
                bindResult.value = UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg,
                )
            }
        )
    }

    val phoneCodeResult = MutableLiveData<UpdateUiState<Any>>()
    fun requestPhoneCode(phone: String) {
        d(
            {
                // The second argument is a fixed string, the same for every phone number passed
                // in.
                apiService.getPhoneCode(phone, "app_user_bind_mobile")
            }, {
                phoneCodeResult.value = UpdateUiState(
                    isSuccess = true, data = it
                )
            },
            {
                phoneCodeResult.value = UpdateUiState(
                    isSuccess = false
                    , errorMsg = it.errorMsg
                )
            }
        )
    }
}
