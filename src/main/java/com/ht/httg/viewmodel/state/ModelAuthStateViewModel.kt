/*
 * Holds bindable user info, copied once at construction from appViewModel.userInfo's current
 * value; later changes there are not copied.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ModelAuthStateViewModel : BaseViewModel() {

    //绑定用用户信息数据
    val userInfo = ObservableParcelable<UserInfoResponse>()

    init {
        val data=appViewModel.userInfo
        userInfo.set(data.value)
    }
}
