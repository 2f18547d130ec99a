/*
 * All five fields are Strings, and only service_fee can be reassigned after construction.
 */
package com.ht.httg.model.bean

data class WithdrawTipResponse(
    val alipay_account: String,
    val alipay_name: String,
    val remain_amount: String,
    var service_fee: String,
    val tips: String
)
