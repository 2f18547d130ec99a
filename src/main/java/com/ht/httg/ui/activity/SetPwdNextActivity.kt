/*
 * Collects a new password and its confirmation, then submits it together with the phone and code
 * carried in the launching intent. Text watchers inside ClickHandler copy each field into the
 * state view model as the user types, and submit compares the two values before handing off to the
 * request view model. The result observer set up in initData shows a toast, publishes the app-wide
 * password-set event and closes the screen on success, or shows the error message otherwise.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivitySetPwdNextBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.initNormalStatusBar
import com.ht.httg.ext.showToast
import com.ht.httg.viewmodel.request.UpdatePwdRequestViewModel
import com.ht.httg.viewmodel.state.SetPwdNextViewModel
import com.ht.httg.widget.text.SimpleTextWatcher

class SetPwdNextActivity : BaseActivity<SetPwdNextViewModel, ActivitySetPwdNextBinding>() {

    private val requestViewModel: UpdatePwdRequestViewModel by viewModels()

    override fun initData() {
        // On success, pwdSetEvent is set to true before finish(), so observers of eventViewModel
        // receive the event even though this screen is closing.
        requestViewModel.updatePwdResult.observe(this) {
            if (it.isSuccess) {
                showToast("设置成功")
                eventViewModel.pwdSetEvent.value = true
                finish()
            } else showToast(it.errorMsg)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitleBar("")

        mDatabind.vm = viewModel
        mDatabind.click = this.ClickHandler()
    }


    inner class ClickHandler {

        /**
         * Mirrors the password field into viewModel.password after every edit; a null editable
         * leaves the previously stored value untouched.
         */
        private val pwdWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    viewModel.password.set(it.toString())
                }
            }
        }

        private val confirmPwdWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    viewModel.confirmPassword.set(it.toString())
                }
            }
        }

        /**
         * Each getter returns the same watcher instance on every call, so repeated binding does
         * not create new watchers.
         */
        fun getPwdWatcher() = pwdWatcher
        fun getConfirmPwdWatcher() = confirmPwdWatcher

        /**
         * Flips viewModel.checked and keeps the ivPwdVisible icon in step: icon_remember_s when
         * checked becomes true, icon_remember_n when it becomes false.
         */
        fun togglePwdVisible() {
            if (viewModel.checked.get()) {
                viewModel.checked.set(false)
                mDatabind.ivPwdVisible.setImageResource(R.drawable.icon_remember_n)
            } else {
                viewModel.checked.set(true)
                mDatabind.ivPwdVisible.setImageResource(R.drawable.icon_remember_s)
            }
        }

        /**
         * Same toggle pattern as togglePwdVisible, but driven by viewModel.agreed and shown on the
         * hint view.
         */
        fun toggleConfirmPwdVisible() {
            if (viewModel.agreed.get()) {
                viewModel.agreed.set(false)
                mDatabind.hint.setImageResource(R.drawable.icon_remember_n)
            } else {
                viewModel.agreed.set(true)
                mDatabind.hint.setImageResource(R.drawable.icon_remember_s)
            }
        }


        fun submit() {
            // Kotlin != compares string contents, so only differing values stop here; any pair of
            // equal values goes on to the request.
            if (viewModel.password.get() != viewModel.confirmPassword.get()) {
                showToast("两次密码输入不一致")
                return
            }
            // Missing SET_PWD_PHONE or SET_PWD_CODE extras are sent as empty strings through
            // orEmpty() instead of null.
            requestViewModel.updatePwd(intent.getStringExtra("SET_PWD_PHONE").orEmpty(), intent.getStringExtra("SET_PWD_CODE").orEmpty(), viewModel.password.get())
        }

    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_pwd_next
    }

    override fun initImmersionBar() {
        initNormalStatusBar(this)
    }
}
