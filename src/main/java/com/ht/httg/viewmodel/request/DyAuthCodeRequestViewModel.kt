/*
 * Requests an auth code and checks the auth status through apiService, publishing each result as
 * an UpdateUiState on its own LiveData so the UI can observe the two separately.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.DyAuthCodeResponse
import com.ht.httg.model.bean.DyAuthStatusResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class DyAuthCodeRequestViewModel : BaseViewModel() {


    val authCodeResult = MutableLiveData<UpdateUiState<DyAuthCodeResponse>>()
    val authStatusResult = MutableLiveData<UpdateUiState<DyAuthStatusResponse>>()

    fun fetchDyAuthCode() {
        d({
            apiService.getDyAuthCode()
        }, {
            authCodeResult.value = UpdateUiState(true, it)
        }, {
            // Only this failure also carries errCode, as errorCode, so an observer can branch on
            // the code rather than only show the message.
            authCodeResult.value =
                UpdateUiState(false, errorMsg = it.errorMsg, errorCode = it.errCode)
        })
    }

    fun scanDyAuthStatus() {
        d({
            apiService.getDyAuthStatus()
        }, {
            authStatusResult.value = UpdateUiState(true, it)
        }, {
            // A failed status check publishes only errorMsg.
            authStatusResult.value =
                UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }


}
