/*
 * Holds the two password inputs of a set-password step. From them it derives whether submit is
 * enabled and whether each clear button shows. checked and agreed are plain flags that callers
 * set.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import android.view.View
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SetPwdNextViewModel : BaseViewModel() {
    val password = StringObservableField()
    val confirmPassword = StringObservableField()

    /**
     * Re-read whenever either field changes. For example, 'abc' and 'abc' enables submit, while
     * 'abc' and 'abd' or two empty fields do not.
     */
    val submitEnabled = object : ObservableBoolean(password, confirmPassword) {
        override fun get(): Boolean {
            return password.get().isNotEmpty() && password.get() == confirmPassword.get()
        }
    }

    val checked = BooleanObservableField(false)

    val agreed = BooleanObservableField(false)

    val clearPasswordVisibility = object : ObservableInt(password) {
        override fun get(): Int {
            return if (password.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }


    val clearConfirmVisibility = object : ObservableInt(confirmPassword) {
        override fun get(): Int {
            return if (confirmPassword.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
