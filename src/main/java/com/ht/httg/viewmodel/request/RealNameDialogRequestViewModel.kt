/*
 * Sends three identity-verification requests for a dialog, each passing the entered name and ID
 * number to apiService and publishing the outcome on its own LiveData. Each outcome is wrapped in
 * UpdateUiState: success sets isSuccess true with the returned data, failure sets it false with no
 * data and the exception's errorMsg for display. The three streams are independent, so a view
 * observes only the one for the route it started.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.RealNameResponse
import com.ht.httg.model.bean.ZfbPrepareInfo
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d
import me.hgj.jetpackmvvm.network.AppException

class RealNameDialogRequestViewModel : BaseViewModel() {

    var realNameResult = MutableLiveData<UpdateUiState<RealNameResponse>>()
    var xhsRealNameResult = MutableLiveData<UpdateUiState<RealNameResponse>>()
    var zfbPrepareResult = MutableLiveData<UpdateUiState<ZfbPrepareInfo>>()

    /**
     * authMode and callbackUrl are forwarded unchanged alongside the name and ID; nothing is
     * checked here, so empty strings reach the server as they are.
     */
    fun verifyRealName(realName: String, realId: String, authMode: String, callbackUrl: String) {
        d(
            block = { apiService.verifyMtAuthInfo(realName, realId, authMode, callbackUrl) },
            success = {
                realNameResult.value = UpdateUiState(true, it)
            },
            error = {
                realNameResult.value = UpdateUiState(false, data = null, errorMsg = it.errorMsg)
            }
        )
    }

    fun verifyXhsRealName(realName: String, realId: String, authMode: String, callbackUrl: String) {
        d(
            block = {
                apiService.submitXhsRealNameV2(realName, realId, authMode, callbackUrl)
            },
            success = {
                xhsRealNameResult.value = UpdateUiState(isSuccess = true, data = it)
            },
            error = {
                xhsRealNameResult.value =
                    UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
            }
        )
    }

    /**
     * Needs only name and ID number, unlike the two verify calls, and its failure state leaves
     * data to the UpdateUiState default instead of passing null.
     */
    fun requestZfbPrepareInfo(name: String, idNum: String) {
        d(
            block = {
                apiService.zfbRealName(name, idNum)
            },
            success = { it: ZfbPrepareInfo ->
                zfbPrepareResult.value = UpdateUiState(isSuccess = true, data = it)
            },
            error = { e: AppException ->
                zfbPrepareResult.value = UpdateUiState(isSuccess = false, errorMsg = e.errorMsg)
            },
        )
    }
}
