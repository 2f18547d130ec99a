/*
 * Wraps a single order_id, kept mutable, as a request body.
 */
package com.ht.httg.model.bean

data class YdCancelReq(
    var order_id: String
)
