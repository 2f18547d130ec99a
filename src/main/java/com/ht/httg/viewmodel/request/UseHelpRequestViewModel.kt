/*
 * Fetches help content from apiService.getUseHelp and exposes it to observers of helpResult as an
 * UpdateUiState wrapping a UseHelpResponse.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UseHelpResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class UseHelpRequestViewModel : BaseViewModel() {
    val helpResult = MutableLiveData<UpdateUiState<UseHelpResponse>>()

    /**
     * 获取使用帮助
     */
    fun getNewHelpContent() {
        // Each handler assigns a new state to helpResult, so a repeated request replaces the
        // earlier result instead of adding to it.
        d(
            { apiService.getUseHelp() },
            { helpResult.value = UpdateUiState(isSuccess = true, data = it) },
            { helpResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg) }
        )
    }
}
