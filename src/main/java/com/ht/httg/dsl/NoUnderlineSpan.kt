/*
 * Span that turns off underlining for the text range it covers.
 */
package com.ht.httg.dsl

import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * 描述　: 无下划线span
 */
class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
