/*
 * Holds the inputs for binding a phone number and derives whether each button is enabled.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.RegexUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class BindPhoneViewModel : BaseViewModel() {

    val submitPhone: StringObservableField = StringObservableField()
    val verifyCode: StringObservableField = StringObservableField()
    val sendCodeText: StringObservableField = StringObservableField("获取验证码")

    /**
     * Recomputed when either input changes, so it needs a non-empty code and an exact mobile
     * number together.
     */
    val submitEnabled: ObservableBoolean = object : ObservableBoolean(verifyCode, submitPhone) {
        override fun get(): Boolean =
            (verifyCode.get().isNotEmpty() && RegexUtils.isMobileExact(submitPhone.get()))
    }

    /**
     * Enabled only while the label equals its initial text; setting any other label disables the
     * button.
     */
    val sendCodeEnabled: ObservableBoolean = object : ObservableBoolean(sendCodeText) {
        override fun get(): Boolean =
            (sendCodeText.get() == "获取验证码")
    }
}
