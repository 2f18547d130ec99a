/*
 * Bottom sheet offering photo actions: set as cover, delete, or close. create stores whether
 * delete is offered and the two callbacks, initView binds the click handler and shows or hides the
 * delete row, and onStart pins the window full width to the bottom of the screen. Each action runs
 * its callback first and then dismisses.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogPhotoActionBinding

class PhotoActionDialog : BaseDialogFragment<DialogPhotoActionBinding>() {

    /**
     * Read once in initView; it controls both the delete row and its divider line.
     */
    private var showDelete = false
    /**
     * Both actions are lateinit and must be set through create before any click reaches the
     * handler.
     */
    private lateinit var delAction: () -> Unit
    private lateinit var coverAction: () -> Unit

    override fun layoutId(): Int {
        return R.layout.dialog_photo_action
    }

    override fun initView() {
        mDatabind.handler = PhotoActionClickHandler()

        me.hgj.jetpackmvvm.ext.c.b.h(mDatabind.tvDelPhoto, showDelete)
        me.hgj.jetpackmvvm.ext.c.b.h(mDatabind.line2, showDelete)
    }


    /**
     * 设置对话框的高度等信息
     */
    override fun onStart() {
        super.onStart()
        // Transparent window background, so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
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

    inner class PhotoActionClickHandler {

        fun onCoverClick() {
            // The callback runs before dismiss.
            coverAction.invoke()
            dismiss()
        }
        fun onDelClick() {
            delAction.invoke()
            dismiss()
        }

        fun onClose() {
            dismiss()
        }
    }

    companion object {
        fun create(showDelete: Boolean, delAction: () -> Unit, coverAction: () -> Unit): PhotoActionDialog {
            return PhotoActionDialog().apply {
                this.showDelete = showDelete
                this.delAction = delAction
                this.coverAction = coverAction
            }
        }

        /**
         * Same as create, in the same argument order: checkVisibility becomes showDelete, onDelete
         * becomes delAction and onCheckTap becomes coverAction.
         */
        fun newInstance(checkVisibility: Boolean, onDelete: () -> Unit, onCheckTap: () -> Unit): PhotoActionDialog =
            create(checkVisibility, onDelete, onCheckTap)
    }
}
