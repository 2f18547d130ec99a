/*
 * Shows a list of QuDao entries in a vertical RecyclerView inside a centred dialog that is four
 * fifths of the screen wide. The caller must assign channelList before the view is built, because
 * initView copies it into the adapter; onStart sizes and clears the window each time the dialog
 * starts.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogChannelFansBinding
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.model.bean.QuDao
import com.ht.httg.ui.adapter.ChannelFansAdapter
import com.ht.httg.widget.recyclerview.RecycleViewDivider

/**
 * 频道粉丝 Dialog
 */
class ChannelFansDialog : BaseDialogFragment<DialogChannelFansBinding>() {

    private lateinit var adapter: ChannelFansAdapter
    /**
     * Must be set before initView runs, or reading this lateinit property throws.
     */
    lateinit var channelList: List<QuDao>

    override fun initView() {
        adapter = ChannelFansAdapter(channelList.toMutableList())
        mDatabind.rv.initRecyclerView(
            LinearLayoutManager(context, RecyclerView.VERTICAL, false),
            adapter
        )
        mDatabind.rv.addItemDecoration(
            RecycleViewDivider(1, 1, 0, 1, 0)
        )
    }

    override fun layoutId() = R.layout.dialog_channel_fans

    override fun onStart() {
        super.onStart()
        // 设置Dialog对齐方式
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        // 设置Dialog 宽高
        val attributes = dialog?.window?.attributes
        // Integer division runs first: a 1080 px screen gives 1080 / 5 = 216, times 4 = 864 px.
        attributes?.width = ScreenUtils.getScreenWidth() / 5 * 4
        attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies the changed width and height to the window.
        dialog?.window?.attributes = attributes
        // 背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
