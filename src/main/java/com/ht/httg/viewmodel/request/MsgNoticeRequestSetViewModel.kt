/*
 * Exposes two LiveData streams for SMS notice settings: one carries the loaded settings and the
 * other carries the result of saving them. Each method passes d a lambda that calls the API
 * service, a lambda that posts a successful UpdateUiState with the response, and a lambda that
 * posts a failed state holding only errorMsg. The first UpdateUiState argument is the success
 * flag.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.MsgNoticeSetResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class MsgNoticeRequestSetViewModel:BaseViewModel() {

    val msgNoticeSetResult = MutableLiveData<UpdateUiState<MsgNoticeSetResponse>>()

    /**
     * 短信通知
     */
    fun fetchMsgNoticeSet(){
        d({ getApiService().getSmsNoticeSet()}, {
            msgNoticeSetResult.value = UpdateUiState(true, it)

        }, {
            // The type argument is written out because no response value is passed from which
            // Kotlin could infer it.
            msgNoticeSetResult.value = UpdateUiState<MsgNoticeSetResponse>(false, errorMsg = it.errorMsg)
        })
    }

    val msgNoticeResult = MutableLiveData<UpdateUiState<Any>>()


    /**
     * 设置短信通知
     */
    fun updateMsgNotice(
        smsSwitch: Boolean,
        frequency: Int,
        startTime: String,
        endTime: String,
        type: String,
        phone: String,
    ) {
        d({
            getApiService().setSmsConf(
                // the API expects the switch as 1 / 0
                smsSwitch = if (smsSwitch) 1 else 0,
                frequency = frequency,
                tzStime = startTime,
                tzEtime = endTime,
                tzType = type,
                tzPhone1 = phone
            )
        }, {
            msgNoticeResult.value = UpdateUiState(true, it)

        }, {
            msgNoticeResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }


}
