/*
 * Exposes the signed-in user's info and a logout-request status to data-bound settings views,
 * deriving visibility flags and a status label from them.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.LogoutStatusResponse
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SettingViewModel : BaseViewModel() {

    // 用户信息（可为 null）
    val userInfo = ObservableParcelable<UserInfoResponse?>()

    // 注销状态（可为 null）
    val logoutStatus = ObservableField<LogoutStatusResponse?>()

    // 计算属性：手机号为空时可见
    val noPhoneVisibility = object : ObservableInt(userInfo) {
        // A null userInfo and a null or empty phone both count as no phone, so exactly one of this
        // and phoneVisibility is VISIBLE in any state.
        override fun get() = if (userInfo.get()?.phone.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    // 计算属性：手机号是否可见（与noPhoneVisibility互斥）
    val phoneVisibility = object : ObservableInt(userInfo) {
        override fun get() = if (userInfo.get()?.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // 计算属性：是否显示账号ID
    val userIdVisibility = object : ObservableInt(userInfo) {
        override fun get() = if (userInfo.get()?.user_id.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // 计算属性：注销状态文本转换
    val logoutStatusText = object : ObservableField<String>(logoutStatus) {
        override fun get(): String {
            // Maps the status codes "1", "2" and "3" to labels, while a null status, a null field
            // or any other code yields an empty string.
            return when (logoutStatus.get()?.zx_status) {
                "1" -> "待审核"
                "2" -> "已注销"
                "3" -> "注销失败"
                else -> ""
            }
        }
    }

    init {
        // Copies the current value once at construction, so later changes to appViewModel.userInfo
        // do not reach this field unless userInfo is set again.
        val liveData = appViewModel.userInfo
        userInfo.set(liveData.value)
    }
}
