/*
 * Holds three text fields, and any of them may be null.
 */
package com.ht.httg.model.bean

data class NoticeApplyTipBean(
    val remark: String?,
    val content: String?,
    val fpurl: String?
) {
}
