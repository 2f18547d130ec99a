/*
 * Receiver of the text-building block; each addText call appends one segment.
 */
package com.ht.httg.dsl

/**
 * 描述　: SpannableStringBuilder TextScope
 */
interface TextScope {

    fun addText(text: String, init: (SpanScope.() -> Unit)? = null)
}
