/*
 * Asks for a final confirmation before account cancellation, with a 10-second countdown that keeps
 * the confirm button disabled. newInstance stores two things: whether the account is shared, which
 * picks the longer warning text, and the listener that hears the confirmation. initView starts the
 * timer and onFinish enables the button. The cancel branch and onDestroyView both stop the timer.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogLogoutSecondConfigBinding
import kotlin.math.ceil

class LogoutSecondConfigDialog : BaseDialogFragment<DialogLogoutSecondConfigBinding>(), View.OnClickListener {

    private var sharedAccount = false
    private var confirmListener: ConfirmListener? = null

    override fun layoutId() = R.layout.dialog_logout_second_config

    override fun initView() {
        mDatabind.titleView.setOnClickListener(this)
        mDatabind.tvRight.setOnClickListener(this)

        // The shared-account text puts a notice that the linked account will be cancelled too
        // ahead of the common warning.
        mDatabind.tvTip.text = if (sharedAccount)
            "星河模特与云帆招募为共用账户，您有认证通过的星河账户，注销将会一并注销星河模特账户，请确认是否一并注销。\n\n请再次确认，你已经了解注销风险，并要继续执行该操作"
        else
            "请再次确认，你已经了解注销风险，并要继续执行该操作"

        mDatabind.tvRight.isEnabled = false
        startCountDown()
    }

    private var countDownTimer: CountDownTimer? = null

    // 倒计时结束前确认按钮不可点击
    private fun startCountDown() {
        // Cancelling any running timer first keeps a second call from running two countdowns on
        // the same button.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounding up shows the seconds that have started: 9,998 ms gives 10 and 1,200 ms
                // gives 2, where plain truncation would show 9 and 1.
                val seconds = ceil(millisUntilFinished / 1000.0).toInt()
                mDatabind.tvRight.text = "确认（${seconds}s）"
            }

            override fun onFinish() {
                mDatabind.tvRight.text = "确认"
                // requireContext throws once the dialog is detached; cancelling the timer on
                // destroying the view stops onFinish from running then.
                mDatabind.tvRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                mDatabind.tvRight.isEnabled = true
            }

        }
        countDownTimer?.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancelView -> {
                countDownTimer?.cancel()
                dismiss()
            }
            R.id.confirmView -> {
                // onConfirm runs only after dismiss has been requested.
                dismiss()
                confirmListener?.onConfirm()
            }
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    companion object {
        /**
         * Both values are stored on the instance before it is shown, and initView reads
         * sharedAccount.
         */
        fun newInstance(sharedAccount: Boolean, listener: ConfirmListener?): LogoutSecondConfigDialog {
            val fragment = LogoutSecondConfigDialog()
            fragment.sharedAccount = sharedAccount
            fragment.confirmListener = listener
            return fragment
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        // The integer division happens first, so a 1080 px screen gives 216 * 4 = 864 px, and a
        // 1083 px screen also gives 864.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = -2
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
