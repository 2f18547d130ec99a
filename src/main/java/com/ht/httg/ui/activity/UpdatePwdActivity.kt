/*
 * Changes the login password, or sets or changes the withdrawal password, depending on the
 * UPDATE_PWD_FROM extra stored in pwdType. The text watchers in PasswordActions copy each field
 * into the state view model. startCountDown runs a 60 s timer and requests a code, and submit
 * validates the input and then calls updatePwd when pwdType is 0 or setWithdrawPwd for any other
 * value. Each result observer first clears the loading page that submit set, then either toasts
 * and finishes or toasts the error.
 */
package com.ht.httg.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityUpdatePwdBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.viewmodel.request.UpdatePwdRequestViewModel
import com.ht.httg.viewmodel.state.UpdatePwdViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

/**
 * 功能：修改密码、设置提现密码页面
 */
class UpdatePwdActivity : BaseActivity<UpdatePwdViewModel, ActivityUpdatePwdBinding>() {

  /**
   * Made by a plain constructor call on first use, so each activity instance gets its own
   * instance.
   */
  private val requestViewModel: UpdatePwdRequestViewModel by lazy { UpdatePwdRequestViewModel() }
  private lateinit var loadSir: LoadService<Any>
  /**
   * Kept so a repeated code request and onDestroy can cancel the running countdown.
   */
  private var countDownTimer: CountDownTimer? = null

  override fun getLayoutId(): Int = R.layout.activity_update_pwd
  override fun isContainBase(): Boolean = true

  override fun createObserver() {
    // 修改登录密码
    requestViewModel.updatePwdResult.observe(this) {
      // Runs before the success check, so the loading page is cleared on both success and failure.
      loadSir.showSuccess()
      if (it.isSuccess) {
        "修改成功".showToast()
        finish()
      } else it.errorMsg.showToast()
    }
    // 修改提现密码
    requestViewModel.withdrawPwdResult.observe(this) {
      loadSir.showSuccess()
      if (it.isSuccess) {
        // pwdType 1 means an existing withdrawal password was changed; any other value reaching
        // here is reported as a first-time set.
        if (mViewModel.pwdType.get() == 1) "修改成功".showToast() else "设置成功".showToast()
        finish()
      } else it.errorMsg.showToast()
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.run {
      vm = mViewModel
      // 设置点击事件
      click = PasswordActions()
      // 设置页面类型：1修改提现密码，2设置提现密码，其他修改登录密码
      val bundInt = intent
      if (bundInt != null) {
        bundInt.extras?.let {
          // getInt returns 0 when the key is absent, which selects the login-password title and
          // the updatePwd path.
          val updateType = it.getInt("UPDATE_PWD_FROM")
          mViewModel.pwdType.set(updateType)
        }
      }
      when (mViewModel.pwdType.get()) {
        2 -> {
          initActionBar("设置提现密码")
        }
        1 -> {
          initActionBar("修改提现密码")
        }
        else -> {
          initActionBar("修改登录密码")
        }
      }
    }
    // 绑定LoadService
    loadSir = mDatabind.root.bindLoadService()
  }

  inner class PasswordActions {
    val codeWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Each edit overwrites the stored value; a null Editable leaves it unchanged.
        s?.let { mViewModel.verifyCode.set(it.toString()) }
      }
    }

    val passwordWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
      override fun afterTextChanged(s: Editable?) {
        s?.let { mViewModel.newPassword.set(it.toString()) }
      }
    }

    val confirmWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
      override fun afterTextChanged(s: Editable?) {
        s?.let { mViewModel.confirmPassword.set(it.toString()) }
      }
    }

    fun toggleNewPwdVisibility() {
      // This method flips showConfirmPassword and the ivConfirmPwdEye icon;
      // toggleConfirmPwdVisibility below does the same for showNewPassword and ivNewPwdEye.
      if (mViewModel.showConfirmPassword.get()) {
        mViewModel.showConfirmPassword.set(false)
        mDatabind.ivConfirmPwdEye.setImageResource(2131230961)
      } else {
        mViewModel.showConfirmPassword.set(true)
        mDatabind.ivConfirmPwdEye.setImageResource(2131231169)
      }
    }

    fun toggleConfirmPwdVisibility() {
      if (mViewModel.showNewPassword.get()) {
        mViewModel.showNewPassword.set(false)
        mDatabind.ivNewPwdEye.setImageResource(2131230961)
      } else {
        mViewModel.showNewPassword.set(true)
        mDatabind.ivNewPwdEye.setImageResource(2131231169)
      }
    }

    /**
     * 获取验证码
     */
    fun startCountDown(){
      // Cancelling first stops two timers from writing codeText at the same time.
      countDownTimer?.cancel()
      // 60000 ms in total with a 1000 ms tick; with 42300 ms left, integer division shows 重新发送
      // (42s).
      countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
          // The division gives 0 during the last second, so the label resets there instead of
          // showing 0s.
          if (millisUntilFinished / 1000 <= 0) {
            mViewModel.codeText.set("获取验证码")
          } else {
            mViewModel.codeText.set("重新发送 (" + (millisUntilFinished / 1000) + "s)")
          }
        }

        override fun onFinish() {
          mViewModel.codeText.set("获取验证码")
        }
      }
      // The timer starts before the code request, so it counts down even if the request fails; the
      // code type depends on pwdType, with 0 choosing app_update_pwd.
      countDownTimer?.start()
      // 获取验证码
      requestViewModel.getPhoneCode(mViewModel.phone.get(), if (mViewModel.pwdType.get() == 0) "app_update_pwd" else "app_user_withdraw_pwd")
    }

    /**
     * 提交
     */
    fun submit() {
      // Checks run in this order, and the first one that fails shows a toast and stops the submit.
      if (mViewModel.verifyCode.get().isEmpty()) {
        "请输入手机验证码".showToast()
        return
      }
      // The login password is only checked for equality; the length rule below applies only to the
      // withdrawal branch.
      if (mViewModel.newPassword.get() != mViewModel.confirmPassword.get()) {
        "两次密码输入不一致".showToast()
        return
      }
      if (mViewModel.pwdType.get() == 0) {
        loadSir.showLoading()
        requestViewModel.updatePwd(mViewModel.phone.get(), mViewModel.verifyCode.get(), mViewModel.newPassword.get())
      } else {
        // Requires exactly 6 characters; for example, 5 or 7 characters are rejected before any
        // request is sent.
        if (mViewModel.newPassword.get().length != 6){
          "请设置6位的提现密码".showToast()
          return
        }
        loadSir.showLoading()
        // 设置提现密码调用的接口不一样
        requestViewModel.setWithdrawPwd(mViewModel.phone.get(), mViewModel.verifyCode.get(), mViewModel.newPassword.get(), mViewModel.confirmPassword.get())
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling stops ticks from writing codeText after the activity is destroyed.
    countDownTimer?.cancel()
  }
}
