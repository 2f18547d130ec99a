// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): string/json helpers under the names its callers
// use: String.b() = the string read as HTML; a(any) / toJson() = any as JSON; a.b(...) = the
// HTML helper in the form Kotlin emits for a call with defaults (mask bit 1 = default flag).
package me.hgj.jetpackmvvm.ext.util

import android.text.Html
import android.text.Spanned
import com.google.gson.Gson

fun String.b(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned = Html.fromHtml(this, flag)

fun a(any: Any?): String = Gson().toJson(any)

fun Any?.toJson(): String = Gson().toJson(this)

object a {
    @JvmStatic
    fun b(text: String, flag: Int, mask: Int, marker: Any?): Spanned =
        if (mask and 1 != 0) text.b() else text.b(flag)
}
