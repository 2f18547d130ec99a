/*
 * Fetches addresses, channel cards and apply tips, and submits task applications or invite
 * acceptances. Results are exposed as LiveData of UpdateUiState for a screen to observe. Each
 * method hands d an apiService call plus two lambdas: the first stores returned data with
 * isSuccess true, the second stores the error's errorMsg. Each method writes only its own field,
 * and no method needs another to run first.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.model.bean.AuthChannelResponse
import com.ht.httg.model.bean.NoticeApplyTipBean
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class NoticeApplyRequestViewModel : BaseViewModel(){
    /**
     * Set only by noticeApply; agreeInviteOrderResult below is set only by agreeInviteOrder.
     */
    var noticeApplyResult  = MutableLiveData<UpdateUiState<String>>()
    var agreeInviteOrderResult  = MutableLiveData<UpdateUiState<String>>()
    var noticeApplyTips = MutableLiveData<UpdateUiState<NoticeApplyTipBean>>()
    var noticeApplyTipsV2 = MutableLiveData<UpdateUiState<NoticeApplyTipBean>>()
    var addressList = MutableLiveData<UpdateUiState<List<AddressResponse>>>()
    var channelList = MutableLiveData<UpdateUiState<List<AuthChannelResponse>>>()

    fun loadAddressList(){
        d({apiService.getAddressList()},{
           addressList.value = UpdateUiState(isSuccess = true,data=it)
        },{
            // Failure clears data to null, so observers must check isSuccess before reading it.
            addressList.value = UpdateUiState(isSuccess = false,data = null,errorMsg=it.errorMsg)
        })
    }

    /**
     * Arguments go to agreeInvite in this order; orderId sits where noticeApply passes mdType.
     */
    fun agreeInviteOrder(taskId:String,promiseTime:String,mtPrice:String,orderId:String,addressId:String,channelId: String){
        d({apiService.agreeInvite(taskId,promiseTime,mtPrice,orderId,addressId,channelId)},{
            agreeInviteOrderResult.value = UpdateUiState(isSuccess = true,data=it)
        },{
            // Unlike the list and tip loaders, both submit methods also keep errCode, so the
            // observer can branch on the server's code.
            agreeInviteOrderResult.value = UpdateUiState(isSuccess = false,errorMsg=it.errorMsg,errorCode = it.errCode)
        })
    }

    /**
     * On failure an empty list is still posted as a success, carrying the error message.
     */
    fun loadMyChannelList(){
        d({apiService.getMyCardList()},{
            channelList.value = UpdateUiState(isSuccess = true,data=it)
        },{
            channelList.value = UpdateUiState(isSuccess = true,data=arrayListOf<AuthChannelResponse>(), errorMsg = it.errorMsg)
        })
    }


    fun noticeApply(taskId:String,promiseTime:String,mtPrice:String,mdType:String,addressId:String,channelId: String){
        d({apiService.applyOrder(taskId,promiseTime,mtPrice,mdType,addressId,channelId)},{
            noticeApplyResult.value  = UpdateUiState(isSuccess = true ,data = it)
        },{
            noticeApplyResult.value = UpdateUiState(isSuccess = false,errorMsg = it.errorMsg,errorCode = it.errCode)
        })
    }

    /**
     * 获取承接提示
     */
    fun loadNoticeApplyTips(){
        d({apiService.getApplyNoticeTip()},{
            noticeApplyTips.value = UpdateUiState(isSuccess = true , data = it)
        },{
            noticeApplyTips.value = UpdateUiState(isSuccess = false , errorMsg = it.errorMsg)
        })
    }

    /**
     * Writes a separate LiveData from loadNoticeApplyTips, so both tip versions can be observed
     * side by side.
     */
    fun loadNoticeApplyTipsV2(){
        d({apiService.getApplyNoticeTipV2()},{
            noticeApplyTipsV2.value = UpdateUiState(isSuccess = true , data = it)
        },{
            noticeApplyTipsV2.value = UpdateUiState(isSuccess = false , errorMsg = it.errorMsg)
        })
    }
}
