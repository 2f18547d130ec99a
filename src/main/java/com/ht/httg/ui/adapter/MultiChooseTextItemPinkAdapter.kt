/*
 * Binds ItemBean entries to the pink choice layout, writing each item's name and select flag into
 * tv. Unlike the plain variant, it has no background switch and its data list must be passed in.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemSingleChooseTextItemPinkBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.ItemBean

/**
 * 描述：多选文字选项
 */
class MultiChooseTextItemPinkAdapter(layoutResId: Int, data: MutableList<ItemBean>) : BaseQuickAdapter<ItemBean, BaseDataBindingHolder<RvItemSingleChooseTextItemPinkBinding>>(layoutResId, data) {
    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    /**
     * Fixes the layout to the pink item layout and has no default list.
     */
    constructor(data: MutableList<ItemBean>) : this(R.layout.rv_item_single_choose_text_item_pink, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemSingleChooseTextItemPinkBinding>, item: ItemBean) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            dataBinding.tv.text = item.name
            dataBinding.tv.isSelected = item.select
        }
    }
}
