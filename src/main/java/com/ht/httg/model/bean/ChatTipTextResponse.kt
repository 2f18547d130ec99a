/*
 * Wraps a single nullable content string, so callers must handle null.
 */
package com.ht.httg.model.bean

data class ChatTipTextResponse(

    val content: String?,
)
