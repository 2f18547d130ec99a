// Stand-in for the app's share/sign-in module (com.ht.umeng, absent): the answer to a WeChat sign-in.
package com.ht.umeng.callback

interface AuthCallback {
    fun onWeChatNotInstalled()

    fun onSuccess(data: MutableMap<String, String>?)

    fun onError(t: Throwable?)
}
