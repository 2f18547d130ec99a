/*
 * Displays an order's rejection reason. initView binds the view model and copies the
 * ORDER_REJECT_REASON argument into rejectReason, leaving it unchanged when the bundle or the
 * value is absent.
 */
package com.ht.httg.ui.fragment.order

import android.os.Bundle
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailRejectBinding
import com.ht.httg.viewmodel.state.OrderDetailRejectInfoViewModel

class OrderDetailRejectInfoFragment : BaseFragment<OrderDetailRejectInfoViewModel, FragmentOrderDetailRejectBinding>() {

    override fun layoutId() = R.layout.fragment_order_detail_reject

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        arguments?.let {
            val reason = it.getString("ORDER_REJECT_REASON")
            reason?.let {
                viewModel.rejectReason.set(it)
            }
        }
    }
}
