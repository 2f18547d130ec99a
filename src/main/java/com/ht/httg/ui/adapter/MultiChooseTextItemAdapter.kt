/*
 * Binds ItemBean entries to a multi-choice text list. convert writes each item's name and select
 * flag into tv, and picks one of two backgrounds from the gray flag. gray is read only while
 * binding, so rows already bound keep their background until they are bound again.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemSingleChooseTextItemBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.ItemBean

/**
 * 描述：多选文字选项
 */
class MultiChooseTextItemAdapter(layoutResId: Int, data: MutableList<ItemBean>) : BaseQuickAdapter<ItemBean, BaseDataBindingHolder<RvItemSingleChooseTextItemBinding>>(layoutResId, data) {
    /**
     * Shared by every row. It is false by default, so rows use item_recl_bg until setGray(true) is
     * called.
     */
    private var gray = false

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    /**
     * Defaults to the single-choose text layout and an empty list, so the adapter can be built
     * with no arguments.
     */
    constructor(data: MutableList<ItemBean> = mutableListOf()) : this(R.layout.rv_item_single_choose_text_item, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemSingleChooseTextItemBinding>, item: ItemBean) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            if (gray) {
                dataBinding.tv.setBackgroundResource(R.drawable.item_recl_gray_bg)
            } else {
                dataBinding.tv.setBackgroundResource(R.drawable.item_recl_bg)
            }
            dataBinding.tv.text = item.name
            // The selected state is copied on each bind, so a change to item.select shows only
            // after that row is rebound.
            dataBinding.tv.isSelected = item.select
        }
    }

    fun setGray(gray: Boolean) {
        this.gray = gray
    }
}
