/*
 * Returns a click action that opens the express editor with status group "2" and the current
 * remark. It prefills the express id, company, number and type from the current order detail, with
 * orDefault supplying defaults for missing fields. Unlike the other callers, it always passes
 * clearUserInput as true.
 */
package com.ht.httg.ui.activity

import com.ht.httg.ext.orDefault

inline fun ConfirmTakeExpressAction(
    click: OrderDetailActivity.ProxyClick
): () -> Unit = {
    val activity = click.activity

    activity.showEditExpress(
        "2",
        orDefault(activity.stateViewModel.orderDetail.get()?.order_sn),
        orderRemark = click.activity.stateViewModel.remark.get(),
        expressId = orDefault(click.activity.stateViewModel.orderDetail.get()?.seller_express_id),
        traderType = orDefault(click.activity.stateViewModel.orderDetail.get()?.seller_express?.express_company),
        trackNo = orDefault(click.activity.stateViewModel.orderDetail.get()?.seller_express?.express_no),
        kuaidiNo = orDefault(click.activity.stateViewModel.orderDetail.get()?.seller_express?.express_type),
        clearUserInput = true
    )
}
