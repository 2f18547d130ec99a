/*
 * Returns a click action that records the order for the given order and seller ids.
 */
package com.ht.httg.ui.activity

inline fun ApplyForReturnAction2(
    click: OrderDetailActivity.ProxyClick,
    orderId: String,
    sellerId: String
): () -> Unit = {
    click.activity.requestViewModel.recordOrder(orderId, sellerId)
}
