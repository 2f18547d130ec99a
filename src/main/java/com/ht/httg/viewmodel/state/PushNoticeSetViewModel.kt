/*
 * Holds the notification switch for a push settings screen, starting from the saved
 * UserPreferences toggle at construction.
 */
package com.ht.httg.viewmodel.state

import com.netease.nim.uikit.business.preference.UserPreferences
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class PushNoticeSetViewModel : BaseViewModel() {

    val notificationToggle = BooleanObservableField(UserPreferences.getNotificationToggle())
}
