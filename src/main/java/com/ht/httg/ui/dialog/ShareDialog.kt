/*
 * Presents a bottom share sheet whose visible options depend on the ShareBean's type. The factory
 * stores the bean and an action lambda. initView hands a ShareActions instance to the binding as
 * its listener, so the layout can call its copy, action, share and close methods, and it hides
 * option rows by type. onStart gives the window a transparent background, full width, bottom
 * gravity and a custom window animation style.
 */
package com.ht.httg.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ClipboardUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogShareLayoutBinding
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.ShareBean
import com.ht.httg.model.enmu.ShareType
import com.ht.umeng.UmengShare
import com.ht.umeng.callback.ShareCallback2
import me.hgj.jetpackmvvm.ext.view.gone

class ShareDialog() : BaseDialogFragment<DialogShareLayoutBinding>() {

    private var shareBean: ShareBean? = null

    private var action: (() -> Unit)? = null

    override fun layoutId() = R.layout.dialog_share_layout

    override fun initView() {
        mDatabind.listener = ShareActions()
        // With no bean or a null type, every option row stays visible.
        shareBean?.apply {
            // Each branch only hides rows. IMG keeps layoutCreateImg, LINK keeps layoutCopyLink
            // and IMG_LINK keeps both. WITHOUT_LINK hides only layoutCopyLink, WX keeps only
            // layoutWx, and any other type hides nothing.
            type?.let { shareType ->
                when (shareType) {
                    ShareType.IMG -> {
                        mDatabind.layoutWx.gone()
                        mDatabind.layoutCopyLink.gone()
                    }

                    ShareType.LINK -> {
                        mDatabind.layoutWx.gone()
                        mDatabind.layoutCreateImg.gone()
                    }

                    ShareType.IMG_LINK -> {
                        mDatabind.layoutWx.gone()
                    }

                    ShareType.WITHOUT_LINK -> {
                        mDatabind.layoutCopyLink.gone()
                    }

                    ShareType.WX -> {
                        mDatabind.layoutCreateImg.gone()
                        mDatabind.layoutCopyLink.gone()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Declared inner so its methods can reach the fragment's dismiss, shareBean and action.
     */
    inner class ShareActions {
        fun dismissDialog() = dismiss()

        fun copyShareLink() {
            // A missing bean or link copies an empty string, and the toast and dismiss still run.
            val link = shareBean?.shareLink ?: ""
            ClipboardUtils.copyText(link)
            showToast("复制成功")
            dismiss()
        }

        /**
         * The caller's action runs before the dialog closes; with no action set, the dialog only
         * closes.
         */
        fun runAction() {
            action?.invoke()
            dismiss()
        }

        /**
         * Unlike the other actions this one leaves the dialog open, and it passes the bean's
         * title, image and path as they are, possibly null.
         */
        fun shareToWx() {
            UmengShare.getInstance()
                .shareMiniProgram(
                    activity as Activity,
                    shareBean?.shareTitle,
                    shareBean?.shareWxImg, shareBean?.shareWxMiniAppPath, ShareCallback2()
                )
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the decor view padding, together with MATCH_PARENT width, lets the sheet reach
        // both screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.windowAnimations = R.style.dialog_bottom_enter_exit
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attributes
    }

    companion object Factory {
        fun newInstance(shareBean: ShareBean, action: (() -> Unit)): ShareDialog {
            return ShareDialog().apply {
                this.shareBean = shareBean
                this.action = action
            }
        }
    }
}
