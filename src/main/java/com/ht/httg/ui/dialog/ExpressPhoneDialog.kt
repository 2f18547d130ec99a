/*
 * Asks for the last four digits of a phone number and hands them to a listener. initView wires
 * both buttons and, half a second after setup, opens the keyboard on the input view. The confirm
 * path checks the length, hides the keyboard, passes the text to the listener and then dismisses.
 * newInstance sets the listener, and touches outside the dialog do not cancel it.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogExpressPhoneBinding
import com.ht.httg.ext.showToast
import com.ht.httg.ext.unboxOrDefault
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExpressPhoneDialog : BaseDialogFragment<DialogExpressPhoneBinding>() {

    var listener: OnExpressPhoneListener? = null

    override fun initView() {

        mDatabind.firstText.setOnClickListener {
            dismiss()
        }

        mDatabind.secondText.setOnClickListener {
            // Fewer than four characters keeps the dialog open with a toast. The length is the
            // only check made on the input.
            if (unboxOrDefault(mDatabind.ibv.text?.length) < 4) {
                showToast("请补充真实收/寄件人手机尾号后四位")
                return@setOnClickListener
            }
            mDatabind.ibv.hideKeyboard()
            // The keyboard is hidden before the listener runs and before the dialog is dismissed.
            listener?.onPhoneNumberEntered(mDatabind.ibv.text.toString())
            dismiss()
        }

        // Bring up the keyboard once the dialog is shown
        lifecycleScope.launch {
            // The delay gives the dialog time to appear before the keyboard is requested. The
            // coroutine belongs to the fragment's lifecycle scope.
            delay(500)
            mDatabind.ibv.showKeyboard()
        }
    }

    companion object {
        fun newInstance(onExpressPhoneListener: OnExpressPhoneListener) = ExpressPhoneDialog().apply {
            listener = onExpressPhoneListener
        }
    }

    interface OnExpressPhoneListener {
        fun onPhoneNumberEntered(phone: String)
    }

    override fun layoutId(): Int = R.layout.dialog_express_phone

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        val attributes = dialog?.window?.attributes?.apply {
            // This gives four fifths of the screen width, using the same integer math as the
            // express info dialog.
            width = (ScreenUtils.getScreenWidth() / 5) * 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.attributes = attributes

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
