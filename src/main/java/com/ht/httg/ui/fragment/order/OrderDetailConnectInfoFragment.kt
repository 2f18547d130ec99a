/*
 * Shows the seller's contact in masked form and copies the unmasked value to the clipboard.
 * Everything happens once in initView from two argument strings. When the contact type is absent,
 * no label is set and no click listener is wired.
 */
package com.ht.httg.ui.fragment.order

import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailConnectBinding
import com.ht.httg.ext.maskText
import com.ht.httg.ext.showToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OrderDetailConnectInfoFragment : BaseFragment<BaseViewModel, FragmentOrderDetailConnectBinding>() {

    override fun layoutId(): Int = R.layout.fragment_order_detail_connect

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val connectType = arguments?.getString("ORDER_SELLER_CONNECT_TYPE")
            connectType?.let { type ->
                val connect = arguments?.getString("ORDER_SELLER_CONNECT")
                // Type "1" labels the value as WeChat and "3" as QQ; any other type leaves the
                // label empty, but the copy button is still wired.
                val connectText = when (type) {
                    "1" -> {
                        "通告主微信：${connect.maskText()}"
                    }
                    "3" -> {
                        "通告主qq：${connect.maskText()}"
                    }
                    else -> {
                        ""
                    }
                }
                mDatabind.tvConnectType.text = connectText

                mDatabind.btnCopy.setOnClickListener {
                    // Copies the raw contact, not the masked text shown in the label.
                    ClipboardUtils.copyText(connect)
                    showToast("复制成功")
                }
            }
        }
    }
}
