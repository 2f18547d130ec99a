/*
 * Collects the styling choices for one text segment; SpannableBuilder reads them after the
 * segment's init block has run.
 */
package com.ht.httg.dsl

import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt

class SpanScopeImpl : SpanScope {
    var colorSpan: ForegroundColorSpan? = null
        private set
    override fun setColor(@ColorInt color: Int) {
        colorSpan = ForegroundColorSpan(color)
    }

    var clickSpan: ClickableSpan? = null
        private set
    var underline = false
        private set

    /**
     * A later call replaces the earlier click span and underline flag.
     */
    override fun onClick(underline: Boolean, onClick: (View) -> Unit) {
        clickSpan = OnClickSpan(onClick)
        this.underline = underline
    }
}
