package com.ht.httg.model.bean

/**
 * 订单使用说明 (order/helptips): one entry per order status, cached by PrefStore as JSON.
 */
data class OrderDescResponse(
    val name: String,
    val desc: String,
    val tip: String,
    val warn: String,
    val questionList: List<Question>,
)
