package com.ht.httg.model.bean

/**
 * Authorization status result; all three fields are declared non-null.
 */
data class DyAuthStatusResponse(
    val code: Int,       // 授权状态码
    val name: String,    // 昵称
    val avatar: String   // 头像
)
