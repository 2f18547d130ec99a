/*
 * Groups accid, name and token into one read-only value.
 */
package com.ht.httg.model.bean

data class YXTokenResponse(
    val accid: String,
    val name: String,
    val token: String
)
