/*
 * Seller contact page for one order. The ORDER_INFO_BEAN extra is put into the state view model,
 * and data binding routes taps to OrderAddSellerClickHandler. The handler copies contact details,
 * the order number or a summary line to the clipboard. It can also open the notice task detail or
 * start a chat with the admin account. The recordOrderResult observer opens a chat with the
 * seller.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClipboardUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityOrderAddSellerBinding
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.OrderInfoResponse
import com.ht.httg.network.ApiConfig
import com.ht.httg.viewmodel.request.OrderDetailRequestViewModel
import com.ht.httg.viewmodel.state.OrderAddSellerViewModel
import com.netease.nim.uikit.api.NimUIKit

class OrderAddSellerActivity : BaseActivity<OrderAddSellerViewModel, ActivityOrderAddSellerBinding>() {
    private val orderDetailViewModel: OrderDetailRequestViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_order_add_seller
    override fun isContainBase(): Boolean = true

    override fun createObserver() {
        orderDetailViewModel.recordOrderResult.observe(this, Observer { info->
            if (info.isSuccess) {
                // The seller account is sellerPrefix followed by the returned data; for example,
                // data 42 gives sellerPrefix + "42".
                NimUIKit.startP2PSession(this@OrderAddSellerActivity, ApiConfig.sellerPrefix + info.data)
            } else {
                showToast(info.errorMsg)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.listener = OrderAddSellerClickHandler()
        binding.viewModel = viewModel
        initTitleBar("联系通告主")

        binding.acceptOfferVisibility.setOnlyPink(true)

        // If the extra is absent, orderInfo stays unset and the handlers fall back to empty or
        // "null" text.
        intent?.getParcelableExtra<OrderInfoResponse>("ORDER_INFO_BEAN")?.let {
            viewModel.orderInfo.set(it)
        }
    }
    inner class OrderAddSellerClickHandler {
        fun closePage() {
            finish()
        }

        fun startP2pChat() {
            // The chat always goes to the fixed ApiConfig.adminId account, whatever the order.
            NimUIKit.startP2PSession(this@OrderAddSellerActivity, ApiConfig.adminId)
        }

        fun copyContact() {
            // connect_type "1" picks wechat and "3" picks qq. Any other type, or no order, gives
            // an empty string.
            var contact = when (viewModel.orderInfo.get()?.connect_type) {
                "1" -> {
                    viewModel.orderInfo.get()?.wechat
                }
                "3" -> {
                    viewModel.orderInfo.get()?.qq
                }
                else -> {
                    ""
                }
            }
            ClipboardUtils.copyText(contact)
            // The toast shows even when the copied text is empty.
            showToast("复制成功")
        }

        fun copyOrderSn() {
            val orderSn = viewModel.orderInfo.get()?.order_sn ?: ""
            ClipboardUtils.copyText(orderSn)
            showToast("复制成功")
        }

        fun copyOrderInfo() {// 通告 通告主 用户id
            // Goods name, seller nickname and user id are joined with spaces. String concatenation
            // turns a null part into "null", so no order gives "null null" followed by the user
            // id.
            val msg = viewModel.orderInfo.get()?.goods_name + " " +
                    viewModel.orderInfo.get()?.user_info?.nick_name + " " + viewModel.userId.get()
            ClipboardUtils.copyText(msg)
            showToast("复制成功")
        }

        // 打开通告详情
        fun openNoticeTask() {
            val intent = Intent(this@OrderAddSellerActivity, NoticeTaskDetailActivity::class.java)
                .putExtra("NOTICE_TASK_BEAN", viewModel.orderInfo.get()?.task_id)
            this@OrderAddSellerActivity.startActivity(intent)
        }
    }
}
