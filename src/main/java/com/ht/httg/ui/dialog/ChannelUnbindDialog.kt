/*
 * Lets the user unbind a channel by choosing one of four reasons, requesting a verification code
 * for the current user's phone and entering it. Data binding routes taps to ClickProxy, which
 * records the reason, starts a 60 second resend countdown and calls ChannelUnbindRequestViewModel.
 * observeUnbindResult handles the response: on success it runs the caller's callback and closes
 * the dialog, and on failure it toasts the error. The dialog is created through newInstance, which
 * stores the channel id and callback.
 */
package com.ht.httg.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogChannelUnbindBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showToast
import com.ht.httg.viewmodel.request.ChannelUnbindRequestViewModel
import com.ht.httg.widget.VerifyCodeView

/**
 * 解绑频道弹窗
 */
class ChannelUnbindDialog : BaseDialogFragment<DialogChannelUnbindBinding>() {

    private val viewModel by viewModels<ChannelUnbindRequestViewModel>()

    private var callback: (() -> Unit)? = null

    private var channelId: String = ""
    /**
     * Read once when the dialog object is created, so later changes to the shared user info are
     * not seen here.
     */
    private var phone: String? = appViewModel.userInfo.value?.phone
    private var verifyCode: String = ""
    private var reason: String = ""

    private var timer: CountDownTimer? = null

    override fun initView() {
        mDatabind.clickProxy = ClickProxy()
        observeUnbindResult()
        bindLoadService(mDatabind.root)
        // Preselecting the first reason means reason is never empty, even if the user never taps a
        // reason.
        mDatabind.reasonGroup.setChildSelected(R.id.tvReason1)
        reason = mDatabind.tvReason1.text.toString()
        mDatabind.tvUnbindPhone.text = "手机号：${phone.orDefault()}"
        // The unbind button is enabled only while the code view reports a complete code, so
        // verifyCode holds the last complete entry.
        mDatabind.verifyCodeView.setOnCompleteListener(object : VerifyCodeView.CodeListener {
            override fun onEmpty() {
                mDatabind.tvUnbind.isEnabled = false
            }

            override fun onComplete(s: String) {
                mDatabind.tvUnbind.isEnabled = true
                verifyCode = s.orDefault()
            }
        })
    }

    override fun layoutId() = R.layout.dialog_channel_unbind

    inner class ClickProxy {

        fun onReason1Click() {
            mDatabind.reasonGroup.setChildSelected(R.id.tvReason1)
            reason = mDatabind.tvReason1.text.toString()
        }

        fun onReason2Click() {
            mDatabind.reasonGroup.setChildSelected(R.id.tvReason2)
            reason = mDatabind.tvReason2.text.toString()
        }

        fun onReason3Click() {
            mDatabind.reasonGroup.setChildSelected(R.id.tvReason3)
            reason = mDatabind.tvReason3.text.toString()
        }

        fun onReason4Click() {
            mDatabind.reasonGroup.setChildSelected(R.id.tvReason4)
            reason = mDatabind.tvReason4.text.toString()
        }

        fun onGetCodeClick() {
            // With no phone, no code can be requested, so the countdown is not started either.
            if (phone.isNullOrEmpty()) {
                "请先绑定手机号".showToast()
                return
            }
            // Cancels a running countdown so repeated taps don't leave two timers updating the
            // same button.
            timer?.cancel()
            timer = object : CountDownTimer(60 * 1000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division of the remaining milliseconds: 59400 ms shows 59s, and a
                    // tick under 1000 ms gives 0, which re-enables the button before onFinish.
                    val time = millisUntilFinished / 1000
                    if (time <= 0) {
                        mDatabind.tvUnbindGetCode.text = "获取验证码"
                        mDatabind.tvUnbindGetCode.isEnabled = true
                    } else {
                        mDatabind.tvUnbindGetCode.text = "重新发送 (${time}s)"
                        mDatabind.tvUnbindGetCode.isEnabled = false
                    }
                }

                override fun onFinish() {
                    mDatabind.tvUnbindGetCode.text = "获取验证码"
                    mDatabind.tvUnbindGetCode.isEnabled = true
                }
            }
            timer?.start()
            phone?.let { viewModel.sendVerifyCode(it) }
        }

        fun onUnbindClick() {
            // phone may be null here and is passed to the view model unchanged.
            viewModel.unbindChannel(channelId, reason, phone, verifyCode)
        }

        fun onCancelClick() {
            dismiss()
        }

    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM //底部对齐
            windowAnimations = 2131951626 //添加动画
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.let {
            dialog?.window?.attributes = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer write to the binding after the dialog is
        // destroyed.
        timer?.cancel()
    }

    private fun observeUnbindResult() {
        // The observer is tied to this fragment's lifecycle, so results arrive only while it is
        // started.
        viewModel.unbindResult.observe(this, { response ->
            if (response.isSuccess) {
                callback?.invoke()
                dismiss()
            } else {
                response.errorMsg.showToast()
            }
        })
    }

    companion object {

        /**
         * channelId and the callback are set as fields on the new object rather than passed as
         * fragment arguments.
         */
        fun newInstance(channelId: String, block: () -> Unit) =
            ChannelUnbindDialog().apply {
                this.channelId = channelId
                callback = block
            }
    }

}
