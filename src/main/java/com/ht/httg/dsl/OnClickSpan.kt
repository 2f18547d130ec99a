/*
 * Clickable span that forwards each click on its range to a lambda.
 */
package com.ht.httg.dsl

import android.text.style.ClickableSpan
import android.view.View

class OnClickSpan(private val onClick: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }
}
