/*
 * Holds the latest UpdateUiState for three apiService requests: app version, logout and logout
 * status. Each method passes d three lambdas, one making the request, one storing a success state
 * with the returned data and one storing a failure state with the error's errorMsg. Observers read
 * the three LiveData fields, and the methods share no state.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.AppVersionResponse
import com.ht.httg.model.bean.LogoutStatusResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class SettingRequestViewModel : BaseViewModel() {

    /**
     * Keeps only the newest state, so a later fetchVersion result replaces the earlier one for
     * observers.
     */
    val versionResult = MutableLiveData<UpdateUiState<AppVersionResponse>>()
    /**
     * Typed Any because the logout response body is only passed through and never read here.
     */
    val logoutResult = MutableLiveData<UpdateUiState<Any>>()
    val logoutStatusResult = MutableLiveData<UpdateUiState<LogoutStatusResponse>>()
    fun fetchVersion() {
        d(
            { apiService.getAppVersion() },
            {
                // Assigning value calls setValue, which LiveData only permits on the main thread,
                // so this lambda must run there.
                versionResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                versionResult.value = UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
            }
        )
    }

    fun logout() {
        d(
            { apiService.logout() },
            {
                logoutResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                // Failure keeps only errorMsg, so observers should check isSuccess before reading
                // data.
                logoutResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }

    fun fetchLogoutStatus() {
        d(
            { apiService.getLogoutStatus() },
            {
                logoutStatusResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                logoutStatusResult.value = UpdateUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
            }
        )
    }
}
