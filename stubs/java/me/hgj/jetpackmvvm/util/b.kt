// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): b.a(context) tells whether a context can still
// show content (an activity that is not finishing or destroyed, or any other context).
package me.hgj.jetpackmvvm.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object b {
    @JvmStatic
    fun a(context: Context?): Boolean {
        var c = context ?: return false
        while (c !is Activity && c is ContextWrapper && c.baseContext != null) c = c.baseContext
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }
}
