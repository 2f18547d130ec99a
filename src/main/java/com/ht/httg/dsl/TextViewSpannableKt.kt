/*
 * Runs the build block, then shows the result with link movement so click spans respond.
 */
package com.ht.httg.dsl

import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * 描述　: 构建富文本
 */
fun TextView.buildSpannableString(init: (TextScope.() -> Unit)) {
    val builder = SpannableBuilder()
    builder.init()
    movementMethod = LinkMovementMethod.getInstance()
    setText(builder.builder)
}
