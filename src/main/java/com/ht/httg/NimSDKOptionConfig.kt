/*
 * Builds the configuration that ImInitializer hands to NIMClient.init. buildSdkOptions assembles
 * an SDKOptions with notification text, status-bar settings, a storage directory, feature flags,
 * vendor push settings and the app key. loginInfo turns the stored IM token into LoginInfo. Both
 * read shared state at call time, so the storage path reflects the device and loginInfo reflects
 * PrefStore at the moment init runs.
 */
package com.ht.httg

import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.ht.httg.bus.PrefStore
import com.ht.httg.ui.activity.WelcomeActivity
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.netease.nim.uikit.business.session.viewholder.SessionHelper
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.IOException

object NimSDKOptionConfig {
    /**
     * 通知栏提醒配置
     */
    private val notifierCustomization : MessageNotifierCustomization = object :
        MessageNotifierCustomization {
        // Notification body and ticker both come from SessionHelper.getMsgDigest, and the sender
        // nick is not used.
        override fun makeNotifyContent(nick: String, message: IMMessage): String {
            return SessionHelper.getMsgDigest(message)
        }

        override fun makeTicker(
            nick: String,
            message: IMMessage
        ): String {
            return SessionHelper.getMsgDigest(message)
        }

        override fun makeRevokeMsgTip(
            revokeAccount: String,
            item: IMMessage
        ): String {
            // The revoke tip is the same fixed text whoever revoked the message.
            return "对方撤回了一条消息"
        }
    }

    /**
     * 配置 APP 保存图片/语音/文件/log等数据的目录
     * 这里示例用SD卡的应用扩展存储目录
     */
    private fun getStorageRootPath(context: Context): String {
        // 【注意】如果有特殊需求，可以自定义目录，但请注意参数必须是目录而不是文件
        var storageRootPath = ""
        // canonicalPath can throw IOException; it is printed and the path stays empty, which sends
        // the return to the fallback below.
        try {
            // SD卡应用扩展存储区(APP卸载后，该目录下被清除，用户也可以在设置界面中手动清除)，请根据APP需求自行选择存储位置
            val externalFilesDir = context.externalCacheDir
            // externalCacheDir is null when shared storage is unavailable, which leaves the path
            // empty.
            if (externalFilesDir != null) {
                storageRootPath = externalFilesDir.canonicalPath ?: ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // An empty path falls back to the external storage root joined with the package name by "/".
        return if (TextUtils.isEmpty(storageRootPath)) // 如果获取失败，则使用外部存储下的备用目录
            // For example, with storage root /storage/emulated/0 and package name app.pkg, the
            // fallback is /storage/emulated/0/app.pkg.
            Environment.getExternalStorageDirectory().toString() + "/" + AppUtils.getAppPackageName() else storageRootPath
    }

    private fun applyStatusBarConfig(options: SDKOptions) {
        val statusBarConfig = createStatusBarConfig()
        /**
         * SDK状态通知栏配置
         *
         */
        val config = StatusBarNotificationConfig()
        config.notificationEntrance = statusBarConfig.notificationEntrance
        config.notificationFolded = statusBarConfig.notificationFolded
        config.notificationFoldStyle = statusBarConfig.notificationFoldStyle
        config.notificationColor = statusBarConfig.notificationColor
        options.statusBarNotificationConfig = config
    }

    /**
     * Assembles the notification look: entrance activity, folding, colour, badge and LED blinking.
     */
    private fun createStatusBarConfig(): StatusBarNotificationConfig {
        val config = StatusBarNotificationConfig()
        // 点击通知栏跳转到该Activity
        config.notificationEntrance = WelcomeActivity::class.java
        // 通知栏小图标
        config.notificationSmallIconId = 2131623937
        // 通知栏颜色
        config.notificationColor = Color.parseColor("#262A33")
        // 设置多条通知合并显示
        config.notificationFoldStyle = NotificationFoldStyle.ALL
        config.downTimeEnableNotification = true
        //设置灯光属性
        config.ledARGB = Color.GREEN
        // The green LED blinks on for 1000 ms and off for 1500 ms, a 2.5 s cycle.
        config.ledOnMs = 1000
        config.ledOffMs = 1500
        config.showBadge = true
        return config
    }
    /**
     * NIMSDK配置项
     */
     fun buildSdkOptions(context: Context): SDKOptions {
        val options = SDKOptions()
         applyStatusBarConfig(options)
     // The SDK stores its files in a nim subfolder of the chosen root, for example <cache
     // dir>/nim.
     options.sdkStorageRootPath = getStorageRootPath(context) + "/nim"
        options.preloadAttach = true
        // Thumbnails use the same maximum edge that the chat thumbnail view holder reports.
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge()
        options.userInfoProvider = NimUserInfoProvider(context)
        // Plugs in the text overrides defined at the top of this object.
        options.messageNotifierCustomization = notifierCustomization
     options.sessionReadAck = true
     // 初始化是否接收动图
     options.animatedImageThumbnailEnabled = true
     // SDK异步初始化
     options.asyncInitSDK = true
        //关闭精简IM模式
     options.reducedIM = false
        //不检查Manifest配置
     options.checkManifestConfig = false
        //开启群消息已读回执
     options.enableTeamMsgAck = true
    //撤回的消息计入未读数
     options.shouldConsiderRevokedMessageUnreadCount = true
    //登录用户自定义字段
     options.loginCustomTag = "登录自定义字段"
    //不使用XLog
     options.useXLog = false
     options.notifyStickTopSession = true
     // run ends with this, so the configured MixPushConfig itself is assigned rather than the
     // result of the last setter.
     options.mixPushConfig = MixPushConfig().run {
         xmAppId = "YOUR_XIAOMI_APP_ID"
         xmAppKey = "YOUR_XIAOMI_APP_KEY"
         xmCertificateName = "灰豚通告"
         hwAppId = "YOUR_HUAWEI_APP_ID"
         hwCertificateName = "灰豚通告-华为"
         vivoCertificateName = "灰豚通告-vivo"
         oppoAppId = "YOUR_OPPO_APP_ID"
         oppoAppKey = "YOUR_OPPO_APP_KEY"
         oppoAppSercet = "YOUR_OPPO_APP_SECRET"
         oppoCertificateName = "灰豚通告-OPPO"
         mzAppId = "YOUR_MEIZU_APP_ID"
         mzAppKey = "YOUR_MEIZU_APP_KEY"
         mzCertificateName = "灰豚通告-魅族"
         this
     }
     // 云信AppKey
     options.appKey = "YOUR_NIM_APP_KEY"
     options.enableForegroundService = true // 开启前台服务保活
     return options
     }

    /**
     * 如果已经存在用户登录信息，返回LoginInfo，否则返回null即可
     */
     val loginInfo: LoginInfo? get() {
        // Recomputed on every read: it yields LoginInfo only when PrefStore reports a login and
        // holds a yxToken, and null otherwise.
        return PrefStore.instance.let {
            if (it.isLoggedIn){
                val token = it.yxToken
                if (token==null){
                    null
                }else{
                    // Both the IM account id and the token come from the stored yxToken.
                    LoginInfo(token.accid, token.token)
                }
            }else{
                null
            }
        }
    }

}
