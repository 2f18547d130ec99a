/*
 * Pairs a verify_url with its verify_id as one read-only value.
 */
package com.ht.httg.model.bean

data class XhsRealNameResponse(
    val verify_url: String,
    val verify_id: String,
)
