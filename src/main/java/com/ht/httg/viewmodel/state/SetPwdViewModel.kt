/*
 * Holds the form state for a phone-plus-verification-code screen. The two input fields feed
 * derived observables that enable the submit button and show the code button, while the code
 * button's own text decides whether it can be tapped.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SetPwdViewModel : BaseViewModel() {

    val phoneNumber = StringObservableField()  // 手机号
    val verifyCode = StringObservableField()   // 验证码
    private val codeButtonText = StringObservableField("获取验证码")  // 验证码按钮文本

    // 提交按钮是否可用（手机号和验证码都不为空）
    val submitEnabled = object : ObservableBoolean(phoneNumber, verifyCode) {
        // Recomputed on each read, and because phoneNumber and verifyCode are registered as
        // dependencies, a change to either one notifies bound views to read this value again.
        override fun get(): Boolean {
            return phoneNumber.get().isNotEmpty() && verifyCode.get().isNotEmpty()
        }
    }

    // 获取验证码按钮是否可用（按钮文本是"获取验证码"时可用）
    private val codeButtonEnabled = object : ObservableBoolean(codeButtonText) {
        override fun get(): Boolean {
            // This is an exact string match, so setting any other text through the public codeText
            // accessor disables the button until the initial label is set back.
            return codeButtonText.get() == "获取验证码"
        }
    }

    // 手机号不为空时可见
    private val codeButtonVisibility = object : ObservableInt(phoneNumber) {
        override fun get(): Int {
            return if (phoneNumber.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    // 对外提供的访问器
    val codeVisibility: ObservableInt get() = codeButtonVisibility
    val codeEnabled: ObservableBoolean get() = codeButtonEnabled
    val codeText: StringObservableField get() = codeButtonText
}
