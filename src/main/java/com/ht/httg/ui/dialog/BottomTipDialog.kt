/*
 * Shows a fixed title and message in a dialog pinned to the bottom edge, spanning the full width
 * and using the AnimBottom window animation. The two texts are set by newInstance and copied into
 * the views once in initView.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogBottomTipLayoutBinding

/**
 * description: 底部提示弹框
 */
class BottomTipDialog : BaseDialogFragment<DialogBottomTipLayoutBinding>() {

    companion object {
        fun newInstance(title: String, content: String): BottomTipDialog {
            val dialog = BottomTipDialog()
            dialog.title = title
            dialog.content = content
            return dialog
        }
    }

    private var title: String = ""
    private var content: String = ""

    override fun layoutId(): Int {
        return R.layout.dialog_bottom_tip_layout
    }

    override fun initView() {
        mDatabind.tvTitle.text = title
        mDatabind.tvContent.text = content
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //去掉默认内边距，使弹窗左右下均占满
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        // Gravity, animation and size are written to this attributes copy and take effect only
        // once it is assigned back to the window.
        val attr = dialog?.window?.attributes
        attr?.gravity = Gravity.BOTTOM
        attr?.windowAnimations = R.style.AnimBottom
        attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attr
    }
}
