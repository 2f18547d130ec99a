package com.ht.httg.widget.text

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.ht.httg.ui.activity.WebActivity

/**
 * Clickable link drawn in [color] without underline. A click opens [url] in WebActivity with
 * [text] as its title.
 */
class LinkSpan(private val text: String, @ColorInt private val color: Int, private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(widget.context, WebActivity::class.java)
        intent.putExtra("WEBVIEW_URL", url)
        intent.putExtra("WEBVIEW_TITLE", text)
        widget.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
