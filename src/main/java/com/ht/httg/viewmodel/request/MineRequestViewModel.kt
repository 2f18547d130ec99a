/*
 * Makes two server calls for the account tab, one for the auth refusal reason and one for the rest
 * switch. Each outcome is posted into its own LiveData as an UpdateUiState. Success carries data
 * and failure carries errorMsg, so observers branch on isSuccess.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.ModelAuthRefuseResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

/**
 * 我的：模特认证未通过原因（center/authrefuse）与休息状态（center/setrestconf）
 */
class MineRequestViewModel : BaseViewModel() {

    val authRefuseData = MutableLiveData<UpdateUiState<ModelAuthRefuseResponse>>()

    val restResult = MutableLiveData<UpdateUiState<Any?>>()

    fun getModelAuthRefuse() {
        d({ apiService.getModelAuthRefuse() }, {
            authRefuseData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            authRefuseData.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        })
    }

    /** isRest is sent as 1 when true and 0 when false. */
    fun setRestStatus(isRest: Boolean) {
        d({ apiService.setRestStatus(if (isRest) 1 else 0) }, { result: Any ->
            restResult.value = UpdateUiState(isSuccess = true, data = result)
        }, {
            restResult.value = UpdateUiState(isSuccess = false, errorMsg = it.errorMsg)
        })
    }
}
