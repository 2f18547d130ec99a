/*
 * Publishes two UI states as LiveData: the recent contacts queried from the NIM message service,
 * and a token requested through apiService. Each result is wrapped in UpdateUiState, where success
 * carries data and failure carries a null data with an error message.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.YXTokenResponse
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class MessageRequestViewModel : BaseViewModel() {
    val yxTokenResult = MutableLiveData<UpdateUiState<YXTokenResponse>>()
    /**
     * Kept private but handed out by getRecentContacts, which returns this same mutable instance.
     */
    private val recentContacts = MutableLiveData<UpdateUiState<List<RecentContact>>>()

    fun getRecentContacts() = recentContacts

    fun loadRecentContacts(limit: Int = 100) {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                // Every outcome of the query ends here; only a success code gives observers
                // isSuccess true, and a null result passes through as data.
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // A success code alone is not enough; any exception sends the result down the
                    // failure branch.
                    if (code == ResponseCode.RES_SUCCESS.toInt() && exception == null) {
                        getRecentContacts().value = UpdateUiState(isSuccess = true, data = result)
                    } else {
                        // The exception's message is preferred, and the raw code text is the
                        // fallback, so errorMsg is never null here.
                        getRecentContacts().value = UpdateUiState(
                            isSuccess = false,
                            data = null,
                            errorMsg = exception?.message ?: "code $code"
                        )
                    }
                }
            })
    }

    /**
     * 请求yxtoken
     */
    fun getYXToken() {
        // The lambdas are the token request, the success write and the failure write, in that
        // order.
        d(
            {
                apiService.getYxToken()
            },
            {
                yxTokenResult.value = UpdateUiState(isSuccess = true, data = it)
            },
            {
                // Data is cleared on failure, so observers read only errorMsg.
                yxTokenResult.value = UpdateUiState(isSuccess = false, data = null, errorMsg = it.errorMsg)
            }
        )
    }
}
