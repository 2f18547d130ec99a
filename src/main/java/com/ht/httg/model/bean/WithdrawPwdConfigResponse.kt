/*
 * Wraps a single non-null String field named conf and nothing else.
 */
package com.ht.httg.model.bean

data class WithdrawPwdConfigResponse(
    val conf: String
)
