/*
 * Shows an order's shipment details and tracking history, with actions to copy the tracking number
 * and open a feedback screen. initView copies the fragment arguments into the state view model,
 * parses the express_info JSON into an ExpressInfo and renders it through updateExpressInfo. When
 * requestViewModel delivers a successful result, createObserver serialises it back into the
 * OrderExpress's express_info and renders it again, so the stored bean and the list match.
 * ExpressActionHandler reads the same view-model fields at click time to build the feedback
 * intent.
 */
package com.ht.httg.ui.fragment.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentOrderDetailExpressBinding
import com.ht.httg.ext.fromJson
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.ExpressInfo
import com.ht.httg.model.bean.ExpressList
import com.ht.httg.model.bean.OrderExpress
import com.ht.httg.ui.activity.ExpressFeedbackActivity
import com.ht.httg.ui.adapter.ExpressInfoAdapter
import com.ht.httg.viewmodel.request.OrderDetailExpressInfoRequestViewModel
import com.ht.httg.viewmodel.state.OrderDetailExpressInfoViewModel
import me.hgj.jetpackmvvm.ext.util.toJson

class OrderDetailExpressInfoFragment : BaseFragment<OrderDetailExpressInfoViewModel, FragmentOrderDetailExpressBinding>() {

    /**
     * Kept so the footer added by an earlier update can be removed before a new one is added.
     */
    private var footerView: View? = null

    private val adapter: ExpressInfoAdapter by lazy {
        ExpressInfoAdapter(arrayListOf())
    }

    /**
     * Constructed directly, so each fragment instance gets its own request view model.
     */
    private val requestViewModel: OrderDetailExpressInfoRequestViewModel by lazy { OrderDetailExpressInfoRequestViewModel() }

    override fun layoutId(): Int = R.layout.fragment_order_detail_express

    override fun createObserver() {
        requestViewModel.expressInfoResult.observe(this, Observer { result ->
            if (result.isSuccess) {
                // A successful result is dropped when no OrderExpress was passed in the arguments.
                mViewModel.orderExpress.get()?.let {
                    it.express_info = result.data.toJson()
                    mViewModel.orderExpress.set(it)
                    updateExpressInfo(result.data)
                }
            }
        })
    }

    /**
     * A null list changes nothing, so the rows already shown stay. With more than one entry, only
     * the first row is shown and a footer toggles the rest. For example, a list of 5 shows 1 row;
     * tapping the footer appends the other 4, and tapping again resets to the single row.
     */
    private fun updateExpressInfo(data: ExpressInfo?) {
        val list = data?.result?.list
        if (list != null) {
            var infoList: List<ExpressList> = list
            // Removes the previous footer so repeated updates do not stack footers.
            if (mDatabind.rvExpressInfo.footerCount > 0 && footerView != null) {
                mDatabind.rvExpressInfo.removeFooterView(footerView!!)
            }
            if (list.size > 1) {
                // Holds only the first entry; the collapse branch restores this list.
                infoList = list.subList(0,1).toMutableList()
                footerView = LayoutInflater.from(context)
                    .inflate(R.layout.item_common_footer, mDatabind.rvExpressInfo, false)
                footerView?.setOnClickListener { footer ->
                    if (footer.isSelected) {
                        // 返回初始态
                        adapter.setList(infoList)
                        // The footer's selected state records whether the list is expanded.
                        footer.isSelected = false
                        footer.findViewById<TextView>(R.id.tv).text = "点击查看更多物流详情"
                    } else {
                        // 全部展开
                        adapter.addData(list.subList(1, list.size).toMutableList())
                        footer.isSelected = true
                        footer.findViewById<TextView>(R.id.tv).text = "点击收起"
                    }
                }
                mDatabind.rvExpressInfo.addFooterView(footerView!!)
            }
            adapter.setList(infoList)
            // Reset to wrap content after each update so the list sizes itself to its rows.
            mDatabind.rvExpressInfo.layoutParams = mDatabind.rvExpressInfo.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxy = ExpressActionHandler()
        mDatabind.viewModel = mViewModel
        arguments?.let {
            // The edit flag defaults to true when the argument is absent.
            mViewModel.visible.set(it.getBoolean("ORDER_DETAIL_EDIT_WULIU", true))
            mViewModel.expressNo.set(it.getString("ORDER_DETAIL_SN", "").orDefault())
            mViewModel.expressCompany.set(it.getString("ORDER_DETAIL_ID", "").orDefault())
            mViewModel.courierPhone.set(it.getString("ORDER_DETAIL_WULIU_ID", "").orDefault())
            mViewModel.pickUpCode.set(it.getString("NOTICE_TASK_ORDER_EXPRESS_HAS_APPEAL", "").orDefault())
            val type = it.getInt("ORDER_DETAIL_EXPRESS_TYPE")
            val orderExpress = it.getParcelable<OrderExpress>("ORDER_DETAIL_EXPRESS_BEAN")
            mViewModel.returnType.set(type)
            mViewModel.orderExpress.set(orderExpress)
            mViewModel.expressType.set(it.getString("IS_WULIU_YIDA"))
        }
        mDatabind.rvExpressInfo.initSwipeRecyclerView(LinearLayoutManager(context, RecyclerView.VERTICAL, false), adapter)
        // The first render uses the JSON stored on the OrderExpress passed in the arguments.
        val expressBean = fromJson(mViewModel.orderExpress.get()?.express_info, ExpressInfo::class.java)
        mViewModel.expressInfo.set(expressBean)
        updateExpressInfo(expressBean)
    }

    inner class ExpressActionHandler {
        fun openFeedback() {
            startActivity(Intent(context, ExpressFeedbackActivity::class.java).apply {
                // The return type is sent as its string form through the template, e.g. 2 becomes
                // "2".
                putExtra("ORDER_DETAIL_EXPRESS_TYPE", "${mViewModel.returnType.get()}")
                putExtra("NOTICE_TASK_ORDER_ID", mViewModel.expressCompany.get())
                putExtra("NOTICE_TASK_ORDER_SN", mViewModel.expressNo.get())
                putExtra("NOTICE_TASK_WULIU_ID", mViewModel.courierPhone.get())
                putExtra("NOTICE_TASK_ORDER_EXPRESS_ID", mViewModel.orderExpress.get()?.express_no)
                putExtra("NOTICE_TASK_ORDER_EXPRESS_KD_NO", mViewModel.orderExpress.get()?.express_type)
                putExtra("NOTICE_TASK_ORDER_EXPRESS_HAS_APPEAL", mViewModel.pickUpCode.get())
            })
        }

        fun copyExpressNo() {
            var expressNo = mViewModel.orderExpress.get()?.express_no.orDefault()
            // 只保留冒号前的单号
            if (expressNo.contains(":")) {
                // Keeps the text before the first colon, e.g. "SF123:4567" becomes "SF123"; a
                // number without a colon is copied whole.
                expressNo = expressNo.substring(0, expressNo.indexOf(":"))
            }
            ClipboardUtils.copyText(expressNo)
            showToast("复制成功")
        }
    }
}
