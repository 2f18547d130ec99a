// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the view helpers under the minified names its
// callers use: extensions g() = visible, d() = gone, h(flag) = visible or gone; the same through
// object b (b.g / b.d / b.h, and b.i = visible or invisible); a.a(editText) = its text.
package me.hgj.jetpackmvvm.ext.c

import android.view.View
import android.widget.EditText

fun View.g() {
    visibility = View.VISIBLE
}

fun View.d() {
    visibility = View.GONE
}

fun View.h(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

object b {
    @JvmStatic
    fun g(view: View) = view.g()

    @JvmStatic
    fun d(view: View) = view.d()

    @JvmStatic
    fun h(view: View, flag: Boolean) = view.h(flag)

    @JvmStatic
    fun i(view: View, flag: Boolean) {
        view.visibility = if (flag) View.VISIBLE else View.INVISIBLE
    }
}

object a {
    /** The edit text's content as a String. */
    @JvmStatic
    fun a(editText: EditText): String = editText.text.toString()
}
