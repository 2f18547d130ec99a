// Stand-in for the app's share/sign-in module over Umeng share and WeChat (com.ht.umeng; the module
// is absent and the Umeng/WeChat services can't be had): WeChat is never installed here, so sign-in
// answers "not installed", shares fail with that reason and mini programs don't open.
package com.ht.umeng

import android.app.Activity
import android.content.Context
import android.util.Log
import com.ht.umeng.callback.AuthCallback
import com.ht.umeng.callback.ShareCallback2

class UmengShare private constructor() {
    /** Before the privacy policy is agreed. No share platform can be reached, so nothing to set up. */
    fun preInit(context: Context) {
    }

    /** After the privacy policy is agreed; likewise nothing to set up. */
    fun init(context: Context) {
    }

    fun authorizeWeChat(activity: Activity, callback: AuthCallback) {
        callback.onWeChatNotInstalled()
    }

    fun launchMiniProgram(activity: Activity, userName: String?, path: String?) {
        Log.i(TAG, "WeChat is not installed; mini program $userName$path not opened")
    }

    fun openMiniProgram(activity: Activity, miniId: String?, route: String?) {
        Log.i(TAG, "WeChat is not installed; mini program $miniId$route not opened")
    }

    fun shareMiniProgram(activity: Activity, title: String?, imageUrl: String?, path: String?, callback: ShareCallback2?) {
        callback?.onError(IllegalStateException("WeChat is not installed"))
    }

    companion object {
        private const val TAG = "UmengShare"

        @JvmField
        val instance = UmengShare()

        @JvmStatic
        fun getInstance() = instance
    }
}
