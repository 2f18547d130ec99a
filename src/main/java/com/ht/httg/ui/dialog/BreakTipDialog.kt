/*
 * A bottom-anchored dialog for a penalised order, built by newInstance from a message, a task type
 * and an order number. For taskType "1", initView wraps the message with highlightBold inside a
 * fixed sentence and renders it through toHtml. Any other type shows the raw message and passes
 * tvContent2 to a helper. Buttons in the layout reach ActionHandler, which either opens a NIM P2P
 * chat with ApiConfig.adminId or stacks BreakRulerTipDialog, carrying the same taskType, on top of
 * this one.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogBreakTipLayoutBinding
import com.ht.httg.ext.highlightBold
import com.ht.httg.ext.toHtml
import com.ht.httg.network.ApiConfig
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class BreakTipDialog : BaseDialogFragment<DialogBreakTipLayoutBinding>() {
    /**
     * These three fields are read only after newInstance has set them, by initView and by
     * ActionHandler's methods.
     */
    private var text = ""
    private var taskType = ""
    private var orderSn = ""
    override fun layoutId(): Int = R.layout.dialog_break_tip_layout

    override fun initView() {
        mDatabind.listener = ActionHandler()
        mDatabind.tvContent1.setBoldWord(true)
        if (taskType == "1") {
            mDatabind.tvContent1.text =
                toHtml(
                    "${highlightBold(text)} 相当于购买了此产品，无需再拍图，同时解除处罚。"
                )
        } else {
            mDatabind.tvContent1.text = text
            me.hgj.jetpackmvvm.ext.c.b.d(mDatabind.tvContent2)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = R.style.BottomToTopAnim
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    inner class ActionHandler {
        fun contactService() {
            // The message text is just orderSn, so the chat with the admin account starts with the
            // order number attached.
            val message = MessageBuilder.createTextMessage(ApiConfig.adminId, SessionTypeEnum.P2P, orderSn)
            NimUIKit.startP2PSession(context, ApiConfig.adminId, null, message)
        }

        fun showRulerTip() {
            // Opening it on childFragmentManager makes the rule dialog a child of this one,
            // destroyed with it. Passing taskType on means type "2" gets the alternate rule text.
            BreakRulerTipDialog.newInstance(taskType)
                .show(childFragmentManager, "BreakRulerTipDialog")
        }
    }

    companion object Factory {
        fun newInstance(text: String, taskType: String, orderSn: String): BreakTipDialog {
            val dialog = BreakTipDialog()
            dialog.text = text
            dialog.taskType = taskType
            dialog.orderSn = orderSn
            return dialog
        }
    }
}
