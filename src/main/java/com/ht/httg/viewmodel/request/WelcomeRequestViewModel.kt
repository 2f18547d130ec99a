/*
 * Requests the latest app version through apiService.getAppVersion and puts the
 * AppVersionResponse, or the error message, into versionResult.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.AppVersionResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * 版本更新
 */
class WelcomeRequestViewModel : BaseViewModel() {
    val versionResult = MutableLiveData<UpdateUiState<AppVersionResponse>>()

    /**
     * 获取最新的版本号
     */
    fun getAppVersion() {
        // Success wraps the response with isSuccess true, and failure keeps only errorMsg, so
        // observers should branch on isSuccess before reading data.
        d(
            { apiService.getAppVersion() },
            { versionResult.value = UpdateUiState(isSuccess = true, data = it) },
            { versionResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg) }
        )
    }
}
