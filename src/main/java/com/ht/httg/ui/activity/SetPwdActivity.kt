/*
 * First step of setting a password. It collects a phone number and a verification code, sends the
 * code with a resend countdown, and passes both to SetPwdNextActivity. Text watchers copy input
 * into the state view model that the layout binds to, and the request view model performs the
 * send. The screen closes itself when the shared finishSetPwdEvent delivers true.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivitySetPwdBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.initNormalStatusBar
import com.ht.httg.ext.showToast
import com.ht.httg.ext.timeCountDown
import com.ht.httg.viewmodel.request.SetPwdRequestViewModel
import com.ht.httg.viewmodel.state.SetPwdViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SetPwdActivity : BaseActivity<SetPwdViewModel, ActivitySetPwdBinding>() {
    private val viewModel by viewModels<SetPwdRequestViewModel>()
    /**
     * Holds the scope of the running countdown, captured when it starts so cancelCountdown can
     * stop it. It is null until the first send.
     */
    private var countdownScope: CoroutineScope? = null
    override fun initData() {
        eventViewModel.finishSetPwdEvent.observeInActivity(
            this, Observer {
                if (it){
                    finish()
                }
            }
        )
    }


    override fun initImmersionBar() {
        initNormalStatusBar()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitleBar("设置密码")
        binding().setViewModel(stateViewModel())
        binding().setClick(ProxyClick())
        // The caller may prefill the phone under SET_PWD_PHONE. The default makes this empty when
        // the key is absent, and null only when there are no extras.
        val phone = intent.extras?.getString("SET_PWD_PHONE", "")

        stateViewModel().phoneNumber.set(phone)
    }

    override fun isContainBase(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_set_pwd

    inner class ProxyClick {

        val phoneWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    stateViewModel().phoneNumber.set(it.toString())
                }
            }
        }

        val codeWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    stateViewModel().verifyCode.set(it.toString())
                }
            }
        }


        /**
         * 取消倒计时
         */
        fun cancelCountdown(){
            // Clears the textInput field, then cancels the countdown scope. The cancel is skipped
            // if no countdown has started.
            binding().textInput.setText("")
            countdownScope?.cancel()
        }

        /**
         * 跳转下一步
         */
        fun goToNext(){
            startActivity(Intent(this@SetPwdActivity,SetPwdNextActivity::class.java)
                .putExtra("SET_PWD_PHONE", stateViewModel().phoneNumber.get()).putExtra("SET_PWD_CODE", stateViewModel().verifyCode.get()))
        }

        /**
         * 发送验证码
         */
        fun sendPhoneCode() {
            // Validation comes before the countdown, so an invalid number neither sends a code nor
            // starts the timer.
            if (!RegexUtils.isMobileExact(stateViewModel().phoneNumber.get())) {
                showToast("请输入正确的手机号")
                return
            }
            timeCountDown(
                this@SetPwdActivity,
                58,
                {
                    countdownScope = it
                    stateViewModel().codeText.set("重新发送 (59s)")
                    // The code request goes out from the start callback, so it is sent only once
                    // the countdown has begun.
                    viewModel.sendPhoneCode(stateViewModel().phoneNumber.get())
                },
                {
                    stateViewModel().codeText.set("获取验证码")
                }) {
                stateViewModel().codeText.set("重新发送 (${it}s)")
            }
        }

    }
}
