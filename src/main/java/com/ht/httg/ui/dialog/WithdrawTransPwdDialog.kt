/*
 * Bottom-anchored dialog that takes a withdrawal password from an on-screen digit keypad and
 * submits the withdrawal. The create factory fills plain fields, which initData renders as text
 * and passes to WithdrawRequestViewModel.withdraw once passwordView reports a complete entry. Each
 * submission shows the loading state. observeWithdrawResult clears it, then either runs success
 * and closes or shows the error.
 */
package com.ht.httg.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogWithdrawTransPwdBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.divideToFixedString
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.viewmodel.request.WithdrawRequestViewModel
import com.kingja.loadsir.core.LoadService

class WithdrawTransPwdDialog : BaseDialogFragment<DialogWithdrawTransPwdBinding>() {

    companion object {
        /**
         * Values are set as fields rather than fragment arguments, so they must be assigned before
         * the dialog is shown, since initData reads them.
         */
        fun create(
            accountId: Int,
            withdrawMoney: String,
            withdrawFee: String,
            rateNumber: String,
            monthlyRemainingAmount: String,
            withdrawType: String,
            zfbName: String,
            zfbAccount: String,
            success: () -> Unit
        ): WithdrawTransPwdDialog {
            val dialog = WithdrawTransPwdDialog()
            dialog.accountId = accountId
            dialog.rateNumber = rateNumber
            dialog.monthlyRemainingAmount = monthlyRemainingAmount
            dialog.withdrawMoney = withdrawMoney
            dialog.withdrawFee = withdrawFee
            dialog.withdrawType = withdrawType
            dialog.zfbName = zfbName
            dialog.zfbAccount = zfbAccount
            dialog.success = success
            return dialog
        }
    }

    private lateinit var loadsir: LoadService<Any>
    var accountId: Int = 0
    /**
     * It is built with a plain constructor rather than through a ViewModelProvider, so the
     * instance belongs to this dialog object alone.
     */
    private val requestViewModel: WithdrawRequestViewModel by lazy {
        WithdrawRequestViewModel()
    }

    var withdrawMoney: String = ""
    var withdrawFee : String = ""
    var rateNumber : String = ""
    var monthlyRemainingAmount : String = ""

    var withdrawType = "alipay"
    var zfbName = ""
    var zfbAccount = ""

    var success: () -> Unit = {}

    override fun layoutId(): Int {
        return R.layout.dialog_withdraw_trans_pwd
    }

    override fun initData() {
        observeWithdrawResult()
        // Must be bound before any submission, because both the complete listener and the result
        // observer call the lateinit loadsir.
        loadsir = bindLoadService(mDatabind.root)

        mDatabind.tvWithdrawTipMoney.text = "¥ ${divideToFixedString(withdrawMoney, 1)}"
        mDatabind.tvWithdrawFee.text = "¥ $withdrawFee"
        // rateNumber is treated as a fraction and shown as a percentage, so "0.5" becomes 50.0%. A
        // non-numeric string throws NumberFormatException while the view is set up.
        mDatabind.tvFeeNumber.text = "${rateNumber.toDouble() * 100}%(月免费金额剩余 $monthlyRemainingAmount)"

        mDatabind.ivClose.setOnClickListener { dismiss() }

        // Each digit key appends one character to passwordView, and the delete key removes the
        // last one.
        mDatabind.tvKey0.setOnClickListener { mDatabind.passwordView.setContent("0") }
        mDatabind.tvKey1.setOnClickListener { mDatabind.passwordView.setContent("1") }
        mDatabind.tvKey2.setOnClickListener { mDatabind.passwordView.setContent("2") }
        mDatabind.tvKey3.setOnClickListener { mDatabind.passwordView.setContent("3") }
        mDatabind.tvKey4.setOnClickListener { mDatabind.passwordView.setContent("4") }
        mDatabind.tvKey5.setOnClickListener { mDatabind.passwordView.setContent("5") }
        mDatabind.tvKey6.setOnClickListener { mDatabind.passwordView.setContent("6") }
        mDatabind.tvKey7.setOnClickListener { mDatabind.passwordView.setContent("7") }
        mDatabind.tvKey8.setOnClickListener { mDatabind.passwordView.setContent("8") }
        mDatabind.tvKey9.setOnClickListener { mDatabind.passwordView.setContent("9") }
        mDatabind.tvKeyDelete.setOnClickListener { mDatabind.passwordView.deleteLast() }

        mDatabind.passwordView.setOnCompleteListener { passWord ->
            loadsir.showLoading()
            requestViewModel.withdraw(
                accountId.toString(),
                withdrawType,
                zfbName,
                zfbAccount,
                passWord
            )
        }
    }

    private fun observeWithdrawResult() {
        requestViewModel.withdrawResult.observe(this) {
            // Runs for every result, so the loading state set in the complete listener is cleared
            // on both success and failure.
            loadsir.showSuccess()
            if (it.isSuccess) {
                success.invoke()
                this.dismiss()
            } else {
                it.errorMsg.showToast()
                // Only this error message or error code 20002 wipes the entered digits for
                // re-entry. Other failures keep the input.
                if (it.errorMsg == "提现密码错误" || it.errorCode == 20002) {
                    mDatabind.passwordView.clearContent()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // A transparent background plus zero decor padding lets the layout's own shape reach
            // the screen edges.
            window?.setBackgroundDrawable(ColorDrawable(0))

        }
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        val layoutParams = dialog?.window?.attributes
        // The attributes are edited and then reassigned to the window below, so bottom placement,
        // full width and content height take effect.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = 2131951859
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams

    }
}
