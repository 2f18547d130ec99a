package com.ht.httg.push

import com.netease.nim.uikit.business.session.viewholder.SessionHelper
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Push text and payload of an outgoing chat message: the text is the message digest, and the
 * payload names the sender so a tap on the notification opens the chat with them.
 */
class CustomPushContentProvider : com.netease.nim.uikit.api.model.CustomPushContentProvider {
    override fun getPushContent(message: IMMessage): String = SessionHelper.getMsgDigest(message)

    override fun getPushPayload(message: IMMessage): Map<String, Any?> =
        mapOf(MixPushMessageHandler.KEY_ACCOUNT to message.fromAccount)
}
