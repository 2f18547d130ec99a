/*
 * Runs three independent real-name verification requests, each through the shared request helper.
 * Each request has its own LiveData, so a screen can observe them separately. On success the
 * response is posted with isSuccess true. On failure isSuccess is false and only the error message
 * is set. No method reads another's result, and this class enforces no order among the calls.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.CheckZfbRealNameUseResponse
import com.ht.httg.model.bean.ZfbRealNameStatusResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * @Description: 完成我的渠道实名认证 ViewModel
 */
class ChannelRealNameRequestViewModel : BaseViewModel() {

    /**
     * Is typed as Any, so observers get the confirmation response without a declared type.
     */
    val realNameResult = MutableLiveData<UpdateUiState<Any>>()
    val zfbStatusResult = MutableLiveData<UpdateUiState<ZfbRealNameStatusResponse>>()
    val zfbUseResult = MutableLiveData<UpdateUiState<CheckZfbRealNameUseResponse>>()

    /**
     * 完成我的渠道实名认证
     * @param flowId 流程ID
     */
    fun checkRealNameResult(flowId: String) {
        // Forwards flowId unchanged to the confirmation call, and the outcome lands only in
        // realNameResult.
        request(
            { apiService.confirmXhsRealNameV2(flowId) },
            { data ->
                realNameResult.value = UpdateUiState(isSuccess = true, data = data)
            },
            { error ->
                realNameResult.value = UpdateUiState(isSuccess = false, errorMsg = error.errorMsg)
            }
        )
    }

    /**
     * 查询支付宝实名注册状态
     */
    fun checkZfbRealNameStatus(outRegisterId: Int) {
        // Forwards outRegisterId to the status query, and the outcome lands only in
        // zfbStatusResult.
        request(
            { apiService.getZfbRealNameStatus(outRegisterId) },
            { data ->
                zfbStatusResult.value = UpdateUiState(isSuccess = true, data = data)
            },
            { error ->
                zfbStatusResult.value = UpdateUiState(isSuccess = false, errorMsg = error.errorMsg)
            }
        )
    }

    /**
     * 判断此账号是否可以使用支付宝实名认证
     */
    fun checkZfbRealNameUse() {
        request(
            { apiService.checkZfbRealNameUse() },
            { data ->
                zfbUseResult.value = UpdateUiState(isSuccess = true, data = data)
            },
            { error ->
                zfbUseResult.value = UpdateUiState(isSuccess = false, errorMsg = error.errorMsg)
            }
        )
    }
}
