/*
 * Holds a mail-sending form's field values and the outcome of four API calls for the screen to
 * observe. The screen writes the form fields directly. `buildSendRequest` reads them when
 * `requestYdPrice` or `submitOrder` builds its request, so both send whatever is set at that
 * moment. Each request method writes a success or failure `UpdateUiState` into its own LiveData.
 * `isReceiverUnchanged` and `isWeightMatched` compare the form against `savedReceiver` and
 * `taskWeight`, and each has a flag that bypasses it.
 */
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

    /** 是否跳过重量校验 */
    var skipWeightCheck: Boolean = false

    var sender: SenderOrReceiveBean? = null
    var receiver: SenderOrReceiveBean? = null
    var volumeEnabled: Boolean = false

    var guarantee: Int = 0

    /** 用于对比收件人是否修改 */
    var savedReceiver: SenderOrReceiveBean? = null

    // 接口请求结果
    val infoPreResult = MutableLiveData<UpdateUiState<WuliuInfoPreResponse>>()
    val tipsResult = MutableLiveData<UpdateUiState<WuliuTipsResponse>>()
    val ydPriceResult = MutableLiveData<UpdateUiState<WuliuYdPriceResponse>>()
    val ydSendResult = MutableLiveData<UpdateUiState<YdSendResponse>>()

    var orderId: String = ""
    var yId: String = ""
    var channelId: String = ""
    var channelName: String = ""
    var deliveryBusiness: String = ""
    var deliveryType: String = ""

    var goodsWeight: String = ""
    var goodsName: String = ""
    var vloumLong: String = ""
    var vloumWidth: String = ""
    var vloumHeight: String = ""
    var guaranteeAmount: String = ""
    var pickupStartTime: String = ""
    var pickupEndTime: String = ""
    var pickRemark: String = ""
    /**
     * `taskWeight` is never sent in the request; its only use here is as the reference value in
     * `isWeightMatched`.
     */
    var taskWeight: String = ""

    /**
     * The caller supplies the request object. Only the success lambda and the error lambda write
     * `infoPreResult`.
     */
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
                // The request is built inside the request lambda rather than before calling `d`,
                // so the form fields are read when that lambda runs.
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
                // This uses the same builder as the price query, so the quoted and submitted
                // requests carry identical fields unless the form changes in between.
                val req = buildSendRequest()
                getApiService().sendYd(req)
            },
            { ydSendResult.value = UpdateUiState(true, it) },
            { ydSendResult.value = UpdateUiState(false, errorMsg = it.errorMsg) }
        )
    }

    /**
     * When volume is off, the three volume fields go out as null rather than their stored text.
     * Unset strings are sent as empty, and guarantee as 0.
     */
    fun buildSendRequest(): YdSendReq = YdSendReq(
        orderId,
        yId,
        channelId,
        channelName,
        deliveryBusiness,
        deliveryType,
        sender,
        receiver,
        goodsWeight,
        goodsName,
        // 未启用体积时体积字段传 null
        if (volumeEnabled) vloumLong else null,
        if (volumeEnabled) vloumWidth else null,
        if (volumeEnabled) vloumHeight else null,
        guarantee,
        guaranteeAmount,
        pickupStartTime,
        pickupEndTime,
        pickRemark
    )

    /**
     * Passes without comparing when skipped or when nothing was saved. Only these six fields are
     * compared, and any other field may differ. A null `receiver` against a saved one matches only
     * if every compared saved field is null too.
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
     * Compares trimmed text, not numbers, so " 1.0 " matches "1.0" but "1" does not match "1.0".
     */
    fun isWeightMatched(): Boolean {
        if (skipWeightCheck) return true
        return goodsWeight.trim() == taskWeight.trim()
    }
}
