package com.ht.httg.model.bean

/**
 * 使用帮助
 */
data class UseHelpResponse(
    val text: List<Text>,
    val video: Video
)
