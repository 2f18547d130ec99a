/*
 * Appends text segments one at a time and attaches the spans that each segment's scope asked for.
 */
package com.ht.httg.dsl

import android.text.Spannable
import android.text.SpannableStringBuilder

class SpannableBuilder : TextScope {
    val builder: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * Length of all text appended so far, which is also the start index of the next segment.
     */
    private var offset = 0
    override fun addText(text: String, init: (SpanScope.() -> Unit)?) {
        val start = offset
        builder.append(text)
        offset += text.length
        val spanScope = SpanScopeImpl()
        init?.invoke(spanScope)
        spanScope.clickSpan?.let { builder.setSpan(it, start, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // Underline stays off unless onClick asked for it, even when no click span was set.
        if(!spanScope.underline){
            builder.setSpan(NoUnderlineSpan(), start, offset, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spanScope.colorSpan?.let { builder.setSpan(it, start, offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    }
}
