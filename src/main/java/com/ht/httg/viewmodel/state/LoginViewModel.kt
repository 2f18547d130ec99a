/*
 * Holds login form state for data binding. loginType, phone, code, password and the code button
 * label are the inputs. The other fields are objects that override get and list their inputs as
 * dependencies, so bound views are told to refresh when those inputs change. Each derived value is
 * computed fresh on every read.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LoginViewModel : BaseViewModel() {

    /**
     * 0 selects password login (LoginActivity.login() calls loginWithPhonePwd); any other value
     * selects verification-code login. In password mode the typed password is kept in code.
     * The exception among the derived fields below is loginTitle, which shows the code-login title
     * for type 0.
     */
    val loginType = IntObservableField(0)

    val loginTitle = object : ObservableField<String>(loginType) {
        override fun get(): String =
            if (loginType.get() == 0) "手机号验证码登录" else "手机号密码登录"
    }

    val phone = StringObservableField()

    val code = StringObservableField()

    val password = StringObservableField()

    val codeButtonText = StringObservableField("获取验证码")

    /**
     * Recomputed on every get, but listeners are notified only when loginType changes, not when
     * code or password is edited.
     */
    val actionText = object : ObservableField<String>(loginType) {
        override fun get(): String =
            if (loginType.get() == 0) code.get() else password.get()
    }

    val hintText = object : ObservableField<String>(loginType) {
        override fun get(): String =
            if (loginType.get() == 0) "请输入密码" else "请输入验证码"
    }

    val agreementChecked = BooleanObservableField()

    /**
     * Type 0 allows 15 characters and any other type allows 6.
     */
    val inputMaxLength = object : ObservableInt(loginType) {
        override fun get(): Int =
            if (loginType.get() == 0) 15 else 6
    }

    val phoneClearVisible = object : ObservableInt(phone) {
        override fun get(): Int =
            if (phone.get().isEmpty()) View.GONE else View.VISIBLE
    }

    val codeClearVisible = object : ObservableInt(code) {
        override fun get(): Int =
            if (code.get().isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Hidden for type 0 and shown for any other type.
     */
    val codeVisible = object : ObservableInt(loginType) {
        override fun get(): Int =
            if (loginType.get() == 0) View.GONE else View.VISIBLE
    }

    /**
     * Depends on all four inputs. For type 0 it needs phone and code to be non-empty; otherwise it
     * needs phone and password.
     */
    val submitEnabled = object : ObservableBoolean(loginType, phone, code, password) {
        override fun get(): Boolean =
            if (loginType.get() == 0) phone.get().isNotEmpty() && code.get().isNotEmpty()
            else phone.get().isNotEmpty() && password.get().isNotEmpty()
    }

    /**
     * True only while the label equals its initial text, so setting codeButtonText to anything
     * else turns it false.
     */
    val codeButtonIdle = object : ObservableBoolean(codeButtonText) {
        override fun get(): Boolean =
            codeButtonText.get() == "获取验证码"
    }

}
