/*
 * Binds each ExpressList entry to one row that shows its time and status text and draws a marker
 * on a vertical timeline. Only the first row has its status icon selected and no padding, and its
 * top line is passed to b.d. Later rows get 2.5dp of padding, and their top line goes to b.g. The
 * bottom line goes to b.d only on the last row, and only when the list has at least two entries.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemExpressInfoBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.splitTwoLines
import com.ht.httg.model.bean.ExpressList
import me.hgj.jetpackmvvm.ext.c.b

class ExpressInfoAdapter(layoutResId: Int, data: MutableList<ExpressList>) :
    BaseQuickAdapter<ExpressList, BaseDataBindingHolder<RvItemExpressInfoBinding>>(
        layoutResId,data
    ) {

    constructor(data: MutableList<ExpressList>) : this(R.layout.rv_item_express_info, data)

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemExpressInfoBinding>,
        item: ExpressList
    ) {
        holder.dataBinding?.apply {
            tvExpressTime.text=item.time.splitTwoLines()
            tvExpressContent.text=item.status
            ivStatus.isSelected=holder.layoutPosition==0
            if(holder.layoutPosition==0){
                val pdd = SizeUtils.dp2px(0F)
                ivStatus.setPadding(pdd,pdd,pdd,pdd)
                b.d(lineTop)
            }else{
                val pdd = SizeUtils.dp2px(2.5F)
                ivStatus.setPadding(pdd,pdd,pdd,pdd)
                b.g(lineTop)
            }
            // With three items, position 2 equals data.size - 1, so its lineBottom takes b.d. With
            // a single item, the data.size>1 check fails, so position 0 sends lineBottom to b.g
            // even though it is also the last row.
            if(data.size>1 && holder.layoutPosition == data.size -1){
                b.d(lineBottom)
            }else{
                b.g(lineBottom)
            }
        }
    }
}
