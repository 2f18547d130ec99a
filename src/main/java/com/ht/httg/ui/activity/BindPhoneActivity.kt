/*
 * Binds a phone number to the account. ViewHandler, bound to the layout, copies the typed phone
 * and code into the state view model through text watchers. It validates them, runs a 60-second
 * resend countdown and sends requests through BindPhoneRequestViewModel. initData observes the
 * bind result. On success it updates the shared userInfo, returns the number to the caller as
 * "BIND_PHONE" with RESULT_OK, and finishes. The loading service is created in initView, so submit
 * and the observer depend on that having run.
 */
package com.ht.httg.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityBindPhoneBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.network.result.UpdateUiState
import com.ht.httg.viewmodel.request.BindPhoneRequestViewModel
import com.ht.httg.viewmodel.state.BindPhoneViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

class BindPhoneActivity : BaseActivity<BindPhoneViewModel, ActivityBindPhoneBinding>() {
    private lateinit var loadSir: LoadService<Any>

    /**
     * This timer is kept so that a new send or onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    inner class ViewHandler {
        /** 发送验证码 */
        fun sendSmsCode() {
            if (!RegexUtils.isMobileExact(viewModel.submitPhone.get())) {
                showToast("请输入正确的手机号")
                return
            }
            // Any previous timer is cancelled so that only one countdown writes the button text.
            countDownTimer?.cancel()
            // The countdown runs 60 000 ms with 1000 ms ticks. A tick with 59 400 ms left shows
            // 59s, because integer division truncates the seconds.
            countDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(time: Long) {
                    val leftTime = time / 1000
                    // Late ticks can round down to 0 seconds, so the button label is restored
                    // before onFinish runs.
                    if (leftTime <= 0) {
                        viewModel.sendCodeText.set("获取验证码")
                    } else {
                        viewModel.sendCodeText.set("重新发送 (${leftTime}s)")
                    }
                }

                override fun onFinish() {
                    viewModel.sendCodeText.set("获取验证码")
                }
            }
            countDownTimer?.start()
            // The code request goes out after the countdown starts, and the countdown runs
            // whatever the request's outcome.
            requestViewModel.requestPhoneCode(viewModel.submitPhone.get())
        }

        fun submit() {
            if (!RegexUtils.isMobileExact(viewModel.submitPhone.get())) {
                showToast("请输入正确的手机号")
                return
            }
            // Only emptiness is checked here; the code's format is not validated.
            if (viewModel.verifyCode.get().isEmpty()) {
                showToast("请输入手机验证码")
                return
            }
            // The loading state is cleared again in the bindResult observer on both success and
            // failure.
            showLoading(loadSir)
            requestViewModel.bindPhone(
                viewModel.submitPhone.get(),
                viewModel.verifyCode.get()
            )
        }

        /**
         * The watchers keep the view model fields current, so validation reads those fields rather
         * than the views.
         */
        var codeWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.verifyCode.set(it.toString())
                }
            }
        }

        var phoneWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.submitPhone.set(it.toString())
                }
            }
        }

    }

    /**
     * The request view model is created directly with its constructor on first access.
     */
    private val requestViewModel by lazy {
        BindPhoneRequestViewModel()
    }

    override fun initData() {
        requestViewModel.bindResult.observe(this, object : Observer<UpdateUiState<Any>> {
            override fun onChanged(it: UpdateUiState<Any>) {
                // Loading is hidden before the outcome is checked, so it ends either way.
                loadSir.showSuccess()
                if (it!!.isSuccess) {
                    // The shared user info is changed only if it already exists. postValue
                    // delivers the update to observers asynchronously.
                    val userInfo = appViewModel.userInfo.value
                    if (userInfo != null) {
                        userInfo.phone = viewModel.submitPhone.get()
                        appViewModel.userInfo.postValue(userInfo)
                    }
                    showToast("绑定成功")
                    val intent = Intent()
                    intent.putExtra("BIND_PHONE", viewModel.submitPhone.get())
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    showToast(it.errorMsg)
                }
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.listener = ViewHandler()
        initTitleBar("绑定手机号")
        loadSir = bindLoadService(mDatabind.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the ticks from writing to the view model after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }


    override fun isContainBase(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_bind_phone
}
