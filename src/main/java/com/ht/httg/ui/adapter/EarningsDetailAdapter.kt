/*
 * Lists earnings changes. Each row shows the user name, change_amount passed through
 * divideToIntString, the remark and the time added.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemEarningsDetailBinding
import com.ht.httg.ext.divideToIntString
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.EarningsDetailResponse

class EarningsDetailAdapter(layoutResId: Int, data: MutableList<EarningsDetailResponse>) :
    BaseQuickAdapter<EarningsDetailResponse, BaseDataBindingHolder<RvItemEarningsDetailBinding>>(
        layoutResId,
        data
    ) {
    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemEarningsDetailBinding>,
        item: EarningsDetailResponse
    ) {
        holder.dataBinding?.apply {
            tvEarningsName.text = item.user_name
            // The result of divideToIntString is shown through toString, with no unit or currency
            // added here.
            tvOrderAward.text = item.change_amount.divideToIntString().toString()
            tvOrderWhy.text = item.remark
            tvOrderTime.text = item.add_time
        }
    }

    constructor(data: MutableList<EarningsDetailResponse>) : this(R.layout.rv_item_earnings_detail, data)
}
