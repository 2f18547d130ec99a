/*
 * Read-only holder of an integer state and two nullable texts.
 */
package com.ht.httg.model.bean

data class NoticeDialogInfoResponse(
    val state: Int,
    val title: String?,
    val content: String?
) {

}
