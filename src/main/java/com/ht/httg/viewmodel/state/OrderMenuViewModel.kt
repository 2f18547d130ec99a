/*
 * Exposes the current user's info for an order menu screen, taken once from appViewModel at
 * construction. invited and subscribeVisibility are derived on each read from string flags in
 * userInfo. Both depend on userInfo, so bindings refresh when it is set again.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderMenuViewModel : BaseViewModel() {
    val userInfo = ObservableParcelable<UserInfoResponse>()

    val invited = object : ObservableBoolean(userInfo) {
        override fun get(): Boolean {
            return userInfo.get()?.ht_enable_invited == "1"
        }
    }

    val subscribeVisibility = object : ObservableField<Int>(userInfo) {
        override fun get(): Int {
            return if (userInfo.get()?.subscribe == "0") View.VISIBLE else View.GONE
        }
    }

    init {
        userInfo.set(appViewModel.userInfo.value)
        invited.set(userInfo.get()?.ht_enable_invited == "1")
    }


}
