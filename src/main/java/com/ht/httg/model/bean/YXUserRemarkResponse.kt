/*
 * Pairs a remark_accid with its remark_nick as one read-only value.
 */
package com.ht.httg.model.bean

data class YXUserRemarkResponse(
    val remark_accid: String,
    val remark_nick: String
)
