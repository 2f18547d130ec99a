package com.ht.httg.model.bean

/**
 * 小红书笔记作者.
 */
data class XhsMote(
    var head_url: String?,
    var nick: String?,
)
