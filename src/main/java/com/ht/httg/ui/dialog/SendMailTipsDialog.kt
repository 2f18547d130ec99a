/*
 * Shows a centred confirmation dialog with optional tip text and reports a confirm tap through a
 * listener. newInstance puts the text and listener on the instance, and initView binds them.
 * onStart sizes the window to four fifths of the screen width with wrapped height and turns off
 * cancel on outside taps.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogSendMailTipsBinding
import me.hgj.jetpackmvvm.ext.view.gone

class SendMailTipsDialog : BaseDialogFragment<DialogSendMailTipsBinding>() {

    private var content: String? = null
    private var listener: OnTipsConfirmListener? = null
    override fun layoutId(): Int {
        return R.layout.dialog_send_mail_tips
    }

    override fun initView() {
        // Null or empty content hides the tip view instead of leaving a blank line.
        if (content.isNullOrEmpty()) {
            mDatabind.tvTips.gone()
        } else {
            mDatabind.tvTips.text = content
        }
        // The view bound as textTitle only closes the dialog; textContent calls onConfirm and then
        // dismisses.
        mDatabind.textTitle.setOnClickListener { dismiss() }
        mDatabind.textContent.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setGravity(Gravity.CENTER)
        }
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        // For example, a 1080 px wide screen gives 1080 / 5 * 4 = 864 px.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    fun interface OnTipsConfirmListener {
        fun onConfirm()
    }

    companion object Factory {
        fun newInstance(content: String, listener: OnTipsConfirmListener): SendMailTipsDialog {
            val dialog = SendMailTipsDialog()
            dialog.content = content
            dialog.listener = listener
            return dialog
        }
    }
}
