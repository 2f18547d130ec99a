/*
 * Starts the NetEase IM SDK from one shared instance. NIMClient.init runs in every process with
 * the options and stored login from NimSDKOptionConfig, while push, UIKit and session setup run
 * only in the main process.
 */
package com.ht.httg

import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import com.ht.httg.bus.PrefStore
import com.ht.httg.network.ApiConfig
import com.huawei.hms.support.common.ActivityMgr
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.preference.UserPreferences
import com.netease.nim.uikit.business.session.viewholder.SessionHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.mixpush.NIMPushClient
import com.netease.nimlib.sdk.util.NIMUtil
import com.ht.httg.push.CustomPushContentProvider
import com.ht.httg.push.MixPushMessageHandler

class ImInitializer {
    init {
        // Runs once, when the companion's INSTANCE is created, so the session server is set before
        // init can be called.
        SessionHelper.SESSION_SERVER = ApiConfig.getSessionServer()
    }

    companion object {
        private val INSTANCE: ImInitializer = ImInitializer()
        fun getInstance() = INSTANCE
        @JvmField val instance = INSTANCE
    }

    fun init(context: Context) {
        val optionConfig = NimSDKOptionConfig
        // Null when the user is logged out or has no IM token, and the SDK is still initialised
        // with it.
        val info = optionConfig.loginInfo
        NIMClient.init(context, info, optionConfig.buildSdkOptions(context))
        // 注意：以下操作必须在主进程中初始化
        if (NIMUtil.isMainProcess(context)) {
            // ActivityMgr
            ActivityMgr.INST.init(HttgApp.getInstance())
            // OPPO推送
            HeytapPushManager.init(context, true)
            // 设置自定义解析类
            NIMPushClient.registerMixPushMessageHandler(MixPushMessageHandler())
            // 初始化UIKit模块
            NimUIKit.setAccount(info?.account)
            // The account is set just above, so UIKit starts with the stored account or null.
            NimUIKit.init(context)
            SessionHelper.init()
            SessionHelper.YX_ENV = ApiConfig.getEnv()
            // Stays null when no user is stored.
            SessionHelper.userId = PrefStore.instance.user?.user_id
            // 自定义推送内容
            NimUIKit.setCustomPushContentProvider(CustomPushContentProvider())
            // 通知栏开关全局生效
            NIMClient.toggleNotification(UserPreferences.getNotificationToggle())
            NIMClient.toggleRevokeMessageNotification(true)
        }
    }
}
