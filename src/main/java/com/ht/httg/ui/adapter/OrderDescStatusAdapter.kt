/*
 * Shows order status steps as a row of labels. The row at selectedPosition is marked selected and
 * made taller, with extra bottom padding. Every row except the last gets true for its arrow, and
 * the status "待寄回" is drawn as a spannable with a drawable instead of plain text.
 */
package com.ht.httg.ui.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemOrderDescStatusBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.setDrawableSpannable
import com.ht.httg.model.bean.OrderDescResponse
import me.hgj.jetpackmvvm.ext.c.b

/**
 * 订单详情状态适配器
 */
class OrderDescStatusAdapter(layoutResId: Int, data: MutableList<OrderDescResponse>) :
    BaseQuickAdapter<OrderDescResponse, BaseDataBindingHolder<RvItemOrderDescStatusBinding>>(
        layoutResId,
        data
    ) {

    /**
     * Defaults to 0, so the first status starts selected until a caller changes it and the rows
     * are rebound.
     */
    var selectedPosition = 0

    constructor(data: MutableList<OrderDescResponse>) : this(R.layout.rv_item_order_desc_status, data)

    init {
        //设置加载动画
        setAdapterAnimation(this, ThemeColor.instance.mode)
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemOrderDescStatusBinding>, item: OrderDescResponse) {
        holder.dataBinding?.let {
            //最后一项不显示箭头
            b.i(it.ivArrow, holder.layoutPosition != data.size - 1)
            // The selected row gets 40dp height and 2dp bottom padding, and the others get 36dp
            // and 0. Both branches set the height and padding, so a reused view never keeps the
            // other size.
            if (selectedPosition == holder.layoutPosition) {
                it.tv.isSelected = true
                // The params object is changed and then assigned back, because assigning
                // layoutParams is what makes the view lay out again with the new height.
                val lp = it.tv.layoutParams
                lp.height = SizeUtils.dp2px(40F)
                it.tv.layoutParams = lp
                it.tv.setPadding(SizeUtils.dp2px(10F), 0, SizeUtils.dp2px(10F), SizeUtils.dp2px(2F))
            } else {
                it.tv.isSelected = false
                val lp = it.tv.layoutParams
                lp.height = SizeUtils.dp2px(36F)
                it.tv.layoutParams = lp
                it.tv.setPadding(SizeUtils.dp2px(10F), 0, SizeUtils.dp2px(10F), 0)
            }
            // Only this exact name gets a drawable, passed to setDrawableSpannable together with
            // the name; every other name is set as plain text.
            if (item.name == "待寄回") {
                it.tv.setDrawableSpannable(item.name, ContextCompat.getDrawable(context, 2131230966))
            } else {
                it.tv.text = item.name
            }
        }
    }

}
