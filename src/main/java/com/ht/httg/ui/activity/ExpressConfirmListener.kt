/*
 * Handles the confirm button of the new-seller warning dialog. It reports the acknowledgement for
 * the callback's order and seller ids, then opens the same express editor that the callback opens
 * in its other branches. The editor is prefilled from the current order detail, and the user's
 * input is cleared only when an express number already exists.
 */
package com.ht.httg.ui.activity

import com.ht.httg.ext.getStatusGroup
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.toIntOrDefault
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog

class ExpressConfirmListener(private val callback: ApplyExpressCallback) :
    TextTipTwoButtonDialog.Listener {
    override fun onConfirm() {
        val activity = callback.click.activity

        activity.requestViewModel.confirmKnowNewSeller(callback.orderId, callback.sellerId)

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
