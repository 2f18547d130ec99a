/*
 * A centred dialog for entering text up to maxLength characters. The caller sets the text, the
 * labels and the listener through newInstance, and initView copies them into the views. A text
 * watcher keeps the content field in step with the input, so the right button reads content rather
 * than the view. The right button passes the text to the listener but does not close the dialog.
 * Only the left button calls dismiss().
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogEditText2Binding
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toHtml
import com.ht.httg.widget.text.SimpleTextWatcher
import me.hgj.jetpackmvvm.ext.c.h

class EditText2Dialog : BaseDialogFragment<DialogEditText2Binding>() {
    /**
     * These plain properties are read once, in initView, so they must be set before the view is
     * created, as newInstance does.
     */
    var title: String? = null
    var hint: String? = null
    var content: String? = null
    var tip: String? = null
    var maxLength: Int = 200
    var leftBtnText: String = "取消"
    var rightBtnText: String = "确认"
    var listener: OnEditFinishListener? = null

    interface OnEditFinishListener {
        fun onEditFinish(dialog: EditText2Dialog, content: String)
    }

    override fun initView() {
        mDatabind.tvEditTitle.text = title
        mDatabind.etContent.hint = hint
        content?.let {
            mDatabind.etContent.setText(it)
        }
        // The filter limits typing from here on. Text already placed by setText above was not
        // passed through it.
        mDatabind.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // The counter starts from what the field actually holds, for example "12/200" for a
        // 12-character preset.
        mDatabind.tvEditCount.text = "${mDatabind.etContent.text?.length ?: 0}/$maxLength"
        mDatabind.etContent.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mDatabind.tvEditCount.text = "${it.length}/$maxLength"
                    // Deleting every character sets content to "", which the confirm check rejects
                    // just as it rejects null.
                    content = it.toString()
                }
            }
        })
        mDatabind.tvEditTip.run {
            // shown only when a tip is set
            h(!tip.isNullOrEmpty())
            tip?.toHtml()?.let { text = it }
        }
        mDatabind.tvLeft.text = leftBtnText
        mDatabind.tvRight.text = rightBtnText
        mDatabind.tvLeft.setOnClickListener {
            dismiss()
        }

        mDatabind.tvRight.setOnClickListener {
            // empty input: the hint is shown as a toast instead of finishing
            if (content.isNullOrEmpty()){
                hint?.let {
                    showToast(it)
                }
                return@setOnClickListener
            }
            // The listener receives the dialog itself so it can dismiss it. The null check above
            // guarantees content is non-null here.
            listener?.onEditFinish(this,content!!)
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Tapping outside does not close the dialog, so the buttons are the way out.
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        // Integer division comes first, so the width is rounded down, for example 1079 gives 215 *
        // 4 = 860.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun layoutId(): Int =R.layout.dialog_edit_text2

    companion object {
        /**
         * Copies each argument into the matching property. The caller still has to show the
         * returned dialog.
         */
        fun newInstance(
            title: String?,
            hint: String?,
            content: String?,
            tip: String?,
            maxLength: Int,
            leftBtnText: String,
            rightBtnText: String,
            onEditFinishListener: OnEditFinishListener
        ): EditText2Dialog {
            val dialog = EditText2Dialog().apply {
                this.title = title
                this.hint = hint
                this.content = content
                this.tip = tip
                this.maxLength = maxLength
                this.leftBtnText = leftBtnText
                this.rightBtnText = rightBtnText
                this.listener = onEditFinishListener
            }

            return dialog
        }
    }

}
