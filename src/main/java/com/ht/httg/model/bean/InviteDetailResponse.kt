/*
 * Immutable data class with five non-null string fields and value-based equality.
 */
package com.ht.httg.model.bean

data class InviteDetailResponse(
    val nick_name: String,
    val id: String,
    val user_type: String,
    val order_num: String,
    val reg_time: String
)
