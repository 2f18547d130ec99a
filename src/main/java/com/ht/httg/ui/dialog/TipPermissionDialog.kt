/*
 * A permission prompt whose public title, content and listener the caller sets before showing it,
 * and which initView copies into the layout. The positive button calls onConfirm and then
 * dismisses, while the close icon only dismisses. onStart centers the window at four fifths of the
 * screen width, with outside taps disabled.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogTipPermissionBinding

/**
 * 提示用户授权
 */
class TipPermissionDialog :
    BaseDialogFragment<DialogTipPermissionBinding>(),
    View.OnClickListener{

    var title:String? = null
    var content:String? = null

    var listener:ClickListener? = null


    interface  ClickListener{
        fun onConfirm()
    }

    override fun layoutId(): Int {
        return R.layout.dialog_tip_permission
    }

    override fun initView() {
        mDatabind.run {
            // The title is assigned even when null, but the content is set only when non-null;
            // otherwise the layout's own text stays.
            tvTip.text = title
            content?.let {
                tvContent.text = it
            }
            closeIcon.setOnClickListener(this@TipPermissionDialog)
            positiveButton.setOnClickListener(this@TipPermissionDialog)
        }
    }

    /**
     * Any other id does nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.positiveButton ->{
                listener?.onConfirm()
                dismiss()
            }
            R.id.closeIcon ->{
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Integer division runs first, so a 1080-pixel screen gives a width of 864.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        dialog?.window?.attributes = params
    }
}
