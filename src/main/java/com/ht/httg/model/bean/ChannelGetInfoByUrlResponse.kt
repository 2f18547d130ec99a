package com.ht.httg.model.bean

/**
 * All fields are nullable, and the string fields default to an empty string when a Kotlin
 * constructor call omits them.
 */
data class ChannelGetInfoByUrlResponse(
    val auth_url: String? = "",
    val auth_accountid: String? = "",
    val fans_num: Int?,
    val like_count: Int?,
    val collected_count: Int?,
    val zp_num: Int?,
    val auth_headico: String? = "",
    val auth_nickname: String? = "",
    val tiktok_window: Int?, //抖音橱窗
    val commerce_level: Int? //抖音电商等级
)
