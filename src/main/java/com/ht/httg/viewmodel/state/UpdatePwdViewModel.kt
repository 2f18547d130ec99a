/*
 * Drives a password-change form that serves two modes chosen by pwdType: the login password and
 * the withdrawal password. pwdType feeds the length limit and both hint texts, and the stored
 * phone feeds a masked display copy. The three text inputs feed the submit button and the
 * clear-button visibilities. The phone is filled once from the shared app user state at
 * construction.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ht.httg.appViewModel
import com.ht.httg.ext.maskPhone
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class UpdatePwdViewModel : BaseViewModel() {

    // 密码类型，0: 修改密码，其他: 修改提现密码
    val pwdType = IntObservableField()

    // 密码最大长度（类型变化时自动更新）
    val maxLength = object : ObservableInt(pwdType) {
        override fun get(): Int {
            // For example, pwdType 0 allows 15 characters, while 1 or any other value allows 6.
            return if (pwdType.get() == 0) 15 else 6
        }
    }

    // 新密码输入框 hint
    val newPwdHint = object : ObservableField<String>(pwdType) {
        override fun get(): String = if (pwdType.get() == 0) "请输入新密码" else "请输入新提现密码"
    }

    // 再次输入新密码 hint
    val confirmPwdHint = object : ObservableField<String>(pwdType) {
        override fun get(): String = if (pwdType.get() == 0) "请再次输入新密码" else "请再次输入新提现密码"
    }

    val phone = StringObservableField() // 原始手机号
    val maskedPhone = object : ObservableField<String>(phone) {
        // Reads phone on each access and passes it through maskPhone, and the phone dependency
        // makes bound views refresh whenever phone is set, including the set done in init.
        override fun get(): String = maskPhone(phone.get())
    }

    // 验证码
    val verifyCode = StringObservableField()
    // 新密码
    val newPassword = StringObservableField()
    // 确认密码
    val confirmPassword = StringObservableField()

    // 获取验证码按钮文本
    private val codeButtonText = StringObservableField("获取验证码")

    // 提交按钮是否可用（所有输入不为空即可）
    val submitEnabled = object : ObservableBoolean(verifyCode, newPassword, confirmPassword) {
        override fun get(): Boolean {
            return verifyCode.get().isNotEmpty() && newPassword.get().isNotEmpty() && confirmPassword.get().isNotEmpty()
        }
    }

    // 获取验证码按钮是否可用
    private val codeButtonEnabled = object : ObservableBoolean(codeButtonText) {
        override fun get(): Boolean {
            // Any text other than the initial label, set through codeText, disables the button.
            return codeButtonText.get() == "获取验证码"
        }
    }

    val showNewPassword = BooleanObservableField()
    val newClearVisibility = object : ObservableInt(newPassword) {
        // Turns VISIBLE once newPassword holds at least one character and goes back to GONE when
        // it is cleared; it does not depend on showNewPassword.
        override fun get(): Int = if (newPassword.get().isEmpty()) View.GONE else View.VISIBLE
    }

    // 确认密码的显示开关和清除按钮可见性
    val showConfirmPassword = BooleanObservableField()
    val confirmClearVisibility = object : ObservableInt(confirmPassword) {
        // Follows the same rule as the new-password clear button, but is driven only by
        // confirmPassword.
        override fun get(): Int = if (confirmPassword.get().isEmpty()) View.GONE else View.VISIBLE
    }

    init {
        // 从用户信息初始化手机号
        val userInfo = appViewModel.userInfo.value
        // Falls back to an empty string when there is no user or no phone, so phone always holds a
        // non-null value.
        phone.set(userInfo?.phone ?: "")
    }

    // 对外方法
    val codeText: StringObservableField get() = codeButtonText
    val codeEnabled: ObservableBoolean get() = codeButtonEnabled

}
