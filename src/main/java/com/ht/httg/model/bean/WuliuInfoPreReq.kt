package com.ht.httg.model.bean

/**
 * Carries only the order id, held as a String rather than a number.
 */
data class WuliuInfoPreReq(
    val order_id: String
)
