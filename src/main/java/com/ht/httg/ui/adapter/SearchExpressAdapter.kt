/*
 * Lists express companies by their kd_company name and marks one as selected through the public
 * selectedItem field, with the item animation taken from ThemeColor.mode.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemSearchExpressBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.ExpressTypeInfoResponse

class SearchExpressAdapter(layoutResId: Int, data: MutableList<ExpressTypeInfoResponse>) :
   BaseQuickAdapter<ExpressTypeInfoResponse, BaseDataBindingHolder<RvItemSearchExpressBinding>>(
       layoutResId,
        data
    ) {

    //选中的
    var selectedItem: ExpressTypeInfoResponse? = null

    init {
        setAdapterAnimation(ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemSearchExpressBinding>,
        item: ExpressTypeInfoResponse
    ) {
        // Selection compares kd_no rather than object identity, so a different instance with the
        // same number is still marked. A null selectedItem matches only items whose kd_no is null.
        // Assigning selectedItem does not redraw anything; rows show the new choice only when they
        // are bound again.
        holder.dataBinding?.let { dataBinding ->
            dataBinding.tv.text = item.kd_company
            //判断是否选中
            dataBinding.item.isSelected = selectedItem?.kd_no == item.kd_no
        }
    }

    /**
     * Uses the rv_item_search_express layout, so callers pass only the list.
     */
    constructor(data: MutableList<ExpressTypeInfoResponse>) : this(R.layout.rv_item_search_express, data)
}
