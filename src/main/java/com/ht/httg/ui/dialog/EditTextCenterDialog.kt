/*
 * A centred text prompt with a title, a hint, optional preset text and a configurable input type.
 * Confirm passes the field's text to the listener and then closes the dialog. Tapping outside
 * closes it without calling the listener.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogEditTextCenterBinding

class EditTextCenterDialog : BaseDialogFragment<DialogEditTextCenterBinding>() {
    var title: String? = null
    var hint: String? = null
    var content: String? = null
    var listener: OnConfirmListener? = null
    /**
     * The input type is applied in initView, so a caller must set it before the view is created.
     */
    var inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL

    interface OnConfirmListener {
        fun onConfirm(content: String)
    }


    override fun initView() {
        mDatabind.tvEditTitle.text = title
        mDatabind.etContent.hint = hint
        content?.let { mDatabind.etContent.setText(it) }
        mDatabind.etContent.inputType = inputType

        mDatabind.confirmView.setOnClickListener {
            // There is no empty check, so the listener can receive "".
            listener?.onConfirm(mDatabind.etContent.text.toString())
            dismiss()
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Cancelling by an outside tap skips onConfirm.
        dialog?.setCanceledOnTouchOutside(true)
        val params = dialog?.window?.attributes
        // Four fifths of the screen width, divided first. For example, 1080 gives 864.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun layoutId(): Int =R.layout.dialog_edit_text_center

}
