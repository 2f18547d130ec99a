/*
 * Handles the result of the new-seller check that comes before express entry on the order detail
 * screen. It clears the loading state first. It then shows a two-button warning dialog when the
 * response's tips field equals "1", and otherwise opens the express editor directly. A failed
 * check also opens the editor. The dialog's listener, ExpressConfirmListener, holds this callback
 * so it can reach the click target, order id and seller id.
 */
package com.ht.httg.ui.activity

import com.ht.httg.ext.getStatusGroup
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.toIntOrDefault
import com.ht.httg.model.bean.CheckNewSellerResponse
import com.ht.httg.network.result.UpdateUiState
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog

class ApplyExpressCallback(val click: OrderDetailActivity.ProxyClick,val orderId:String,val sellerId:String) :
    (UpdateUiState<CheckNewSellerResponse>) -> Unit {
    override fun invoke(result: UpdateUiState<CheckNewSellerResponse>) {
        val activity = click.activity

        // This runs before the branch so that the loading state is cleared on success and on
        // failure alike.
        activity.loadService.showSuccess()

        if (result.isSuccess) {
            if (result.data?.tips == "1") {
                TextTipTwoButtonDialog.create(
                    title = "温馨提示",
                    content = "亲，对方是新通告主，如遇拖延结款、通告不符，请立即联系客服，谨防被骗。",
                    listener = ExpressConfirmListener(this)
                ).showDialog(click.activity.supportFragmentManager)

            } else {

                val orderDetail = activity.stateViewModel.orderDetail.get()

                // The editor is prefilled with the company and number of the seller's existing
                // express, and clearUserInput is true only when an express number is already
                // present.
                activity.showEditExpress(
                    getStatusGroup(toIntOrDefault(orderDetail?.order_status)),
                    orDefault(orderDetail?.order_sn),
                    activity.stateViewModel.remark.get(),
                    traderType = orDefault(orderDetail?.seller_express?.express_company),
                    trackNo = orDefault(orderDetail?.seller_express?.express_no),
                    clearUserInput = !orderDetail?.seller_express?.express_no.isNullOrEmpty()
                )
            }
        } else {

            val orderDetail = activity.stateViewModel.orderDetail.get()

            activity.showEditExpress(
                getStatusGroup(toIntOrDefault(orderDetail?.order_status)),
                orDefault(orderDetail?.order_sn),
                activity.stateViewModel.remark.get(),
                traderType = orDefault(orderDetail?.seller_express?.express_company),
                trackNo = orDefault(orderDetail?.seller_express?.express_no),
                clearUserInput = !orderDetail?.seller_express?.express_no.isNullOrEmpty()
            )
        }
    }
}
