/*
 * Exposes notification-settings state derived from a copy of the app-wide user info taken in init.
 * subscribeVisibility and gzhSwitch read that copy and re-notify whenever userInfo is set again.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class NoticeSetViewModel : BaseViewModel() {
    val userInfo: ObservableParcelable<UserInfoResponse> = ObservableParcelable()

    /**
     * Hidden only when subscribe is "1", and visible for anything else, including a null user.
     */
    val subscribeVisibility = object : ObservableField<Int>(userInfo) {
        override fun get(): Int {
            return if (userInfo.get()?.subscribe == "1") View.GONE else View.VISIBLE
        }
    }
    /**
     * True only when gzh_switch is exactly "1"; a null user or any other value reads as off.
     */
    val gzhSwitch = object : ObservableField<Boolean>(userInfo) {
        override fun get(): Boolean {
            return userInfo.get()?.gzh_switch == "1"
        }
    }

    init {
        userInfo.set(appViewModel.userInfo.value)
    }
}
