/*
 * Runs the network actions for an order list: each public method sends one apiService request and
 * turns its outcome into an UpdateUiState or ListDataUiState. Most methods publish that state to
 * one of the LiveData fields that the view observes, while checkNewSeller and getAppealTypes hand
 * it to a callback from the caller instead. Row actions that take a position put it back into the
 * success state, so the observer knows which row the result belongs to. The only mutable state is
 * the page counter behind loadOrderList, and the order help tips are also cached in PrefStore as a
 * fallback when loading fails.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.bus.PrefStore
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.model.bean.AppealTypeResponse
import com.ht.httg.model.bean.CheckNewSellerResponse
import com.ht.httg.model.bean.OrderDescResponse
import com.ht.httg.model.bean.OrderInfoResponse
import com.ht.httg.model.bean.YdCancelReq
import com.ht.httg.network.NetCallback
import com.ht.httg.network.apiService
import com.ht.httg.network.result.ListDataUiState
import com.ht.httg.network.result.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.d

class OrderListRequestViewModel : BaseViewModel() {

    /**
     * Each field below is written only by the methods that name it. Every writer assigns value,
     * and LiveData needs that assignment on the main thread. Success states carry data, and carry
     * a position where one was given. Error states carry only errorMsg.
     */
    val rejectInviteResult = MutableLiveData<UpdateUiState<Any>>()
    val cancelResult = MutableLiveData<UpdateUiState<Any>>()
    val repealApplyResult = MutableLiveData<UpdateUiState<Any>>()
    val confirmChatResult = MutableLiveData<UpdateUiState<Any>>()
    val confirmTakeResult = MutableLiveData<UpdateUiState<Any>>()
    val confirmKnowNewSellerResult = MutableLiveData<UpdateUiState<Any>>()
    val deleteOrderResult = MutableLiveData<UpdateUiState<Any>>()
    /**
     * Holds the sellerId that was passed to recordOrder, not anything the server returned.
     */
    val chatAccountResult = MutableLiveData<UpdateUiState<String>>()
    val orderListResult = MutableLiveData<ListDataUiState<OrderInfoResponse>>()
    val orderDescResult = MutableLiveData<UpdateUiState<List<OrderDescResponse>>>()
    /**
     * This field and backWuliuResult never carry a position, because their methods take none.
     */
    val wuliuYdCancelResult = MutableLiveData<UpdateUiState<Any>>()
    val backWuliuResult = MutableLiveData<UpdateUiState<Any>>()

    /**
     * The page last requested by loadOrderList, starting at 1. Only loadOrderList changes it.
     */
    private var pageNum = 1


    //撤销申请
    fun repealApplyOrder(orderId:String,position:Int){
        // The success state pairs the server response with the caller's position. The error state
        // has no position and no data, so an observer cannot tell from it alone which row failed.
        d(
            block = { apiService.repealApplyOrder(orderId) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    position = position
                )
                repealApplyResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                repealApplyResult.value = result
            }
        )
    }

    //物流订单取消运单
    fun wuliuYdCancel(orderId:String){
        // The orderId goes to the server wrapped in a YdCancelReq body rather than as a bare
        // argument. The result can also be reached through abandonOrder.
        d(
            block = { apiService.cancelYd(YdCancelReq(orderId)) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
                wuliuYdCancelResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                wuliuYdCancelResult.value = result
            }
        )
    }


    //撤回物流订单
    fun backWuliu(orderId:String){
        // The result carries no position, so observers get only success or failure plus the
        // response. updateBackState routes here as well.
        d(
            block = { apiService.backWuliu(orderId) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
                backWuliuResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                backWuliuResult.value = result
            }
        )
    }

    //取消订单
    fun cancelBargainOrder(orderId : String, position: Int){
        // Writes to cancelResult, the same field as cancelOrder. An observer cannot tell which of
        // the two calls produced a given state.
        d(
            block = { apiService.cancelBargainOrder(orderId) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    position = position
                )
                cancelResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                cancelResult.value = result
            }
        )
    }

    /**
     * Sends the free-text reason along with the orderId. On success the caller's position travels
     * with the response into the shared cancelResult.
     */
    fun cancelOrder(orderId:String,reason:String,position:Int){
        d(
            block = { apiService.cancelOrder(orderId,reason) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    position = position
                )
                cancelResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                cancelResult.value = result
            }
        )
    }


    //检查销售是否新手
    fun checkNewSeller(orderId: String,sellerId: String,callback : (UpdateUiState<CheckNewSellerResponse>) -> Unit){
        // Keeps nothing in the view model: the callback runs once, from either the success branch
        // or the error branch, with a typed state. The error state holds errorMsg and no data.
        d(
            block = { apiService.getSellerTips(orderId,sellerId) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
                callback(result)
            },
            error = {
                val result = UpdateUiState<CheckNewSellerResponse>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                callback(result)
            }
        )
    }


    //确认已沟通
    fun confirmChatOrder(orderId : String, position: Int){
        // Follows the same pattern as the other row actions, publishing to confirmChatResult with
        // the position only on success. confirmSpeedUp routes here.
        d(
            block = { apiService.confirmCommunicated(orderId) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    position = position
                )
                confirmChatResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                confirmChatResult.value = result
            }
        )
    }

    //已知晓新客
    fun confirmKnowNewSeller(orderId: String,seller_id: String,position: Int){
        // Passes seller_id to getNewOrderTips as its second argument. The outcome lands in
        // confirmKnowNewSellerResult, with the position on success.
        d(
            block = { apiService.getNewOrderTips(orderId,seller_id) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    position = position
                )
                confirmKnowNewSellerResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                confirmKnowNewSellerResult.value = result
            }
        )
    }


    //确认接受
    fun confirmTakeOrder(orderId : String, position: Int){
        // Publishes to confirmTakeResult, with the position only on success. confirmReceive routes
        // here.
        d(
            block = { apiService.confirmTakeOrder(orderId) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    position = position
                )
                confirmTakeResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                confirmTakeResult.value = result
            }
        )
    }

    //删除订单
    fun deleteOrder(orderId : String, position: Int){
        // On success the state holds the position of the deleted row. On failure it holds only the
        // message.
        d(
            block = { apiService.deleteOrder(orderId) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    position = position
                )
                deleteOrderResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                deleteOrderResult.value = result
            }
        )
    }

    //填写订单
    fun recordOrder(orderId : String,sellerId:String){
        // The response from recordQuickMessageOrder is dropped. On success the observer receives
        // the sellerId argument as data, which is why chatAccountResult is typed String.
        d(
            block = { apiService.recordQuickMessageOrder(orderId,sellerId) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = sellerId,
                )
                chatAccountResult.value = result
            },
            error = {
                val result = UpdateUiState<String>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                chatAccountResult.value = result
            }
        )
    }

    //获取订单tab说明data
    fun loadOrderDescData(){
        // On success the tips are published first and then saved to PrefStore. On failure the
        // state is still marked unsuccessful but carries the last saved list from
        // PrefStore.orderDescList as data, so the view can show cached tips next to the error
        // message.
        d(
            block = { apiService.getOrderHelpTips() },
            success = {
                val result = UpdateUiState(
                        isSuccess = true,
                        data = it)
                orderDescResult.value = result
                PrefStore.saveOrderDescList(it)
            },
            error = {
                val result = UpdateUiState(
                        isSuccess = false,
                        data = PrefStore.orderDescList,
                        errorMsg = it.errorMsg
                )
                orderDescResult.value = result
            }
        )
    }


    //分页获取订单列表，每页10条
    fun loadOrderList(isRefresh: Boolean, orderType: Int, searchWord: String, startTime: String, endTime: String) {
        // A refresh resets to page 1 and a load-more advances by one before the request goes out.
        // For example, a refresh gives 1, two load-mores give 2 and then 3, and another refresh
        // returns to 1.
        if (isRefresh)
            pageNum = 1
        else
            pageNum += 1
        // Pages hold 10 rows. hasMore is true only when the returned list has at least 10 items,
        // so 10 rows sets it and 7 rows clears it. isFirstEmpty is set only for an empty or null
        // list on page 1. A null list becomes an empty ArrayList. On a failed load-more, pageNum
        // steps back by one, so a failed page 3 leaves it at 2 and the next load-more asks for 3
        // again. A failed refresh leaves it at 1.
        d(
            block = { apiService.getOrderList(pageNum, 10,orderType,searchWord,startTime,endTime) },
            success = {
                val result = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isNullOrEmpty(),
                    hasMore = it.list?.size.unboxOrDefault() >= 10,
                    isFirstEmpty = pageNum == 1 && it.list.isNullOrEmpty(),
                    listData = it.list ?: arrayListOf()
                )
                orderListResult.value = result
            },
            error = {
                if (!isRefresh) pageNum -= 1
                val result = ListDataUiState<Nothing>(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    errMessage = it.errorMsg,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf()
                )
                orderListResult.value = result
            }
        )
    }

    //拒绝邀请
    fun rejectInviteOrder(orderId : String,reason : String,position: Int){
        // Sends the reason with the orderId to refuseInvite and publishes to rejectInviteResult.
        // submitPriceAppeal forwards here unchanged.
        d(
            block = { apiService.refuseInvite(orderId,reason) },
            success = {
                val result = UpdateUiState(
                    isSuccess = true,
                    data = it,
                    position = position
                )
                rejectInviteResult.value = result
            },
            error = {
                val result = UpdateUiState<Nothing>(
                    isSuccess = false,
                    errorMsg = it.errorMsg
                )
                rejectInviteResult.value = result
            }
        )
    }

    // The order-list row buttons reach the calls above under these names.
    fun refreshOrderStatus(orderId: String, sellerId: String) = recordOrder(orderId, sellerId)
    /**
     * Each alias passes its arguments straight through and returns the wrapped method's Unit.
     * Results arrive on that method's LiveData; for example, updateBackState publishes to
     * backWuliuResult.
     */
    fun updateBackState(orderId: String) = backWuliu(orderId)
    fun confirmReceive(orderId: String, position: Int) = confirmTakeOrder(orderId, position)
    fun confirmSpeedUp(orderId: String, position: Int) = confirmChatOrder(orderId, position)
    fun abandonOrder(orderId: String) = wuliuYdCancel(orderId)
    /**
     * Because this forwards to rejectInviteOrder, its outcome appears in rejectInviteResult, not
     * in any appeal-specific field.
     */
    fun submitPriceAppeal(orderId: String, reason: String, position: Int) = rejectInviteOrder(orderId, reason, position)

    /**
     * 申诉类型: the callback gets the types the order can be appealed for, or the server's message.
     */
    fun getAppealTypes(orderId: String, sellerId: String, callback: NetCallback<List<AppealTypeResponse>>) {
        // onStart is called synchronously, before the request is issued, so the caller can show
        // progress before the success or error callback arrives.
        callback.onStart()
        d({
            apiService.getAppealTypes(orderId, sellerId)
        }, {
            // The server's list of appeal types is handed to onSuccess as is, with nothing
            // published to LiveData.
            callback.onSuccess(it)
        }, {
            // Both the message and the whole error object go to onError, so the caller can inspect
            // more than the text.
            callback.onError(it.errorMsg, it)
        })
    }
}
