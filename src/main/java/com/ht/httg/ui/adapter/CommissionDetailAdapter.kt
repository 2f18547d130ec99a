/*
 * Lists commission records. Each row shows the order number, mt_price passed through
 * divideToIntString, and the finish time.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemCommissionDetailBinding
import com.ht.httg.ext.divideToIntString
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.CommissionDetailResponse

class CommissionDetailAdapter(layoutResId: Int, data: MutableList<CommissionDetailResponse>) :
    BaseQuickAdapter<CommissionDetailResponse, BaseDataBindingHolder<RvItemCommissionDetailBinding>>(
        layoutResId,
        data
    ) {
    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemCommissionDetailBinding>,
        item: CommissionDetailResponse
    ) {
        holder.dataBinding?.apply {
            tvOrderNo.text = item.order_sn
            // The result of divideToIntString is shown through toString, and no unit or currency
            // is added here.
            tvOrderMoney.text = item.mt_price.divideToIntString().toString()
            tvOrderTime.text = item.finish_time
        }
    }

    constructor(data: MutableList<CommissionDetailResponse>) : this(R.layout.rv_item_commission_detail, data)
}
