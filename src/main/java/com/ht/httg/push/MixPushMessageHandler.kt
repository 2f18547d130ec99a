package com.ht.httg.push

import android.content.Context
import android.content.Intent
import com.ht.httg.ui.activity.MainActivity

/**
 * A tap on a pushed chat notification opens MainActivity with the sender's account, which then
 * opens the chat. A payload without an account is left to the default handling.
 */
class MixPushMessageHandler : com.netease.nimlib.sdk.mixpush.MixPushMessageHandler {
    override fun onNotificationClicked(context: Context, payload: Map<String, String>?): Boolean {
        val account = payload?.get(KEY_ACCOUNT) ?: return false
        context.startActivity(Intent(context, MainActivity::class.java).apply {
            putExtra("account", account)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        return true
    }

    companion object {
        const val KEY_ACCOUNT = "account"
    }
}
