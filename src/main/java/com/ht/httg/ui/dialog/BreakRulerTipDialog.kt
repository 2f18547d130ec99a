/*
 * A bottom-anchored dialog that explains penalty rules for an order. newInstance stores taskType
 * before the dialog is shown, and initView reads it: when it is "2", three text views get
 * replacement wording, and any other value keeps the layout's own text. onStart then restyles the
 * window. The layout closes the dialog through the data-bound DismissHandler.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogBreakRulerTipLayoutBinding

class BreakRulerTipDialog : BaseDialogFragment<DialogBreakRulerTipLayoutBinding>() {
    /**
     * Empty by default, so an instance built without newInstance never takes the "2" branch and
     * shows the layout's text.
     */
    private var taskType = ""
    override fun layoutId(): Int = R.layout.dialog_break_ruler_tip_layout

    override fun initView() {
        mDatabind.listener = DismissHandler()
        if (taskType == "2") {
            mDatabind.tvContent2.text =
                "如填写承诺时间为3天，但是在签收第3天还未上传报告，订单将会变为超时，此时无法报名新通告。当签收达到5天还未上传报告时，订单变为待赔付订单。根据变为待赔付订单的时长，扣减一定佣金。"
            mDatabind.tvContent4.text = "如填写承诺时间是6天，在签收第6天还未上传报告，订单变为待赔付订单。根据变为待赔付订单的时长，扣减一定佣金。"
            mDatabind.tvContent5.text =
                "扣减佣金规则:变为赔付订单后，每过24小时将扣除总佣金20%(最低保留10元) ，需要继续上传报告才可完成订单，上传寄回单号后，撤销超时处罚。"
        }
    }

    /**
     * 设置弹窗的像布局参数
     */
    override fun onStart() {
        super.onStart()
        // A transparent background plus zero decor padding lets the layout's own drawable reach
        // the window edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = R.style.BottomToTopAnim
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes pushes the gravity, slide-in animation, full width and wrap
        // height to the window.
        dialog?.window?.attributes = layoutParams
    }

    /**
     * Bound as the layout's listener so a view in the layout can close the dialog.
     */
    inner class DismissHandler {
        fun dismiss() {
            // The qualifier is required, because a bare dismiss() here would call this handler's
            // own method and recurse forever.
            this@BreakRulerTipDialog.dismiss()
        }
    }

    companion object Factory {
        fun newInstance(taskType: String): BreakRulerTipDialog {
            val dialog = BreakRulerTipDialog()
            dialog.taskType = taskType
            return dialog
        }
    }
}
