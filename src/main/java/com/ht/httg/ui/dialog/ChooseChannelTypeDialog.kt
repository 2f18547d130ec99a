/*
 * Centered dialog that shows a three-column grid of channel type codes. Tapping a code opens the
 * screen for that code and closes the dialog. The codes come from a fixed list held in a lazily
 * created adapter. The tapped code is sent on as the CHANNEL_TYPE extra, and code "4" opens a
 * different activity from the others.
 */
package com.ht.httg.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogChooseChannelTypeBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ui.activity.ChannelAddActivity
import com.ht.httg.ui.activity.DyAuthCodeActivity
import com.ht.httg.ui.adapter.ChannelAdapter

class ChooseChannelTypeDialog : BaseDialogFragment<DialogChooseChannelTypeBinding>() {

    companion object {
        fun newInstance(): ChooseChannelTypeDialog = ChooseChannelTypeDialog()
    }

    /**
     * Six codes fill two rows of the three-column grid, in the order listed here.
     */
    private val channelTypes: List<String> = listOf(
        "1", "3", "4",
        "5", "6", "7"
    )

    private val adapter: ChannelAdapter by lazy {
        ChannelAdapter(channelTypes.toMutableList())
    }

    override fun layoutId(): Int = R.layout.dialog_choose_channel_type

    override fun initView() {
        bindLoadService(mDatabind.root)

        mDatabind.rv.apply {
            initRecyclerView(
                GridLayoutManager(this@ChooseChannelTypeDialog.context, 3), this@ChooseChannelTypeDialog.adapter
            )
        }

        adapter.setOnItemClickListener { _, _, position ->
            this@ChooseChannelTypeDialog.startActivity(
                // Douyin is added after its QR authorisation, which then opens the add screen.
                Intent(this.context, if (adapter.data[position] == "4") DyAuthCodeActivity::class.java else ChannelAddActivity::class.java).apply {
                    putExtra("CHANNEL_TYPE", adapter.data[position])
                }
            )
            // Dismissing after startActivity closes the picker once a type has been chosen.
            dismiss()
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            attributes = attributes.apply {
                // The width is divided before multiplying, so a 1080 px screen gives 180 * 5 = 900
                // px, and any remainder of the division by 6 is dropped.
                width = ScreenUtils.getScreenWidth() / 6 * 5
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
