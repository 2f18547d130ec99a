/*
 * Bottom sheet for choosing the image source, reporting the choice to a callback as an integer
 * code: 1 for camera, 2 for album. Closing dismisses without calling the callback. onStart uses
 * the same window setup as the photo action sheet: transparent, no padding, full width and bottom
 * gravity.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogPicChooseLayoutBinding

class PicChooseDialog : BaseDialogFragment<DialogPicChooseLayoutBinding>() {

    /**
     * Null unless set through create; then the options only dismiss.
     */
    private var callback: ((Int) -> Unit)? = null

    override fun layoutId(): Int {
        return R.layout.dialog_pic_choose_layout
    }

    override fun initView() {
        mDatabind.handler = PicChooseClickHandler()
    }


    /**
     * 设置对话框的高度等信息
     */
    override fun onStart() {
        super.onStart()
        // Transparent background and zero decor padding let the full-width sheet reach the screen
        // edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams: WindowManager.LayoutParams? =
            dialog?.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.windowAnimations = R.style.main_menu_animstyle
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The edited attributes only take effect once assigned back to the window.
        dialog?.window?.attributes = layoutParams
    }

    inner class PicChooseClickHandler {

        fun onCameraClick() {
            // Callers tell camera (1) from album (2) only by this code.
            callback?.invoke(1)
            dismiss()
        }
        fun onAlbumClick() {
            callback?.invoke(2)
            dismiss()
        }

        fun onClose() {
            dismiss()
        }
    }

    companion object {
        fun create(callback: (Int) -> Unit): PicChooseDialog {
            return PicChooseDialog().apply {
                this.callback = callback
            }
        }

        /**
         * Same as create.
         */
        fun newInstance(onItemClick: (Int) -> Unit): PicChooseDialog = create(onItemClick)
    }
}
