/*
 * Shows a centred message dialog with a title, scrollable content and a single button. The factory
 * copies its arguments, including cancelability, onto public fields, and initView binds them.
 * initView can pass the content through toHtml, and once the text is measured it caps the scroll
 * area at two thirds of the screen height. It also wires the button and the close icon. onStart
 * sets the width to four fifths of the screen and turns off cancel on outside taps.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogTextTipOneButtonBinding
import com.ht.httg.ext.toHtml
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class TextTipOneButtonDialog : BaseDialogFragment<DialogTextTipOneButtonBinding>() {
    var title: String? = null
    var content: String? = null
    var gravity = Gravity.CENTER
    var parseContent = true
    var onButtonClick: (() -> Unit)? = null
    var buttonText: String? = null
    override fun layoutId(): Int {
        return R.layout.dialog_text_tip_one_button
    }

    override fun initView() {
        mDatabind.tvTitle.text = title
        // When parseContent is false, the raw string is shown without going through toHtml.
        mDatabind.tvContent.text = if (parseContent) content?.toHtml() else content
        mDatabind.tvContent.gravity = gravity
        // The check is posted so it runs after layout, when tvContent has a measured height. On a
        // 2340 px screen the cap is 2340 / 3 * 2 = 1560 px, so taller text leaves nsvContent at
        // 1560 px and the rest scrolls.
        mDatabind.tvContent.post {
            val scrollViewHeightMax = ScreenUtils.getScreenHeight() / 3 * 2
            //如果高度超过最大高度，则将高度设置为最大高度
            if (mDatabind.tvContent.height > scrollViewHeightMax) {
                val layoutParams = mDatabind.nsvContent.layoutParams
                layoutParams.height = scrollViewHeightMax
                mDatabind.nsvContent.layoutParams = layoutParams

            }
        }
        // The close icon shows only when buttonText differs from the factory's default label, and
        // a null buttonText also shows it.
        mDatabind.ivClose.visibleOrGone(buttonText != "我知道了")
        mDatabind.ivClose.setOnClickListener {
            dismiss()
        }
        // A null buttonText leaves the label the layout already defines.
        buttonText?.let { mDatabind.btn.text = it }
        mDatabind.btn.setOnClickListener {
            // Without a callback the button only closes the dialog; with one, the callback runs
            // first and dismiss follows it.
            if (onButtonClick == null) dismiss()
            else onButtonClick?.invoke().also { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setGravity(Gravity.CENTER)
        }
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }


    companion object Factory {
        /** The factory under the name callers use: TextTipOneButtonDialog.factory.newInstance(...). */
        val factory get() = this

        /**
         * cancelable goes to isCancelable, which is separate from the outside-tap setting that
         * onStart always turns off.
         */
        fun newInstance(
            title: String?,
            content: String?,
            gravity: Int = Gravity.CENTER,
            parseContent: Boolean = true,
            cancelable: Boolean = true,
            buttonText: String? = "我知道了",
            onButtonClick: (() -> Unit)? = null
        ): TextTipOneButtonDialog {
            return TextTipOneButtonDialog().apply {
                this.title = title
                this.content = content
                this.buttonText = buttonText
                this.gravity = gravity
                this.parseContent = parseContent
                this.isCancelable = cancelable
                this.onButtonClick = onButtonClick
            }
        }
    }
}
