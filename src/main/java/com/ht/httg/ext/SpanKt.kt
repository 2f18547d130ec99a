/*
 * Builds styled text: appendSpans covers exactly the newly appended text with each given span, and
 * createSizeSpan converts an sp size to pixels.
 */
package com.ht.httg.ext

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

fun SpannableStringBuilder.appendSpans(text: String, vararg spans: Any): SpannableStringBuilder {
    val s = this.length
    this.append(text)
    val e = this.length
    spans.forEach {
        this.setSpan(it, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

fun createSizeSpan(context: Context, size: Int): AbsoluteSizeSpan {
    // Multiplying by scaledDensity turns sp into pixels, truncated: 14 at 3.0 gives 42.
    return AbsoluteSizeSpan((context.resources.displayMetrics.scaledDensity * size).toInt())
}
