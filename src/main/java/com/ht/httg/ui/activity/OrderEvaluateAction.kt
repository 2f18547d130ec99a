/*
 * Returns a click action that only reloads the order detail when invoked.
 */
package com.ht.httg.ui.activity

inline fun OrderEvaluateAction(
    click: OrderDetailActivity.ProxyClick
): () -> Unit = {
    click.activity.reloadOrderDetail()
}
