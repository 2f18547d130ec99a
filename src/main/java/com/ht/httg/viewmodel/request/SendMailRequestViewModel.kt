package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.SenderOrReceiveBean
import com.ht.httg.model.bean.WuliuInfoPreReq
import com.ht.httg.model.bean.WuliuInfoPreResponse
import com.ht.httg.model.bean.WuliuTipsResponse
import com.ht.httg.model.bean.WuliuYdPriceResponse
import com.ht.httg.model.bean.YdSendReq
import com.ht.httg.model.bean.YdSendResponse
import com.ht.httg.network.getApiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class SendMailRequestViewModel : BaseViewModel() {

    var submitted: Boolean = false

    /** 是否跳过收件人对比 */
    var skipAddressCheck: Boolean = false

    /** 是否跳过码校验 */
    var skipCodeCheck: Boolean = false

    var sender: SenderOrReceiveBean? = null
    var receiver: SenderOrReceiveBean? = null
    var insured: Boolean = false

    var packageCount: Int = 0

    /** 用于对比收件人是否修改 */
    var savedReceiver: SenderOrReceiveBean? = null

    // 接口请求结果
    val infoPreResult = MutableLiveData<UpdateUiState<WuliuInfoPreResponse>>()
    val tipsResult = MutableLiveData<UpdateUiState<WuliuTipsResponse>>()
    val ydPriceResult = MutableLiveData<UpdateUiState<WuliuYdPriceResponse>>()
    val ydSendResult = MutableLiveData<UpdateUiState<YdSendResponse>>()

    var senderName: String = ""
    var senderPhone: String = ""
    var senderAddress: String = ""
    var senderDistrict: String = ""
    var senderDetail: String = ""
    var senderZip: String = ""

    var goodsWeight: String = ""
    var goodsType: String = ""
    var insuredCode: String = ""
    var insuredAmount: String = ""
    var insuredRemark: String = ""
    var packageDesc: String = ""
    var pickupStartTime: String = ""
    var pickupDate: String = ""
    var pickupTime: String = ""
    var taskWeight: String = ""

    fun requestInfoPre(req: WuliuInfoPreReq) {
        d(
            { getApiService().getWuliuInfoPre(req) },
            { infoPreResult.value = UpdateUiState(true, it) },
            { infoPreResult.value = UpdateUiState(false, errorMsg = it.errorMsg) }
        )
    }

    fun requestTips() {
        d(
            { getApiService().getWuliuTips() },
            { tipsResult.value = UpdateUiState(true, it) },
            { tipsResult.value = UpdateUiState(false, errorMsg = it.errorMsg) }
        )
    }

    fun requestYdPrice() {
        d(
            {
                // Price and send share this builder, so a quote always reflects the field values
                // present when that request is built.
                val req = buildSendRequest()
                getApiService().getYdPrice(req)
            },
            { ydPriceResult.value = UpdateUiState(true, it) },
            { ydPriceResult.value = UpdateUiState(false, errorMsg = it.errorMsg) }
        )
    }

    fun submitOrder() {
        d(
            {
                val req = buildSendRequest()
                getApiService().sendYd(req)
            },
            { ydSendResult.value = UpdateUiState(true, it) },
            { ydSendResult.value = UpdateUiState(false, errorMsg = it.errorMsg) }
        )
    }

    /**
     * When not insured, the three insurance fields go out as null rather than their stored text.
     * Unset strings are sent as empty, and packageCount as 0.
     */
    fun buildSendRequest(): YdSendReq = YdSendReq(
        senderName,
        senderPhone,
        senderAddress,
        senderDistrict,
        senderDetail,
        senderZip,
        sender,
        receiver,
        goodsWeight,
        goodsType,
        // 未保价时保价字段传 null
        if (insured) insuredCode else null,
        if (insured) insuredAmount else null,
        if (insured) insuredRemark else null,
        packageCount,
        packageDesc,
        pickupStartTime,
        pickupDate,
        pickupTime
    )

    /**
     * Returns true when the check is skipped or nothing was saved to compare against. Only mobile,
     * area, city, province, name and address are compared. A null receiver fails against a saved
     * one unless every compared saved field is null too.
     */
    fun isReceiverUnchanged(): Boolean {
        if (skipAddressCheck) return true
        if (savedReceiver == null) return true
        return receiver?.mobile == savedReceiver?.mobile
                && receiver?.area == savedReceiver?.area
                && receiver?.city == savedReceiver?.city
                && receiver?.province == savedReceiver?.province
                && receiver?.name == savedReceiver?.name
                && receiver?.address == savedReceiver?.address
    }

    /**
     * Leading and trailing spaces are ignored on both sides, and the match is case-sensitive.
     * Skipping the check always passes.
     */
    fun isCodeMatched(): Boolean {
        if (skipCodeCheck) return true
        return goodsWeight.trim() == taskWeight.trim()
    }
}
