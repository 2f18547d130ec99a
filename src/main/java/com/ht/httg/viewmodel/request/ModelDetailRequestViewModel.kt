/*
 * Loads a model's main info and saves a profile background image URL. Each call posts an
 * UpdateUiState to its own LiveData: true with data on success, or false with the error message on
 * failure.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.OtherModelMainInfoResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class ModelDetailRequestViewModel : BaseViewModel() {
    val modelMainInfoResult = MutableLiveData<UpdateUiState<OtherModelMainInfoResponse>>()
    val saveUserBgResult = MutableLiveData<UpdateUiState<String>>()

    /**
     * isMIne defaults to 0 and is passed to getOtherModelMainInfo unchanged.
     */
    fun loadModelMainInfo(
        modelId: String,
        isMIne: Int = 0,
    ) {
        d({ apiService.getOtherModelMainInfo(modelId, isMIne) }, {
            modelMainInfoResult.value =
                UpdateUiState(true, it)
        }, {
            modelMainInfoResult.value =
                UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }



    fun saveUserBg(
        bgUrl: String
    ) {
        d({ apiService.saveUserBg(bgUrl) }, {
            // On success this reports the bgUrl that was sent, not the response body, so observers
            // receive the URL the caller passed in.
            saveUserBgResult.value = UpdateUiState(true, bgUrl)
        }, {
            saveUserBgResult.value = UpdateUiState(false, "", errorMsg = it.errorMsg)
        })
    }
}
