/*
 * Exposes three LiveData streams for an account screen: status lookup, logout and a logout
 * application, each filled from one apiService call. Every method passes d a call lambda, a
 * success lambda that stores the result with isSuccess true, and a failure lambda that stores
 * isSuccess false with the error's errorMsg. The methods share no state, so they can be called in
 * any order.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.AddZXResponse
import com.ht.httg.model.bean.JMStatusResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class LogoutApplyRequestViewModel : BaseViewModel() {

    val logoutApplyData = MutableLiveData<UpdateUiState<AddZXResponse>>()
    val htStatusData = MutableLiveData<UpdateUiState<JMStatusResponse>>()
    val logoutData = MutableLiveData<UpdateUiState<Any>>()

    fun fetchHtStatus() {
        d({ apiService.getJmStatus() }, {
            htStatusData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            htStatusData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }

    fun logout() {
        d({ apiService.logout() }, {
            logoutData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            logoutData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }


    /**
     * The three arguments go to addZx unchanged and in this order, with no checks here.
     */
    fun logoutApply(zx_option: Int, zx_attach: String, zx_reason: String) {
        d({ apiService.addZx(zx_option, zx_attach, zx_reason) }, {
            logoutApplyData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            logoutApplyData.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        })

    }
}
