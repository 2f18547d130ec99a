/*
 * Extension lookups on a String used as an account or session ID, asking the NIM SDK whether that
 * account is notified and whether its one-to-one session is pinned.
 */
package com.ht.httg.ext

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

fun String.isNeedMessageNotify2(): Boolean =
    NIMClient.getService(FriendService::class.java).isNeedMessageNotify(this)
fun String.isStickTop(): Boolean =
    NIMClient.getService(MsgService::class.java).isStickTopSession(this, SessionTypeEnum.P2P)
