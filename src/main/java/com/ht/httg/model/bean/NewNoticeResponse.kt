/*
 * Immutable notice record whose seven fields are all non-null strings.
 */
package com.ht.httg.model.bean

data class NewNoticeResponse(
    val add_time: String,
    val content: String,
    val id: String,
    val is_online: String,
    val is_top: String,
    val title: String,
    val type: String
) {

}
