/*
 * Shows a centered dialog with a text field prefilled from content. The confirm view passes
 * non-empty text to the listener and then closes; the close image dismisses without any callback.
 * Both values are set through newInstance before the view is built.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogRemarkBinding
import com.ht.httg.ext.showToast

class RemarkDialog : BaseDialogFragment<DialogRemarkBinding>() {

    companion object {
        fun newInstance(content: String, onEditFinishListener: OnEditFinishListener): RemarkDialog {
            return RemarkDialog().apply {
                this.content = content
                this.listener = onEditFinishListener
            }
        }
    }

    var content: String = ""
    /**
     * With no listener, confirm still dismisses the dialog, but the entered text is not delivered
     * anywhere.
     */
    var listener: OnEditFinishListener? = null

    override fun initView() {

        dataBinding.etContent.setText(content)

        dataBinding.imageView.setOnClickListener { dismiss() }
        dataBinding.textView.setOnClickListener {
            // Only an empty field is rejected; text made only of whitespace counts as content and
            // is passed on.
            if (dataBinding.etContent.text.isNullOrEmpty()) {
                showToast("请先输入备注信息")
                return@setOnClickListener
            }
            listener?.onEditFinish(dataBinding.etContent.text.toString())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER // 居中展示
        attributes?.windowAnimations = R.style.DialogBottomAnim // 动画
        // The integer division happens first: a 1080-pixel screen gives 1080/5*4 = 864, and a
        // 1079-pixel screen gives 215*4 = 860.
        attributes?.width = ScreenUtils.getScreenWidth() / 5 * 4 // 宽
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高
        dialog?.window?.attributes = attributes
    }

    // 设置dialog 布局id
    override fun layoutId(): Int {
        return R.layout.dialog_remark
    }

    /**
     * Called once per successful confirm, with the field's text as a String.
     */
    interface OnEditFinishListener {
        fun onEditFinish(content: String)
    }
}
