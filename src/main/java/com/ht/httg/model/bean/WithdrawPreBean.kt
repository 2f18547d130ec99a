/*
 * Carries six withdrawal amount values, every one a non-null String.
 */
package com.ht.httg.model.bean

data class WithdrawPreBean(
    val amount: String,
    val real_amount: String,
    val service_fee: String,
    val service_amount: String,
    val free_amount: String,       // 免除手续费汇总
    val user_free_amount: String  // 用户总免除金额
)
