/*
 * Data class carrying one string value, limit_user, with value equality.
 */
package com.ht.httg.model.bean

data class AddZXResponse(
    val limit_user: String
)
