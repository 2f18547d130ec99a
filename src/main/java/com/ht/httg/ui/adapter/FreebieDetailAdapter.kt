/*
 * Binds FreebieDetailResponse items to rows that show the gift name, order number, goods price and
 * finish time. The secondary constructor picks the rv_item_freebie_detail layout, and init applies
 * the animation once from ThemeColor.mode.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemFreebieDetailBinding
import com.ht.httg.ext.priceOrDefault
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.FreebieDetailResponse

class FreebieDetailAdapter(layoutResId: Int, data: MutableList<FreebieDetailResponse>) :
    BaseQuickAdapter<FreebieDetailResponse, BaseDataBindingHolder<RvItemFreebieDetailBinding>>(
        layoutResId,data
    ) {

    constructor(data: MutableList<FreebieDetailResponse>) : this(R.layout.rv_item_freebie_detail, data)

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemFreebieDetailBinding>,
        item: FreebieDetailResponse
    ) {
        holder.dataBinding?.apply {
            tvFreebieName.text=item.gift_name
            tvOrderNo.text=item.order_sn
            // goods_price goes through priceOrDefault before toString, so the row shows whatever
            // that extension returns for the raw value, not the field itself.
            tvOrderMoney.text=item.goods_price.priceOrDefault().toString()
            tvOrderTime.text=item.finish_time
        }
    }
}
