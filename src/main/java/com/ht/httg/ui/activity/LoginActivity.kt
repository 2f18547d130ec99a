/*
 * Runs a login screen where the user signs in with a phone number plus an SMS code or password, or
 * through WeChat authorization, once the policy checkbox is ticked. Data binding sends clicks and
 * text input to ProxyClick, which writes field values into the LoginViewModel state and starts
 * requests on LoginRequestViewModel. Results come back as LiveData observed in initData. On
 * success the login info is stored in app state and preferences, the login event is raised and the
 * screen closes. loadService is assigned in initView, so the request paths and observers that use
 * it depend on initView having run first.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityLoginBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initWhiteStatusBar
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.timeCountDown
import com.ht.httg.ui.dialog.LoginAgreePolicyDialog
import com.ht.httg.viewmodel.request.LoginRequestViewModel
import com.ht.httg.viewmodel.state.LoginViewModel
import com.ht.httg.widget.text.LinkSpan
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.umeng.callback.AuthCallback
import com.ht.umeng.UmengShare
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Holds the network requests and their result LiveData, separate from the binding state in
     * viewModel.
     */
    private val requestViewModelDelegate by viewModels<LoginRequestViewModel>()

    /**
     * Hosts the loading overlay. It is shown before a phone login request and reset by every
     * result observer.
     */
    private lateinit var loadService: LoadService<Any>

    /**
     * 用于标记短信验证码发送的job，用于手动取消
     */
    private var sendCodeJob: CoroutineScope? = null

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initImmersionBar() {
        initWhiteStatusBar(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = viewModel
        // Must be assigned before any click can reach login() or any observer fires, because it is
        // lateinit.
        loadService = bindLoadService(mDatabind.root)
        initPolicyText()
    }

    private fun initPolicyText() {
        val appPolicyText = getString(R.string.app_policy_text)
        val spannableString = SpannableString(appPolicyText)
        val primaryColor = resources.getColor(R.color.colorPrimary)
        // The span covers indices 9 to 14, because the end index 15 is exclusive. That is six
        // characters: the four-character label taken from substring(10, 14) plus one character on
        // each side.
        spannableString.setSpan(
            LinkSpan(
                appPolicyText.substring(10, 14), primaryColor,
                "https://img.policy-host.example/common/agreement/httg_agreement_xy.html"
            ),
            9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This span starts at 15, where the previous exclusive end stopped, so the three spans
        // touch without overlapping. The same holds at 21.
        spannableString.setSpan(
            LinkSpan(
                appPolicyText.substring(16, 20), primaryColor,
                "https://img.policy-host.example/common/agreement/privacy_agreement_httg.html"
            ),
            15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            LinkSpan(
                appPolicyText.substring(22, 26), primaryColor,
                "https://img.policy-host.example/common/agreement/httg_agreement_gf.html"
            ),
            21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDatabind.tvAppPolicyText.text = spannableString
        // Lets the text view pass taps to clickable spans. Without it the policy links would not
        // respond.
        mDatabind.tvAppPolicyText.movementMethod = LinkMovementMethod.getInstance()
    }

    inner class ProxyClick {

        /**
         * 手机号码输入监听
         */
        val phoneWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is ignored, so the state keeps its last value.
                if (s != null) {
                    viewModel.phone.set(s.toString())
                }
            }
        }

        /**
         * 密码输入监听
         */
        val passwordWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // One input field serves both modes. loginType 0 writes into code and any
                    // other value writes into password, so the field's meaning follows the current
                    // mode.
                    if (viewModel.loginType.get() == 0) {
                        viewModel.code.set(s.toString())
                    } else {
                        viewModel.password.set(s.toString())
                    }
                }
            }
        }

        fun onBackClick() {
            finish()
        }

        /**
         * Flips loginType between 0 and 1 and clears both secrets, so text typed in one mode is
         * never sent by the other.
         */
        fun switchLoginMode() {
            viewModel.loginType.set(if (viewModel.loginType.get() == 0) 1 else 0)
            viewModel.code.set("")
            viewModel.password.set("")
        }

        fun cancelSendCode() {
            viewModel.phone.set("")
            // Cancels the countdown scope stored by sendPhoneCode. Nothing happens if no code has
            // been sent yet.
            sendCodeJob?.cancel()
        }

        fun gotoSetPwd() {
            val intent = Intent(this@LoginActivity, SetPwdActivity::class.java).apply {
                putExtra("SET_PWD_PHONE", viewModel.phone.get())
            }
            startActivity(intent)
        }

        fun login() {
            // The checkbox rb is the login gate. agreementChecked in toggleAgreement is a separate
            // flag and is not consulted here.
            if (mDatabind.rb.isChecked) {
                showLoading(loadService)
                // Mode 0 sends code as the second argument to loginWithPhonePwd. Any other mode
                // sends password to loginWithPhoneCode.
                if (viewModel.loginType.get() == 0) {
                    //密码登录
                    requestViewModelDelegate.loginWithPhonePwd(
                        viewModel.phone.get(),
                        viewModel.code.get()
                    )
                } else {
                    //验证码登录
                    requestViewModelDelegate.loginWithPhoneCode(
                        viewModel.phone.get(),
                        viewModel.password.get()
                    )
                }
            } else {
                // After the dialog is accepted, the callback ticks rb and calls login() again.
                // This time the check passes, so the recursion stops after one step.
                LoginAgreePolicyDialog.newInstance {
                    mDatabind.rb.isChecked = true
                    login()
                }.show(supportFragmentManager, "LoginAgreePolicyDialog")
            }
        }

        fun toggleAgreement() {
            // Keeps the flag and the icon in step by setting both in each branch.
            if (viewModel.agreementChecked.get()) {
                viewModel.agreementChecked.set(false)
                mDatabind.ivAgreement.setImageResource(R.drawable.ic_agreement_unselect)
            } else {
                viewModel.agreementChecked.set(true)
                mDatabind.ivAgreement.setImageResource(R.drawable.ic_agreement_selected)
            }
        }

        fun sendPhoneCode() {
            // An invalid number stops here with a toast, so no countdown starts and no request is
            // sent.
            if (!RegexUtils.isMobileExact(viewModel.phone.get())) {
                showToast("请输入正确的手机号")
                return
            }
            // Passes 58 as the count. The start callback stores the scope so that cancelSendCode
            // can stop it, and it sets the initial label. The tick callback shows the remaining
            // count it receives, and the finish callback restores the button text.
            timeCountDown(10 * 6 - 2, { coroutineScope ->
                sendCodeJob = coroutineScope
                // The first label shows 59 before any tick value arrives.
                viewModel.codeButtonText.set("重新发送 (59s)")
                requestViewModelDelegate.sendPhoneCode(viewModel.phone.get())
            }, {
                viewModel.codeButtonText.set("获取验证码")
            }, {
                viewModel.codeButtonText.set("重新发送 (${it}s)")
            })
        }

        /**
         * Uses the same rb gate and dialog re-entry as login(). It does not show the loading
         * overlay before authorizing.
         */
        fun wxLogin() {
            if (mDatabind.rb.isChecked) {
                UmengShare.getInstance().authorizeWeChat(this@LoginActivity, object : AuthCallback {
                    override fun onWeChatNotInstalled() {
                        showToast("请先安装微信")
                    }

                    // A null data map is logged but sends no request, so the screen stays as it
                    // is.
                    override fun onSuccess(data: MutableMap<String, String>?) {
                        LogUtils.i("微信登录", data?.toString())
                        data?.let {
                            requestViewModelDelegate.loginWithWx(it)
                        }
                    }

                    override fun onError(t: Throwable?) {
                        LogUtils.i("微信登录", t)
                    }
                })
            } else {
                LoginAgreePolicyDialog.newInstance {
                    mDatabind.rb.isChecked = true
                    wxLogin()
                }.show(supportFragmentManager, "LoginAgreePolicyDialog")
            }
        }
    }

    /**
     * The three login observers repeat the same success handling: set the app-wide login info,
     * persist it, post loginEvent, then finish.
     */
    override fun initData() {
        requestViewModelDelegate.phoneCodeLoginResult.observe(this, Observer {
            // Runs before the success check, so the overlay is cleared whether the login passed or
            // failed.
            loadService.showSuccess()
            if (it.isSuccess) {
                appViewModel.loginInfo.set(it.data)
                PrefStore.instance.saveLoginInfo(it.data)
                // Set before finish() so that listeners learn of the login while this screen
                // closes.
                eventViewModel.loginEvent.value = true
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })
        requestViewModelDelegate.phonePwdLoginResult.observe(this, Observer {
            loadService.showSuccess()
            if (it.isSuccess) {
                appViewModel.loginInfo.set(it.data)
                PrefStore.instance.saveLoginInfo(it.data)
                eventViewModel.loginEvent.value = true
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })
        requestViewModelDelegate.wxLoginResult.observe(this, Observer {
            loadService.showSuccess()
            if (it.isSuccess) {
                appViewModel.loginInfo.set(it.data)
                PrefStore.instance.saveLoginInfo(it.data)
                eventViewModel.loginEvent.value = true
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })
        // 短信验证码发送失败时提示
        requestViewModelDelegate.phoneCodeResult.observe(this, Observer {
            // Only a failed send is reported. On success the countdown started in sendPhoneCode is
            // the only feedback.
            if (!it.isSuccess) {
                showToast("短信验证码发送失败，请稍后再试")
            }
        })
    }
}
