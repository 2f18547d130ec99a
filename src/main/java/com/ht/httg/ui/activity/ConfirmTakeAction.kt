/*
 * Returns a click action that shows loading, then requests take confirmation with the current
 * remark.
 */
package com.ht.httg.ui.activity

import com.ht.httg.ext.showLoading

inline fun ConfirmTakeAction(
    click: OrderDetailActivity.ProxyClick
): () -> Unit = {
    showLoading(click.activity.loadService)
    click.activity.requestViewModel.confirmTakeOrder(click.activity.stateViewModel.remark.get())
}
