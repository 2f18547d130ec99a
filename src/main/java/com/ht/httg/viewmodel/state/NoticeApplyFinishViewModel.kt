/*
 * Holds binding state for an application form: name and phone inputs, an agreement flag, and the
 * current user's info.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class NoticeApplyFinishViewModel : BaseViewModel() {
    val userInfo = ObservableParcelable<UserInfoResponse>()

    /**
     * Takes appViewModel's user info once, at construction; this class does not observe it
     * afterwards.
     */
    init {
        userInfo.set(appViewModel.userInfo.value)
    }

    val nameInput = StringObservableField()
    val phoneInput = StringObservableField()
    val agreed = BooleanObservableField()

}
