/*
 * Shows a centred dialog with a short policy notice whose last word can be tapped to expand into
 * the full agreement text with links, plus agree and disagree buttons. newInstance sets
 * cancelability and the callback before showing. initView builds the spannable text and wires both
 * buttons to onClick, which reports the choice through PolicyListener and then closes the dialog.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogPolicyDisagreeBinding
import com.ht.httg.widget.span.LinkSpan

class PolicyDisagreeDialog : BaseDialogFragment<DialogPolicyDisagreeBinding>(), View.OnClickListener {
    /**
     * Callbacks reach whatever was passed to newInstance or setListener; when this is null, button
     * clicks only dismiss the dialog.
     */
    private var listener: PolicyListener? = null

    companion object {
        fun newInstance(listener: PolicyListener?, cancel: Boolean): PolicyDisagreeDialog {
            val fragment = PolicyDisagreeDialog()
            // isCancelable decides whether back press and outside touches may close the dialog
            // without using either button.
            fragment.isCancelable=cancel
            fragment.setListener(listener)
            return fragment
        }
    }

    fun setListener(listener: PolicyListener?) {
        this.listener = listener
    }

    override fun layoutId() = R.layout.dialog_policy_disagree

    override fun onStart() {
        super.onStart()
        // Null-safe chains leave the default window look in place if the dialog or its window is
        // absent.
        val window = dialog?.window
        window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(resources.getDrawable(R.drawable.shape_8dp_corners_white_bg))
        }
    }

    override fun initView() {
        val s = "您可以再次查看《隐私政策》全文"
        // Only the two-character word 全文 becomes clickable, so the span runs from start to start +
        // 2.
        val start = s.indexOf("全文")
        val spannableString = SpannableStringBuilder(s)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clicking "全文" replaces the short notice with the full policy text
                var content = "在您注册并使用示例应用之前，仔细阅读并确保充分理解我们根据法律修订的《用户协议》和《隐私政策》内容。\n\n" +
                        "为了提高您的使用体验以及效率，我们可能会收集、使用以及储存您的个人信息，您可以通过《隐私政策》了解您拥有哪些权利等事宜。"
                val builder = SpannableStringBuilder(content)
                // Each bracketed title, brackets included, is six characters long, which is why
                // every span ends at index + 6.
                val startIndex = content.indexOf("《用户协议》")
                val color = resources.getColor(R.color.colorPrimary)
                builder.setSpan(LinkSpan("用户协议", color, "https://static.example/common/agreement/httg_agreement_xy.html"), startIndex, startIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val startIndex2 = content.indexOf("《隐私政策》")
                builder.setSpan(LinkSpan("隐私政策", color, "https://static.example/common/agreement/privacy_agreement_httg.html"), startIndex2, startIndex2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // lastIndexOf reaches the second 《隐私政策》 mention so both occurrences link; with a
                // single occurrence it would equal startIndex2 and both spans would cover the same
                // range.
                val startIndex3 = content.lastIndexOf("《隐私政策》")
                builder.setSpan(LinkSpan("隐私政策", color, "https://static.example/common/agreement/privacy_agreement_httg.html"), startIndex3, startIndex3 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mDatabind.tvContent.text = builder
                // The new builder replaces the short notice and its span, and the movement method
                // lets the LinkSpan taps be delivered.
                mDatabind.tvContent.movementMethod = LinkMovementMethod.getInstance()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The super call applies the default link styling first, then the colour is fixed
                // and the underline removed.
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#2196F3")
                ds.isUnderlineText = false
            }

        }, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvContent.text = spannableString
        // Without this movement method the ClickableSpan would be drawn but would never receive
        // taps.
        mDatabind.tvContent.movementMethod = LinkMovementMethod.getInstance()

        mDatabind.btnDisagree.setOnClickListener(this)
        mDatabind.btnAgree.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Both branches notify the listener before dismissing, so the callback runs before the
        // dialog closes.
        when (v.id) {
            R.id.btn_agree -> {
                //确定
                listener?.run {
                    this.onAgree()
                }
                dismiss()
            }
            R.id.btn_disagree -> {
                //取消
                listener?.run {
                    this.onDisagree()
                }
                dismiss()
            }
        }
    }

    /**
     * Implemented by the caller to learn which button closed the dialog; neither method is called
     * from this class when the dialog is cancelled by back press or outside touch.
     */
    interface PolicyListener {
        fun onDisagree()
        fun onAgree()
    }
}
