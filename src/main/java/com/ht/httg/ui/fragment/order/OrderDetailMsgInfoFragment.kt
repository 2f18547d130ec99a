/*
 * Shows an order's message thread and lets the user post a new message or open a complaint screen.
 * initView copies order fields and the initial message list from the fragment arguments into the
 * state view model, then bindMessageList fills the adapter. Typed text reaches viewModel.orderId
 * through ComplaintHandler's textWatcher, and submitMessage checks and throttles it before asking
 * the request view model to send it. createObserver handles the send result by putting a locally
 * built message at the top and rebinding the list, or by showing the error.
 */
package com.ht.httg.ui.fragment.order

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailMsgBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.OrderMessage
import com.ht.httg.ui.activity.ComplaintSellerActivity
import com.ht.httg.ui.adapter.OrderMessageAdapter
import com.ht.httg.viewmodel.request.OrderDetailMsgInfoRequestViewModel
import com.ht.httg.viewmodel.state.OrderDetailMsgInfoViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

class OrderDetailMsgInfoFragment : BaseFragment<OrderDetailMsgInfoViewModel, FragmentOrderDetailMsgBinding>() {

    /**
     * Wraps the root view; submitMessage puts it into the loading state and the msgResult observer
     * returns it to success.
     */
    private lateinit var loadSir: LoadService<Any>
    private val msgAdapter by lazy { OrderMessageAdapter(arrayListOf()) }
    private val requestViewModel by viewModels<OrderDetailMsgInfoRequestViewModel>()
    private var msgFooter: View? = null

    override fun layoutId() = R.layout.fragment_order_detail_msg

    override fun initView(savedInstanceState: Bundle?) {
        // The layout binding gets ComplaintHandler, which is how edit-text changes are written
        // into viewModel.orderId.
        mDatabind.click = ComplaintHandler()
        mDatabind.viewModel = viewModel
        loadSir = bindLoadService(mDatabind.root)
        // Any of these keys may be missing, so each field may be set to null.
        arguments?.let {
            viewModel.orderStatus.set(it.getString("ORDER_DETAIL_STATUS"))
            viewModel.orderNo.set(it.getString("ORDER_DETAIL_ID"))
            viewModel.remark.set(it.getString("NOTICE_TASK_BEAN"))
            val list = it.getParcelableArrayList<OrderMessage>("ORDER_DETAIL_MSG_BEAN")
            viewModel.messages.set(list)

        }
        val tips = "请输入你想给通告主的留言"
        val content = SpannableString(tips)
        val keyIndex = tips.indexOf("留言")
        // The underline, bold and black spans cover the text from the keyword to the end of the
        // hint.
        content.setSpan(UnderlineSpan(), keyIndex, tips.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.setSpan(StyleSpan(Typeface.BOLD), keyIndex, tips.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.setSpan(ForegroundColorSpan(Color.BLACK), keyIndex, tips.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mDatabind.etOrderMsg.hint = content

        mDatabind.etOrderMsg.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitMessage()
            }
            // Returning false leaves the IME action unconsumed, so the default handling still runs
            // after the send.
            false
        }
        // Adds the underline flag to the paint's existing flags without clearing them.
        mDatabind.tvComplaint.paint.flags = mDatabind.tvComplaint.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        mDatabind.rvOrderMsg.initSwipeRecyclerView(LinearLayoutManager(context), msgAdapter)
        bindMessageList()
    }


    /**
     * With more than two messages, only the first two are shown, and a footer toggles between that
     * view and the full list. Otherwise the whole list is shown.
     */
    private fun bindMessageList() {
        val messages = viewModel.messages.get()
        messages?.let {
            if (it.size > 2) {
                // Only the first two messages are shown until the footer expands the list
                if (mDatabind.rvOrderMsg.footerCount == 0) {
                    // The footer is inflated only once because this method runs again after each
                    // successful send.
                    val footerView = LayoutInflater.from(context).inflate(R.layout.footer_message_expands, mDatabind.rvOrderMsg, false)
                    footerView.setOnClickListener { footer ->
                        if (footer.isSelected) {
                            // Collapsing replaces the adapter contents with the first two messages
                            // again.
                            msgAdapter.setList(it.subList(0, 2).toMutableList() as ArrayList<OrderMessage>)
                            footer.isSelected = false
                            footer.findViewById<TextView>(R.id.tv).text = "点击查看更多"
                        } else {
                            // Expanding appends only the messages the adapter lacks. For example,
                            // with 5 messages and 2 shown, indices 2 to 4 are added.
                            msgAdapter.addData(it.subList(msgAdapter.data.size, it.size).toMutableList())
                            footer.isSelected = true
                            footer.findViewById<TextView>(R.id.tv).text = "点击收起"
                        }
                    }
                    mDatabind.rvOrderMsg.addFooterView(footerView)
                    msgFooter = footerView
                }
                // Each rebind shows the first two messages, so the footer is reset to its
                // collapsed state to match.
                msgFooter?.let { footer ->
                    footer.isSelected = false
                    footer.findViewById<TextView>(R.id.tv).text = "点击查看更多"
                }
                msgAdapter.setList(it.subList(0, 2).toMutableList() as ArrayList<OrderMessage>)
            } else {
                msgAdapter.setList(it)
            }
        }
    }

    override fun createObserver() {
        requestViewModel.msgResult.observe(this) {
            loadSir.showSuccess()
            if (it.isSuccess) {
                val msgList = viewModel.messages.get()
                // A null or empty list is replaced with a fresh mutable list so the new message
                // can be added below.
                if (msgList.isNullOrEmpty()) {
                    viewModel.messages.set(arrayListOf())
                }
                viewModel.messages.get()?.let {
                    // The sent text, the current time and the user's nick name and avatar form a
                    // local message at index 0, so it appears first without a reload.
                    it.add(0, OrderMessage("1", viewModel.orderId.get(), "0", TimeUtils.getNowString(), viewModel.userInfo.get()?.nick_name, viewModel.userInfo.get()?.head_ico, "", ""))
                    viewModel.messages.set(it)
                }

                bindMessageList()
                // Clears the stored text, so resending needs new input.
                viewModel.orderId.set("")
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun submitMessage() {
        synchronized(this) {
            run {
                // Empty or whitespace-only text is rejected before any request is made.
                if (viewModel.orderId.get().isEmpty() || viewModel.orderId.get().trim().isEmpty()) {
                    showToast("请输入留言内容")
                } else if (System.currentTimeMillis() - viewModel.lastUpdateTime.get() > 1000 || viewModel.lastUpdateTime.get() == 0L) {
                    // Repeated sends within one second are ignored
                    viewModel.lastUpdateTime.set(System.currentTimeMillis())
                    // A lastUpdateTime of 0 means nothing has been sent yet, so the first send
                    // always passes the throttle.
                    showLoading(loadSir)
                    requestViewModel.newMsg(viewModel.orderNo.get(), viewModel.orderId.get())
                    KeyboardUtils.hideSoftInput(mDatabind.etOrderMsg)
                }
            }
        }
    }

    inner class ComplaintHandler {

        /**
         * Passes orderNo under the key ORDER_ID, together with the remark read from the arguments.
         */
        fun openComplaint() {
            startActivity(Intent(context, ComplaintSellerActivity::class.java).apply {
                putExtra("ORDER_ID", viewModel.orderNo.get())
                putExtra("NOTICE_TASK_BEAN", viewModel.remark.get())
            })
        }

        /**
         * Every edit copies the full current text into viewModel.orderId, which submitMessage then
         * reads.
         */
        val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.orderId.set(s.toString())
            }
        }
    }
}
