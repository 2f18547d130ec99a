package com.ht.httg.ext

import android.app.Activity
import com.ht.umeng.UmengShare
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 微信分享/小程序跳转工具。
 *
 * 说明：
 * - 统一处理“微信未安装”时的兜底行为；
 * - 使用 `UmengShare` 发起打开小程序请求。
 */

/**
 * 打开微信小程序并传入指定路径
 *
 * 行为：
 * - 若检测到微信未安装，调用 `onNotInstalled` 回调或弹出提示；
 * - 否则调用 `UmengShare.openMiniProgram` 打开小程序。
 *
 * @param activity 用于发起跳转的 Activity
 * @param miniId 小程序 ID
 * @param route 小程序内部路由路径
 * @param onNotInstalled 微信未安装时的兜底逻辑
 */
fun shareToWeixin(activity: Activity?, miniId: String?, route: String?, onNotInstalled: (() -> Unit)?) {
    // A null activity returns silently, with neither the callback nor the toast.
    if (activity == null) return
    val isWxInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)
    if (!isWxInstall) {
        // A supplied callback replaces the toast entirely. The toast shows only when
        // onNotInstalled is null.
        onNotInstalled?.invoke() ?: showToast("请先安装微信")
        return
    } 
    // 打开微信小程序并跳转到指定路由
    UmengShare.getInstance().openMiniProgram(activity, miniId, route)
}
