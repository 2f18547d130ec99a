/*
 * Shows the login privacy prompt as a full-width bottom sheet. Two links open WebActivity with an
 * agreement page URL and title, and the third button runs the caller's callback and closes the
 * sheet. The callback is set only through newInstance, so the dialog has to be built there to
 * react to acceptance.
 */
package com.ht.httg.ui.dialog

import android.content.Intent
import android.view.Gravity
import com.blankj.utilcode.util.ResourceUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogLoginAgreePolicyBinding
import com.ht.httg.ui.activity.WebActivity

/**
 * 登录隐私协议弹窗
 */
class LoginAgreePolicyDialog : BaseDialogFragment<DialogLoginAgreePolicyBinding>() {

    private var callback: (() -> Unit)? = null

    override fun layoutId() = R.layout.dialog_login_agree_policy

    override fun initView() {
        // Despite its name, cancelView opens the user agreement page. Nothing starts while the
        // fragment is detached, because context is null then.
        mDatabind.cancelView.setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("WEBVIEW_URL", "https://static.example/common/agreement/user_agreement.html")
            intent.putExtra("WEBVIEW_TITLE", "《用户协议》")
            context?.startActivity(intent)
        }
        mDatabind.agreeView.setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("WEBVIEW_URL", "https://static.example/common/agreement/privacy_agreement.html")
            intent.putExtra("WEBVIEW_TITLE", "《隐私协议》")
            context?.startActivity(intent)
        }
        // With no callback, this button only closes the dialog.
        mDatabind.policyView.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        // The attributes are edited and then assigned back so the window applies them. The values
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which give full width and content height.
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.AnimCommon
        params?.width = -1
        params?.height = -2
        dialog?.window?.attributes = params

        dialog?.window?.setBackgroundDrawable(ResourceUtils.getDrawable(2131231691))
        // Zero decor padding lets the sheet reach both screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }

    companion object {
        fun newInstance(callback: (() -> Unit)?): LoginAgreePolicyDialog =
            LoginAgreePolicyDialog().also {
                it.callback = callback
            }
    }
}
