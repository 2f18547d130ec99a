/*
 * Displays an order's dispute state, reason and time, all read once from the fragment arguments in
 * initView.
 */
package com.ht.httg.ui.fragment.order

import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailDisputeBinding
import com.ht.httg.ext.redFont
import com.ht.httg.ext.toHtml
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderDetailDisputeInfoFragment : BaseFragment<BaseViewModel, FragmentOrderDetailDisputeBinding>() {

    override fun layoutId(): Int = R.layout.fragment_order_detail_dispute

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val orderDisputeState = arguments?.getString("ORDER_DISPUTE_STATE")
            // States "1" and "2" render an HTML label with the status word in red; any other or
            // missing value shows the plain fallback text with no status word.
            mDatabind.tvDisputeState.text = when(orderDisputeState) {
                "1" -> {
                    "纠纷状态：${redFont("纠纷中")}".toHtml()
                }
                "2" -> {
                    "纠纷状态：${redFont("已撤销")}".toHtml()
                }
                else -> {
                    "纠纷订单"
                }
            }
            val disputeReason = arguments?.getString("ORDER_DISPUTE_REASON")
            val disputeTime = arguments?.getString("ORDER_DISPUTE_TIME")
            // A missing reason or time leaves that field empty, since the TextView is given null.
            mDatabind.tvDisputeReason.text = disputeReason
            mDatabind.tvDisputeTime.text = disputeTime
        }
    }
}
