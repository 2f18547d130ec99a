/*
 * Collects a withdrawal amount, payout account and account name, checks them locally, then asks
 * the request view model for a pre-check whose result opens a transaction-password dialog. Text
 * watchers copy each field into the state view model, and the click handler reads those values on
 * submit. On start, tip data is requested to prefill the account and name. A confirmed dialog or a
 * successful withdrawResult posts a bus event and closes the screen.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityWithdrawBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.parseDoubleOrZero
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntSafe
import com.ht.httg.ui.dialog.WithdrawTransPwdDialog
import com.ht.httg.viewmodel.request.WithdrawRequestViewModel
import com.ht.httg.viewmodel.state.WithdrawViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

/**
 * 提现申请
 */
class WithdrawActivity : BaseActivity<WithdrawViewModel, ActivityWithdrawBinding>() {

    /**
     * Bound to the root view in initView; the withdrawResult observer calls showSuccess on it.
     */
    private lateinit var loadsir: LoadService<Any>

    private val requestViewModel: WithdrawRequestViewModel by viewModels()

    inner class ClickHandler {

        // Stores the raw text only; parsing and validation happen in submit.
        val amountWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.amount.set(s.toString())
                }
            }
        }

        val nameWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.accountName.set(s.toString())
                }
            }
        }

        // Writes into withdrawAmount, which here holds the account text rather than a sum: submit
        // checks it is non-empty and the dialog receives it as the account.
        val accountWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.withdrawAmount.set(s.toString())
                }
            }
        }

        // This channel string is passed to the dialog unchanged.
        fun selectWechat() {
            viewModel.payChannel.set("wechat")
        }

        fun selectAlipay() {
            viewModel.payChannel.set("alipay")
        }

        // Checks run in a fixed order and only the first failure is toasted; for example "12.34"
        // gives 1234 cents, which passes the range checks if the balance allows.
        fun submit() {
            //提现金额（分），四舍五入避免浮点误差
            val withdrawAmount = (viewModel.amount.get().parseDoubleOrZero() * 100 + 0.5).toInt()
            //余额
            val amount = viewModel.userInfo.get()?.remain_amount.toIntSafe()
            //判断提现小数
            val decimalCount = if (viewModel.amount.get().contains(".")) {
                // For "3.14" this is 4 - 1 - 1 = 2 decimal places.
                viewModel.amount.get().length - viewModel.amount.get().indexOf(".") - 1
            } else {
                0
            }

            // Limits are in cents: 100 is 1 yuan and 100000 is 1000 yuan; remain_amount is
            // compared directly against that cent value.
            if (decimalCount > 2) {
                showToast("提现小数最多2位")
            } else if (withdrawAmount < 100) {
                showToast("提现最低1元")
            } else if (withdrawAmount > 100000) {
                showToast("单笔提现不能超过1000元")
            } else if (withdrawAmount > amount) {
                showToast("余额不足")
            } else if (viewModel.withdrawAmount.get().isEmpty() || viewModel.accountName.get()
                    .isEmpty()
            ) {
                showToast("支付宝账号和名字不能为空")
            } else {
                // Sends the cent amount as a string; the reply arrives through withdrawPreResult.
                requestViewModel.withdrawPre(withdrawAmount.toString())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("提现")
        dataBinding.click = ClickHandler()
        dataBinding.viewModel = viewModel
        loadsir = bindLoadService(dataBinding.root)
        requestViewModel.withdrawTip()
    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun createObserver() {
        requestViewModel.withdrawResult.observe(this) {
            // Hides the loading state whether or not the request succeeded.
            loadsir.showSuccess()
            if (it.isSuccess) {
                showToast("提现申请已提交")
                LiveDataBus.get().with("LIVEDATA_WITHDRAW_REQUEST_SUCCESS").postValue(null)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.withdrawPreResult.observe(this) {
            val pre = it.data
            if (it.isSuccess && pre != null) {
                // Converts pre.amount back to cents with the same round-half-up step as submit;
                // the trailing lambda runs when the dialog confirms.
                WithdrawTransPwdDialog.create(
                    (pre.amount.parseDoubleOrZero().times(100) + 0.5).toInt(),
                    pre.real_amount,
                    pre.service_amount,
                    pre.service_fee,
                    pre.user_free_amount,
                    viewModel.payChannel.get(),
                    viewModel.accountName.get(),
                    viewModel.withdrawAmount.get()
                ) {
                    showToast("提现申请已提交")
                    LiveDataBus.get().with("LIVEDATA_WITHDRAW_REQUEST_SUCCESS")
                        .postValue(null)
                    finish()
                }.showDialog(supportFragmentManager)
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.withdrawTipResult.observe(this) {
            if (it.isSuccess) {
                // Missing fields become empty strings, so submit's empty check still blocks them;
                // a failed tip request leaves the fields untouched.
                viewModel.withdrawAmount.set(it.data?.alipay_account ?: "")
                viewModel.accountName.set(it.data?.alipay_name ?: "")
                viewModel.tipInfo.set(it.data)
            }
        }
    }
}
