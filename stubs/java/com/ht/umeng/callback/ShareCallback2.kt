// Stand-in for the app's share/sign-in module (com.ht.umeng, absent): the answer to a share. By
// default a failed share is only logged.
package com.ht.umeng.callback

import android.util.Log

open class ShareCallback2 {
    open fun onError(t: Throwable?) {
        Log.i("ShareCallback2", "share failed: ${t?.message}")
    }
}
