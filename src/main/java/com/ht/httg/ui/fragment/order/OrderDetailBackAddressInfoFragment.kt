/*
 * Shows the seller's return address for an order and lets the user copy it. initView moves strings
 * and a SellerReceiveAddress from the fragment arguments into observable fields on the view model,
 * then binds the copy handler and the view model to the layout. When no address was passed,
 * initView hides the whole root view. CopyAddressHandler reads the same receiveAddress field at
 * click time, so it copies whatever initView stored.
 */
package com.ht.httg.ui.fragment.order

import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailBackAddressBinding
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.SellerReceiveAddress
import com.ht.httg.viewmodel.state.OrderDetailBackAddressInfoViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class OrderDetailBackAddressInfoFragment : BaseFragment<OrderDetailBackAddressInfoViewModel, FragmentOrderDetailBackAddressBinding>() {

    inner class CopyAddressHandler {
        fun copyAddress() {
            // Joins name, phone and detail with full-width commas; if the address is null, each
            // safe call yields null and the template prints "null" for that part.
            ClipboardUtils.copyText("${mViewModel.receiveAddress.get()?.receive_name}，${mViewModel.receiveAddress.get()?.receive_phone}，${mViewModel.receiveAddress.get()?.receive_detail}")
            showToast("复制成功")
        }
    }

    override fun layoutId(): Int = R.layout.fragment_order_detail_back_address

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxy = CopyAddressHandler()
        mDatabind.viewModel = mViewModel
        arguments?.getString("ORDER_DETAIL_ID")?.let {
            mViewModel.remark.set(it)
        }
        arguments?.getString("ORDER_DETAIL_SN")?.let {
            mViewModel.recipient.set(it)
        }
        arguments?.getString("ORDER_DETAIL_STATUS")?.let {
            mViewModel.orderStatus.set(it)
        }
        arguments?.getString("ORDER_IS_COMPENSATE")?.let {
            mViewModel.deliveryMode.set(it)
        }
        val addressBean = arguments?.getParcelable<SellerReceiveAddress>("ORDER_DETAIL_BACK_ADDRESS_BEAN")
        // Set even when null, so the bound layout sees the missing address too.
        mViewModel.receiveAddress.set(addressBean)
        if (addressBean == null) {
            mDatabind.root.gone()
        } else {
            mDatabind.root.visible()
            mDatabind.tvOrderBackName.text = "${addressBean.receive_name} ：${addressBean.receive_phone}"
            mDatabind.tvOrderBackAddress.text = addressBean.receive_detail
        }
    }
}
