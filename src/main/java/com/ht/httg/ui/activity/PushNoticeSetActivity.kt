/*
 * Screen for the push notification switch. The layout binds to the state view model and to a
 * NotificationToggle handler, whose toggle flips the flag and then passes the new value to the NIM
 * SDK and to saved user preferences.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityPushNoticeSetBinding
import com.ht.httg.viewmodel.state.PushNoticeSetViewModel
import com.netease.nim.uikit.business.preference.UserPreferences
import com.netease.nimlib.sdk.NIMClient

/**
 * @Description:推送设置页面
 */
class PushNoticeSetActivity :
    BaseActivity<PushNoticeSetViewModel, ActivityPushNoticeSetBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        showTitleBar("推送通知设置")
        binding().setClick(NotificationToggle())
        binding().setViewModel(stateViewModel())
    }

    override fun isContainBase(): Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_push_notice_set
    inner class NotificationToggle {
        fun toggle() {
            // The flag is flipped first, so the SDK call and the saved preference below both
            // receive the new value.
            stateViewModel().notificationToggle.set(!stateViewModel().notificationToggle.get())
            // 同时在SDK中开启或关闭本地通知
            NIMClient.toggleNotification(stateViewModel().notificationToggle.get())
            // 并且保存设置
            UserPreferences.setNotificationToggle(stateViewModel().notificationToggle.get())
        }
    }
}
