/*
 * Backs a higher-level application screen with two LiveData streams, one for submitting an
 * application and one for reading its status. Each method hands d an apiService call plus success
 * and failure lambdas that post an UpdateUiState, copying the error's errorMsg on failure.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.ApplyHighLevelResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class MdApplyHighLevelRequestViewModel : BaseViewModel() {
    val applyHighLevelData = MutableLiveData<UpdateUiState<Any>>()
    val highLevelStatusData = MutableLiveData<UpdateUiState<ApplyHighLevelResponse>>()


    /**
     * content and attach go to submitUpgradeCommit as given, and the success data is typed Any.
     */
    fun applyHighLevel(content: String, attach: String) {
        d({ apiService.submitUpgradeCommit(content, attach) }, {
            applyHighLevelData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            applyHighLevelData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }


    fun fetchApplyHighLevelStatus() {
        d({ apiService.getApplyHighLevelInfo() }, {
            highLevelStatusData.value = UpdateUiState(isSuccess = true, data = it)
        }, {
            highLevelStatusData.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
        })
    }


}
