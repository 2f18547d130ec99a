// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the framework log switch and its log call,
// under the minified names c_2.i(enabled) and c_2.f(message).
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

object c_2 {
    private var enabled = true

    /** Turns the framework's own log output on or off. */
    @JvmStatic
    fun i(enabled: Boolean) {
        this.enabled = enabled
    }

    /** Logs message as an error when the log is on. */
    @JvmStatic
    fun f(message: String) {
        if (enabled) Log.e("JetpackMvvm", message)
    }
}
