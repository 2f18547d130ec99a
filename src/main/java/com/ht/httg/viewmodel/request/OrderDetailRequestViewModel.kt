/*
 * Backs an order detail screen by wrapping each order action in a request to apiService and
 * exposing the outcome as UpdateUiState. Each action method passes d three blocks: one that makes
 * the API call, one that posts success with the response, and one that posts failure with
 * errorMsg. Most actions write to their own MutableLiveData, but both cancel calls share
 * cancelOrderResult. checkNewSeller instead reports through a caller-supplied callback. The
 * getters and one-line functions near the end are aliases, so each returns the same LiveData
 * instance or reaches the same method as its original name.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.CheckNewSellerResponse
import com.ht.httg.model.bean.OrderDetailResponse
import com.ht.httg.model.bean.YdCancelReq
import com.ht.httg.network.apiService
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class OrderDetailRequestViewModel:BaseViewModel() {

    /**
     * On failure the data is null and only errorMsg is set, so observers should check the success
     * flag before reading the data.
     */
    val orderDetailResult = MutableLiveData<UpdateUiState<OrderDetailResponse>>()

    fun getOrderDetail(orderId:String) {
        d(this,{
            apiService.getOrderDetail(orderId)
        },{
            orderDetailResult.value =  UpdateUiState(true,it)
        },{
            orderDetailResult.value =  UpdateUiState(false,null,errorMsg = it.errorMsg)
        })
    }
    val recordOrderResult = MutableLiveData<UpdateUiState<String>>()

    /**
     * Both ids are nullable and are forwarded to the API unchanged.
     */
    fun recordOrder(orderId:String?,sellerId:String?){
        d(this,{
            apiService.recordQuickMessageOrder(orderId,sellerId)
        },{
            // The success value is the sellerId passed in, not the server response; for example,
            // recordOrder("o1", "s9") posts UpdateUiState(true, "s9").
            recordOrderResult.value =  UpdateUiState(true,sellerId)
        },{
            recordOrderResult.value =  UpdateUiState(false,errorMsg = it.errorMsg)
        })
    }


    val rejectInviteResult = MutableLiveData<UpdateUiState<Any>>()

    fun rejectInviteOrder(orderId: String,reason:String){
        d(this,{
            apiService.refuseInvite(orderId,reason)
        }, {
            // Setting value on a MutableLiveData is only valid on the main thread.
            rejectInviteResult.value = UpdateUiState(true, it)
        }, {
            rejectInviteResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    val backWuliuResult = MutableLiveData<UpdateUiState<Any>>()
    fun backWuliu(orderId: String){
        d(this,{
            apiService.backWuliu(orderId)
        }, {
            backWuliuResult.value = UpdateUiState(true, it)
        }, {
            backWuliuResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    val confirmChatResult = MutableLiveData<UpdateUiState<Any>>()
    fun confirmChatOrder(orderId:String) {
        d(this,{
            apiService.confirmCommunicated(orderId)
        },{
            confirmChatResult.value =  UpdateUiState(true,it)
        },{
            confirmChatResult.value =  UpdateUiState(false,errorMsg = it.errorMsg)
        })
    }

    /**
     * cancelBargainOrder and cancelOrder both post here, so an observer cannot tell which cancel
     * produced a given update.
     */
    val cancelOrderResult = MutableLiveData<UpdateUiState<Any?>>()
    fun cancelBargainOrder(orderId:String) {
        d(this,{
            apiService.cancelBargainOrder(orderId)
        },{
            cancelOrderResult.value =  UpdateUiState(true,it)
        },{
            cancelOrderResult.value =  UpdateUiState(false,errorMsg = it.errorMsg)
        })
    }

    fun cancelOrder(orderId:String,reason:String) {
        d(this,{
            apiService.cancelOrder(orderId,reason)
        },{
            cancelOrderResult.value =  UpdateUiState(true,it)
        },{
            cancelOrderResult.value =  UpdateUiState(false,errorMsg = it.errorMsg)
        })
    }



    /**
     * The result goes only to the callback and is not kept in any LiveData, so a re-created
     * observer will not see it again.
     */
    fun checkNewSeller(orderId: String,sellerId:String,callback:(UpdateUiState<CheckNewSellerResponse>)->Unit) {
        d(this,{
            apiService.getSellerTips(orderId,sellerId)
        },{
            callback.invoke(UpdateUiState(true,it))
        },{
            callback.invoke(  UpdateUiState(false,errorMsg = it.errorMsg))
        })
    }
    val confirmKnowNewSellerResult = MutableLiveData<UpdateUiState<Any?>>()

    fun confirmKnowNewSeller(orderId: String,seller_id:String){
        d(this,{
            // The confirmation is sent through getNewOrderTips, and its outcome lands in
            // confirmKnowNewSellerResult.
            apiService.getNewOrderTips(orderId,seller_id)
        },{
            confirmKnowNewSellerResult.value= UpdateUiState(true,it)
        },{
            confirmKnowNewSellerResult.value=  UpdateUiState(false,errorMsg = it.errorMsg)
        })
    }

    val confirmTakeOrderResult = MutableLiveData<UpdateUiState<Any?>>()

    fun confirmTakeOrder(orderId: String) {
        d(this, {
            apiService.confirmTakeOrder(orderId)
        }, {
            confirmTakeOrderResult.value = UpdateUiState(true, it)
        }, {
            confirmTakeOrderResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }
    val wuliuYdCancelResult = MutableLiveData<UpdateUiState<Any?>>()
    fun wuliuYdCancel(orderId: String) {
        d(this, {
            // The order id is wrapped in a YdCancelReq request object inside the request block
            // rather than sent as a bare string.
            val req = YdCancelReq(orderId)
            apiService.cancelYd(req)
        }, {
            wuliuYdCancelResult.value = UpdateUiState(true, it)
        }, {
            wuliuYdCancelResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }

    // The detail screen reaches the calls above under these names.
    val rejectOrderResult get() = rejectInviteResult
    fun rejectOrder(orderId: String, reason: String) = rejectInviteOrder(orderId, reason)
    /**
     * Because this is a getter returning confirmChatResult itself, observers of either name
     * receive the same updates.
     */
    val acceptOrderResult get() = confirmChatResult
    fun acceptOrder(orderId: String, remark: String) = confirmChatOrder(orderId)
    fun cancelBargain(orderId: String) = cancelBargainOrder(orderId)
    fun confirmTake(orderId: String) = confirmTakeOrder(orderId)
    /**
     * Values seen here are the sellerId echoed by recordOrder.
     */
    val chatAccountResult get() = recordOrderResult
    fun contactSeller(orderId: String?, sellerId: String?) = recordOrder(orderId, sellerId)
    fun notifyReturnUnavailable(orderId: String) = backWuliu(orderId)
    /**
     * Same object as confirmKnowNewSellerResult, so it only changes when confirmKnowNewSeller
     * runs.
     */
    val applyExpressResult get() = confirmKnowNewSellerResult
    val confirmDeliveryResult get() = confirmTakeOrderResult
    /**
     * confirmDelivery, confirmTake and confirmTakeOrder all post to the same LiveData, which is
     * also exposed as confirmDeliveryResult.
     */
    fun confirmDelivery(orderId: String) = confirmTakeOrder(orderId)

    // 撤回申请
    val applyResult = MutableLiveData<UpdateUiState<Any?>>()
    /**
     * Calls repealApplyOrder and reports the outcome through applyResult, with errorMsg set on
     * failure.
     */
    fun applyOrder(orderId: String) {
        d(this, {
            apiService.repealApplyOrder(orderId)
        }, {
            applyResult.value = UpdateUiState(true, it)
        }, {
            applyResult.value = UpdateUiState(false, errorMsg = it.errorMsg)
        })
    }
}
