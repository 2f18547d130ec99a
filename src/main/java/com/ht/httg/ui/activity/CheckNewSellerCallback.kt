/*
 * Handles the result of a new-seller check for one order: it clears the loading state, then either
 * shows a warning first or opens the express dialog at once. Only a successful result whose tips
 * equals "1" shows the two-button tip dialog. Its ExpressDialogListener keeps this callback and
 * later reads its orderId, sellerId, position and orderInfo to carry on.
 */
package com.ht.httg.ui.activity

import com.ht.httg.ext.getStatusGroup
import com.ht.httg.ext.orDefault
import com.ht.httg.model.bean.CheckNewSellerResponse
import com.ht.httg.model.bean.OrderInfoResponse
import com.ht.httg.network.result.UpdateUiState
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog

class CheckNewSellerCallback(val parent: InitViewRunLambda, val orderId: String, val sellerId: String, val position: Int, val orderInfo: OrderInfoResponse) :
    (UpdateUiState<CheckNewSellerResponse>) -> Unit {
    override fun invoke(info: UpdateUiState<CheckNewSellerResponse>) {
        // This runs before any branch, so the loading view ends on both success and failure.
        getLoadServiceOf(parent.activity).showSuccess()
        if (info.isSuccess) {
            if (info.data?.tips == "1") {
                TextTipTwoButtonDialog.factory.create(
                    "温馨提示","亲，对方是新通告主，如遇拖延结款、通告不符，请立即联系客服，谨防被骗。", ExpressDialogListener(this)
                ).showDialog(parent.activity.supportFragmentManager)
            } else {
                // The has-express flag is true only when the express number is non-empty. A
                // missing name, number or type falls back to orDefault.
                showExpressDialogOf(
                    parent.activity, getStatusGroup(orderInfo.status), orderInfo.order_sn, orderInfo.order_id,
                    null, !orderInfo.express_info?.number.isNullOrEmpty(),
                    orderInfo.express_info?.expName.orDefault(),
                    orderInfo.express_info?.number.orDefault(),
                    orderInfo.express_info?.type.orDefault()
                )
            }
        } else {
            // A failed check opens the same dialog as a non-new seller, so the user is never
            // blocked.
            showExpressDialogOf(
                parent.activity, getStatusGroup(orderInfo.status), orderInfo.order_sn, orderInfo.order_id,
                null, !orderInfo.express_info?.number.isNullOrEmpty(),
                orderInfo.express_info?.expName.orDefault(),
                orderInfo.express_info?.number.orDefault(),
                orderInfo.express_info?.type.orDefault()
            )
        }
    }
}
