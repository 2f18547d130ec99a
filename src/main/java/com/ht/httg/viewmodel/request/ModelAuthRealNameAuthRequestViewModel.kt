/*
 * Turns a real-name face check into observable state: checkRealName sends the flow id to
 * apiService.checkMtAuthFace and posts an UpdateUiState to checkRealNameResult, true with the
 * response or false with the error message.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ModelAuthRealNameAuthRequestViewModel : BaseViewModel() {
    val checkRealNameResult = MutableLiveData<UpdateUiState<Any>>()

    fun checkRealName(
        flowId: String
    ) {
        d({ apiService.checkMtAuthFace(flowId) }, { move ->
            checkRealNameResult.value = UpdateUiState(true, move)
        }, { errMove ->
            checkRealNameResult.value = UpdateUiState(false, errorMsg = errMove.errorMsg)
        })
    }
}
