/*
 * Immutable data class wrapping a single non-null string status field.
 */
package com.ht.httg.model.bean

data class InviteOrderStatusResponse(
    val invite_status: String
)
