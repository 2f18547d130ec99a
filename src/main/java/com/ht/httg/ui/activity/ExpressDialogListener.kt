/*
 * Carries on the new-seller flow when the warning dialog is confirmed. It calls
 * confirmKnowNewSeller with the callback's order id, seller id and position, then opens the
 * express dialog built from the callback's orderInfo.
 */
package com.ht.httg.ui.activity

import com.ht.httg.ext.getStatusGroup
import com.ht.httg.ext.orDefault
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog

class ExpressDialogListener(private val callback: CheckNewSellerCallback) : TextTipTwoButtonDialog.Listener{
    override fun onConfirm() {
        // This request is fired before the dialog opens, and its result is not awaited here.
        getRequestViewModelOf(callback.parent.activity).confirmKnowNewSeller(callback.orderId, callback.sellerId, callback.position)
        showExpressDialogOf(
            callback.parent.activity, getStatusGroup(callback.orderInfo.status), callback.orderInfo.order_sn, callback.orderInfo.order_id,
            null, !callback.orderInfo.express_info?.number.isNullOrEmpty(),
            callback.orderInfo.express_info?.expName.orDefault(),
            callback.orderInfo.express_info?.number.orDefault(),
            callback.orderInfo.express_info?.type.orDefault()
        )
    }

}
