/*
 * Shows an express number in a centered dialog and reports the user's choice through two
 * callbacks. create stores the number and both callbacks before the dialog is shown. initData
 * later binds the click handler and writes the number into the text view, cut at its first colon.
 * The confirm and cancel handlers each run their callback, if one is set, and then dismiss. The
 * close handler only dismisses, and onStart sizes the window to four fifths of the screen width.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogEmptyExpressInfoBinding

class EmptyExpressInfoDialog : BaseDialogFragment<DialogEmptyExpressInfoBinding>() {

    private var expressNumber: String? = null
    private var confirmBlock: (() -> Unit)? = null
    private var cancelBlock: (() -> Unit)? = null

    companion object {
        /**
         * The block argument becomes the cancel callback, which only onCancelClick runs.
         */
        fun create(type: String, orderId: String, expressNumber: String?, description: String?, confirmBlock: () -> Unit, block: () -> Unit): EmptyExpressInfoDialog {
            val dialog = EmptyExpressInfoDialog()
            dialog.setType(type)
            dialog.setOrderId(orderId)
            dialog.setExpressNumber(expressNumber)
            dialog.setDescription(description)
            dialog.confirmBlock = confirmBlock
            dialog.cancelBlock = block
            return dialog
        }
    }

    override fun initData() {
        // Data binding sends the layout's click expressions to this handler's methods.
        mDatabind.setListener(DialogClickHandler())

        // Only the part before the first ':' is shown
        if(expressNumber?.contains(":") == true){
            // For "SF123:abc" the index is 5 and the view shows "SF123". A leading colon gives an
            // empty string, and a number without a colon is shown whole.
            val index = expressNumber!!.indexOf(":")
            mDatabind.tvExpressNumber.text = expressNumber!!.substring(0, index)
        }
        else
            mDatabind.tvExpressNumber.text = expressNumber

    }

    inner class DialogClickHandler {

        fun onCloseClick() {
            dismiss()
        }

        fun onConfirmClick() {
            // The callback runs first and the dialog then closes. A null callback just closes it.
            confirmBlock?.invoke()
            dismiss()
        }

        fun onCancelClick() {
            cancelBlock?.invoke()
            dismiss()
        }
    }

    fun setType(type: String) {
    }

    fun setOrderId(orderId: String) {
    }

    fun setExpressNumber(expressNumber: String?) {
        this.expressNumber = expressNumber
    }

    fun setDescription(description: String?) {
    }

    override fun layoutId(): Int = R.layout.dialog_empty_express_info

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        val attributes = dialog?.window?.attributes?.apply {
            // The division happens first: on a 1080-pixel screen, 1080 / 5 = 216, and 216 * 4 =
            // 864 pixels.
            width = (ScreenUtils.getScreenWidth() / 5) * 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = attributes

        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
