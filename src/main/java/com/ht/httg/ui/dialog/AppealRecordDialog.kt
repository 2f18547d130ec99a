/*
 * Shows a read-only record of one appeal in a centered dialog: the reason and time as HTML text,
 * an optional refusal line, and a three-column grid of pictures that opens a full image viewer on
 * tap. The four values are plain fields filled by newInstance and read once in initView, so they
 * must be set before the dialog's view is built. onStart then sizes and styles the window each
 * time the dialog starts.
 */
package com.ht.httg.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogAppealRecordBinding
import com.ht.httg.ext.fontDark
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.splitList
import com.ht.httg.ext.toHtml
import com.ht.httg.ui.activity.ImageLookActivity
import com.ht.httg.ui.adapter.PicAdapter
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import me.hgj.jetpackmvvm.ext.c.h

/**
 * description: 申诉记录弹窗
 */
class AppealRecordDialog : BaseDialogFragment<DialogAppealRecordBinding>() {

    var reason: String? = null//申诉原因
    var imageUrls: String? = null//申诉图片
    var time: String? = null//申诉时间
    var refuseReason: String? = null//拒绝原因

    companion object {
        fun newInstance(reason: String?, imageUrls: String?, time: String?, refuseReason: String?): AppealRecordDialog {
            val dialog = AppealRecordDialog()
            dialog.reason = reason
            dialog.imageUrls = imageUrls
            dialog.time = time
            dialog.refuseReason = refuseReason
            return dialog
        }
    }

    /**
     * Starts with an empty list and is filled from imageUrls near the end of initView.
     */
    private val picAdapter: PicAdapter by lazy { PicAdapter(arrayListOf()) }

    override fun layoutId(): Int {
        return R.layout.dialog_appeal_record
    }

    override fun initView() {
        mDatabind.tvReason.text = ("申诉原因：" + reason.fontDark()).toHtml()
        mDatabind.tvTime.text = ("申诉时间：" + time.fontDark()).toHtml()
        // Passes whether refuseReason is non-null to h, and the refusal text below is set only in
        // that same case.
        mDatabind.tvRefuseReason.h(refuseReason != null)
        refuseReason?.let {
            mDatabind.tvRefuseReason.text = ("拒绝理由：" + it.fontDark()).toHtml()
        }

        mDatabind.rvPic.apply {
            initRecyclerView(GridLayoutManager(this@AppealRecordDialog.context, 3), picAdapter)
            addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), true, false))
        }

        // The viewer receives the whole image list plus the tapped position, so it can open on
        // that picture and page through the rest.
        picAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, ImageLookActivity::class.java).apply {
                putExtra("LOOK_IMAGE_LIST", imageUrls.splitList() as ArrayList<String>)
                putExtra("LOOK_IMAGE_SELECT_INDEX", position)
            })
        }

        mDatabind.tvFile.h(imageUrls.isNullOrEmpty().not())
        picAdapter.setNewInstance(imageUrls.splitList())

        mDatabind.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // 设置点击外部不能取消弹框
        dialog?.setCanceledOnTouchOutside(false)
        // The attributes are edited as a copy and then assigned back, so the new size takes effect
        // only at the assignment below.
        val params = dialog?.window?.attributes
        // Integer division runs first: on a 1080-pixel-wide screen, 1080 / 5 = 216 and 216 * 4 =
        // 864, which is four fifths of the width, with any remainder dropped.
        params?.width = ScreenUtils.getScreenWidth() / 5 * 4
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // 设置背景为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
