/*
 * Sends three withdrawal API calls through the inherited request helper and publishes each outcome
 * to its own LiveData as an UpdateUiState. On success the state holds the returned data. On
 * failure it holds null data plus the error message from the failure object. The calls share no
 * state and none reads another's result, so a screen can call them in any order and observe each
 * separately.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.WithdrawPreBean
import com.ht.httg.model.bean.WithdrawTipResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 提现相关数据请求
 */
class WithdrawRequestViewModel : BaseViewModel() {

    //提现结果
    val withdrawResult = MutableLiveData<UpdateUiState<Any>>()

    //提现预请求结果
    val withdrawPreResult = MutableLiveData<UpdateUiState<WithdrawPreBean>>()

    //提现说明结果
    val withdrawTipResult = MutableLiveData<UpdateUiState<WithdrawTipResponse>>()

    /**
     * 提现
     * @param amount String  金额
     * @param type String  类型
     * @param alipay_name String  支付宝名称
     * @param alipay_account String  支付宝账号
     * @param withdraw_pwd String  提现密码
     */
    fun withdraw(amount: String, type: String, alipay_name: String, alipay_account: String, withdraw_pwd: String) {
        // All five strings go to apiService.withdraw unchanged, and this method checks none of
        // them, so any formatting of amount or account must happen before the call.
        request(
            { apiService.withdraw(amount, type, alipay_name, alipay_account, withdraw_pwd) },
            {
                withdrawResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                withdrawResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }

    /**
     * 提现前的预请求
     * @param amount String  金额
     */
    fun withdrawPre(amount: String) {
        // The amount string is forwarded as given, and the returned WithdrawPreBean is what
        // observers of withdrawPreResult receive on success.
        request(
            { apiService.getWithdrawPre(amount) },
            {
                withdrawPreResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                withdrawPreResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }

    /**
     * 获取提现说明
     */
    fun withdrawTip() {
        request(
            { apiService.getMyWithdrawTip() },
            {
                withdrawTipResult.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                withdrawTipResult.value = UpdateUiState(
                    isSuccess = false,
                    data = null,
                    errorMsg = it.errorMsg
                )
            }
        )
    }

}
