/*
 * Read-only data holder pairing an order id and yid with an integer delivery status.
 */
package com.ht.httg.model.bean

data class YdSendResponse(
    val orderId: String,
    val yid: String,
    val deliveryStatus: Int
)
