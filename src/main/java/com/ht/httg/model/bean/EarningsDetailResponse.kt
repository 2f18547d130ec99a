package com.ht.httg.model.bean

/**
 * 收益动账流水详情响应体
 */
data class EarningsDetailResponse(
    val user_name: String,        // 用户名称
    val type: String,             // 收支类型
    val change_amount: String,    // 变动金额
    val new_amount: String,       // 最新金额
    val remark: String,           // 账变说明
    val add_time: String,         // 动账时间
    val status: String            // 状态
)
