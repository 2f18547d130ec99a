/*
 * Receiver for per-segment styling calls: a text colour and an optional click handler.
 */
package com.ht.httg.dsl

import android.view.View
import androidx.annotation.ColorInt

/**
 * 描述　: SpannableStringBuilder SpanScope
 */
interface SpanScope {

    fun setColor(@ColorInt color: Int)

    fun onClick(underline: Boolean = false, onClick: (View) -> Unit)
}
