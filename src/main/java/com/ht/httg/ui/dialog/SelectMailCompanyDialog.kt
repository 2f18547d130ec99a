/*
 * Shows a bottom sheet listing delivery channels and reports the tapped one back through a
 * listener. newInstance stores the channel list, the preselected id and the listener as plain
 * fields on the new instance. initView reads those fields when it builds the list, so they must be
 * set before initView runs. Tapping a row passes five string fields of that Channel to the
 * listener and then dismisses. onStart sizes the window to full width and three fifths of the
 * screen height.
 */
package com.ht.httg.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogSelectMailCompanyBinding
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.model.bean.WuliuYdPriceResponse.Channel
import com.ht.httg.ui.adapter.MailCompanyAdapter

class SelectMailCompanyDialog : BaseDialogFragment<DialogSelectMailCompanyBinding>() {

    /**
     * Receives the values of a single Channel row, all read from the same adapter position.
     */
    interface OnChannelSelectedListener {
        fun onChannelSelected(channelId: String, channelName: String, deliveryBusiness: String, deliveryType: String, preOrderFee: String)
    }

    /**
     * Stays null when the dialog is not created through newInstance, and the list then shows no
     * rows.
     */
    private var channels: List<Channel>? = null
    private var listener: OnChannelSelectedListener? = null

    // 接收选中的 ID
    private var channelId: String = ""

    override fun layoutId(): Int {
        return R.layout.dialog_select_mail_company
    }

    override fun initView() {
        setupRecyclerView()
        mDatabind.imageClose.setOnClickListener { dismiss() }
    }

    /**
     * Created on first use in setupRecyclerView with an empty list; the rows arrive only through
     * setList.
     */
    private val mailAdapter by lazy { MailCompanyAdapter(arrayListOf()) }

    private fun setupRecyclerView() {
        mDatabind.rvCompany.initSwipeRecyclerView(
            LinearLayoutManager(context),
            mailAdapter
        )

        // The position indexes mailAdapter.data, which is the list given to setList, so the
        // callback gets the tapped row. The listener runs before dismiss, and with no listener set
        // the tap only closes the dialog.
        mailAdapter.setOnItemClickListener { adapter, view, position ->
            listener?.onChannelSelected(
                channelId = mailAdapter.data[position].channelId,
                channelName = mailAdapter.data[position].channelName,
                deliveryBusiness = mailAdapter.data[position].deliveryBusiness,
                deliveryType = mailAdapter.data[position].deliveryType,
                preOrderFee = mailAdapter.data[position].preOrderFee,
            )
            dismiss()
        }

        // With a null or empty channels list neither call runs, so the adapter keeps its empty
        // initial list and nothing is preselected.
        if (!channels.isNullOrEmpty()) {
            // 在设置列表之前，先把 ID 告知 Adapter
            mailAdapter.setSelectedChannelId(channelId)

            // 再提交列表数据
            mailAdapter.setList(channels)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Integer division comes first: a 2340 px screen gives 2340 / 5 = 468, times 3 = 1404 px.
        params?.height = ScreenUtils.getScreenHeight() / 5 * 3
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)

    }

    companion object Factory {
        fun newInstance(
            channelId: String,
            list: List<Channel>,
            listener: OnChannelSelectedListener
        ): SelectMailCompanyDialog {
            val dialog = SelectMailCompanyDialog()
            dialog.channels = list

            dialog.listener = listener
            dialog.channelId = channelId
            return dialog
        }
    }
}
