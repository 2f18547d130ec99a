/*
 * Shows a centered prompt whose text comes from tipText. Its two buttons either close it, or open
 * LoginActivity and then close it.
 */
package com.ht.httg.ui.dialog

import android.content.Intent
import android.view.Gravity
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogLoginTipBinding
import com.ht.httg.ui.activity.LoginActivity

class LoginTipDialog : BaseDialogFragment<DialogLoginTipBinding>() {

    /**
     * This is read once in initView, so it has to be set before the view is created, as
     * newInstance does.
     */
    var tipText = "授权登录后查看更多"

    override fun layoutId() = R.layout.dialog_login_tip

    override fun initView() {
        // ButtonHandler is an inner class, so its methods call this dialog's dismiss and
        // startActivity.
        mDatabind.listener = ButtonHandler()

        mDatabind.tvContent.text = tipText
    }

    inner class ButtonHandler {
        fun onCancel() {
            dismiss()
        }

        fun onLoginClick() {
            startActivity(Intent(context, LoginActivity::class.java))
            dismiss()
        }
    }

    companion object {
        fun newInstance(tipText: String): LoginTipDialog {
            val fragment = LoginTipDialog()
            fragment.tipText = tipText
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(resources.getDrawable(2131231691))
    }
}
