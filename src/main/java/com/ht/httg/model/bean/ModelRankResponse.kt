/*
 * Data class for one ranking entry; three of its strings are nullable and mutable.
 */
package com.ht.httg.model.bean

data class ModelRankResponse (
    var autograph: String?,
    val head_ico: String,
    val index: Int,
    val nick_name: String,
    var send_order_num: String?,
    var total_price: String?,
    val user_id: String
)
