/*
 * Shows a centered choice between two upload types, passes the pick to the caller's callback as 1
 * or 2, then closes. The callback is set only through newInstance, so a dialog the system rebuilds
 * has no block, and a tap just dismisses it.
 */
package com.ht.httg.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogUploadTypeBinding

class UploadTypeDialog : BaseDialogFragment<DialogUploadTypeBinding>() {

    private lateinit var block: (type: Int) -> Unit

    override fun initView() {
        // The layout's data binding calls these handler methods on click.
        mDatabind.listener = TypeClickHandler()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Unlike the update dialog, an outside tap closes it without calling the block.
        dialog?.setCanceledOnTouchOutside(true)
        val attr = dialog?.window?.attributes
        attr?.width = ScreenUtils.getScreenWidth() / 5 * 4
        attr?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attr
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun layoutId() = R.layout.dialog_upload_type

    inner class TypeClickHandler {
        fun selectTypeOne() {
            if (::block.isInitialized) block(1)
            dismiss()
        }

        fun selectTypeTwo() {
            if (::block.isInitialized) block(2)
            dismiss()
        }
    }

    companion object {
        fun newInstance(block: (type: Int) -> Unit) = UploadTypeDialog().apply { this.block = block }
    }
}
