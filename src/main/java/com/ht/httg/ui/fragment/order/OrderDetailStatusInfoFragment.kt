/*
 * Lists an order's status history, showing at most three entries until a footer view expands the
 * rest. The Bundle overload of initView builds the list from arguments and wires each row's cancel
 * and confirm-chat buttons: cancel opens a dialog, and confirm-chat calls the request view model.
 * The parameterless initView registers observers on four request results. Each observer sets the
 * shared refresh event on success and toasts the error message otherwise.
 */
package com.ht.httg.ui.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailStatusBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.initStatusRecyclerView
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntOrDefault
import com.ht.httg.model.bean.OrderStatus
import com.ht.httg.ui.adapter.OrderStatusAdapter
import com.ht.httg.ui.dialog.CancelOrderDialog
import com.ht.httg.viewmodel.request.OrderDetailStatusInfoRequestViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderDetailStatusInfoFragment : BaseFragment<BaseViewModel, FragmentOrderDetailStatusBinding>() {

    private val statusAdapter: OrderStatusAdapter by lazy { OrderStatusAdapter(arrayListOf()) }

    override fun layoutId() = R.layout.fragment_order_detail_status

    private val requestViewModel: OrderDetailStatusInfoRequestViewModel by lazy { OrderDetailStatusInfoRequestViewModel() }

    override fun initView() {
        // Only this result shows a cancellation toast before refreshing; the other three observers
        // just raise the refresh event or show the error.
        requestViewModel.statusInfo.observe(this) {
            if (it.isSuccess()) {
                showToast("取消成功")
                eventViewModel.refreshEvent().value = true
            } else {
                showToast(it.getErrorMsg())
            }
        }

        requestViewModel.confirmChatResult.observe(this) {
            if (it.isSuccess()) {
                eventViewModel.refreshEvent().value = true
            } else {
                showToast(it.getErrorMsg())
            }
        }

        requestViewModel.refreshResult.observe(this) {
            if (it.isSuccess()) {
                eventViewModel.refreshEvent().value = true
            } else {
                showToast(it.getErrorMsg())
            }
        }

        requestViewModel.orderInfo.observe(this) {
            if (it.isSuccess()) {
                eventViewModel.refreshEvent().value = true
            } else {
                showToast(it.getErrorMsg())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvOrderStatus.run {
            initStatusRecyclerView(LinearLayoutManager(this@OrderDetailStatusInfoFragment.context), statusAdapter)
        }
        // With no arguments or no list under this key, the list stays empty and no click listeners
        // are attached.
        val statusList = arguments?.getParcelableArrayList<OrderStatus>("ORDER_DETAIL_STATUS_BEAN")
        if (statusList != null) {
            var list = statusList
            val maxCount = 3
            // 超过 3 条时只显示前 3 条, 由底部视图展开或收起
            if (statusList.size > maxCount) {
                // Example: six entries give a visible list of entries 0–2 and a footer; tapping
                // the footer appends entries 3–5 to the adapter.
                list = statusList.subList(0, maxCount).toMutableList() as ArrayList<OrderStatus>
                val more = LayoutInflater.from(context)
                    .inflate(R.layout.rv_item_order_status_more, mDatabind.rvOrderStatus, false)
                more.setOnClickListener {
                    // The footer's selected flag records whether the rest is currently shown, and
                    // its label switches to match.
                    if (it.isSelected) {
                        statusAdapter.setList(list)
                        it.isSelected = false
                        it.findViewById<TextView>(R.id.tv).text = "点击查看更多"
                    } else {
                        statusAdapter.addData(statusList.subList(maxCount, statusList.size).toMutableList())
                        it.isSelected = true
                        it.findViewById<TextView>(R.id.tv).text = "点击收起"
                    }
                }
                // Histories of three or fewer entries get no footer.
                mDatabind.rvOrderStatus.addFooterView(more)
            }
            statusAdapter.addChildClickViewIds(R.id.tv_order_cancel, R.id.tv_confirm_chat)
            statusAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_order_cancel -> {
                        // The position indexes adapter data directly, so the tapped row is the
                        // status whose order id and state are used.
                        val status = (statusAdapter.data[position]) as OrderStatus
                        showCancelDialog(status.order_id.orDefault(), status.order_status.toIntOrDefault())
                    }

                    R.id.tv_confirm_chat -> {
                        val status = (statusAdapter.data[position]) as OrderStatus
                        requestViewModel.confirmChatOrder(status.order_id.orDefault())
                    }
                }
            }
            statusAdapter.setList(list)
        }
    }

    private fun showCancelDialog(orderId: String, orderStatus: Int) {
        val desc = when (orderStatus) {
            // Status 18 gets the short description; every other value, including whatever
            // toIntOrDefault returns on bad input, gets the longer one.
            18 -> {
                "提交申请后，该订单将被取消。"
            }

            else -> {
                "提交申请后，订单将转移至【取消中】状态，通告主同意后，订单取消。"
            }
        }
        // Two numbered lines joined by a newline.
        val msg = "1.请勿恶意取消订单，否则将可能被平台清退\n2.$desc"
        val dialog = CancelOrderDialog.newInstance(orderId, msg, object : CancelOrderDialog.CancelListener {
            // Observers of the refresh event are notified just as after a successful statusInfo
            // result.
            override fun cancel() {
                showToast("取消成功")
                eventViewModel.refreshEvent().value = true
            }
        })
        // Using childFragmentManager ties the dialog to this fragment rather than to the activity.
        dialog.show(childFragmentManager, "CancelOrderDialog")
    }
}
