/*
 * Shows the agreement notice with its bracketed titles turned into colored links and reports the
 * user's choice. newInstance sets cancelability and the listener, initData builds the spans and
 * wires both buttons, and onClick calls the matching Listener method before dismissing. onStart
 * centers the window on a rounded background.
 */
package com.ht.httg.ui.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogAppPrivacyPolicyBinding
import com.ht.httg.widget.text.LinkSpan

class AppPrivacyPolicyDialog : BaseDialogFragment<DialogAppPrivacyPolicyBinding>(),
    View.OnClickListener {

    companion object Factory {
        /**
         * When outside is false, back and outside taps cannot close the dialog, so only the two
         * buttons do.
         */
        fun newInstance(listener: Listener?, outside: Boolean): AppPrivacyPolicyDialog {
            return AppPrivacyPolicyDialog().apply {
                setCancelable(outside)
                setListener(listener)
            }
        }
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun layoutId(): Int = R.layout.dialog_app_privacy_policy

    override fun initData() {

        val content =
            "在您注册并使用示例应用之前，仔细阅读并确保充分理解我们根据法律修订的《用户协议》和《隐私政策》内容。\n\n为了提高您的使用体验以及效率，我们可能会收集、使用以及储存您的个人信息，您可以通过《隐私政策》了解您拥有哪些权利等事宜。"
        val text = SpannableStringBuilder(content)

        // 用户协议
        val userAgreementStartIndex = content.indexOf("《用户协议》", 0, false)
        // One accent color shared by all three spans.
        val colorAccent = resources.getColor(R.color.colorAccent)
        // Each span covers six characters, the four-character title plus both brackets, so the
        // brackets are clickable too.
        text.setSpan(
            LinkSpan(
                "用户协议",
                colorAccent,
                "https://docs.example/common/agreement/httg_agreement_xy.html"
            ),
            userAgreementStartIndex,
            userAgreementStartIndex + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 隐私政策
        val privacyStartIndex = content.indexOf("《隐私政策》", 0, false)
        // indexOf finds the first privacy title, in the opening paragraph.
        text.setSpan(
            LinkSpan(
                "隐私政策",
                colorAccent,
                        "https://docs.example/common/agreement/privacy_agreement_httg.html"
            ),
            privacyStartIndex,
            privacyStartIndex + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 隐私政策
        val privacyLastStartIndex = content.lastIndexOf("《隐私政策》")
        // lastIndexOf finds the second privacy title, in the closing paragraph, so both mentions
        // open the same page.
        text.setSpan(
            LinkSpan(
                "隐私政策",
                colorAccent,
                        "https://docs.example/common/agreement/privacy_agreement_httg.html"
            ),
            privacyLastStartIndex,
            privacyLastStartIndex + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        dataBinding.tvContent.text = text
        // Without LinkMovementMethod, taps on the spans would not be dispatched to them.
        dataBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.btnCancel.setOnClickListener(this)
        dataBinding.btnConfirm.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        // Both buttons share this listener and are told apart by view id; each notifies first,
        // then dismisses.
        when (view.id) {
            R.id.btn_cancel -> {
                // A dialog restored without its listener still closes.
                listener?.apply {
                    onCancel()
                }
                dismiss()
            }
            R.id.btn_confirm -> {
                listener?.apply {
                    onConfirm()
                }
                dismiss()
            }
        }
    }

    /**
     * Callbacks fired from the matching button just before the dialog closes.
     */
    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.apply {
            setGravity(Gravity.CENTER)
            // Replaces the window background with the rounded drawable.
            setBackgroundDrawable(resources.getDrawable(R.drawable.dialog_radius_bg))
        }
    }
}
