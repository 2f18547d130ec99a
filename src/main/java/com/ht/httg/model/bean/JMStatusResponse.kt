/*
 * Immutable data class wrapping a single non-null string field, jm_auth.
 */
package com.ht.httg.model.bean

data class JMStatusResponse(
    val jm_auth: String
)
