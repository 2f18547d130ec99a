// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): a debug logger, called as c.a.a(message).
package me.hgj.jetpackmvvm.util

import android.util.Log

class c {
    companion object a {
        fun a(message: String) {
            Log.d("JetpackMvvm", message)
        }
    }
}
