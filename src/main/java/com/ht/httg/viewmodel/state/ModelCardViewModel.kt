/*
 * Holds card-screen state: the sex type, title and auth channel start empty for other code to set,
 * while userInfo is filled once in init from the app-level user info.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.AuthChannelResponse
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ModelCardViewModel : BaseViewModel() {
     var sexType = IntObservableField()
     var cardTitle = StringObservableField()
    val authChannel= ObservableParcelable<AuthChannelResponse>()
     var userInfo = ObservableParcelable<UserInfoResponse>()

    init {
        val userInfoData = appViewModel.userInfo
        // This is a snapshot taken at construction, so later app-level changes are not copied.
        userInfo.set(userInfoData.value)
    }
}
