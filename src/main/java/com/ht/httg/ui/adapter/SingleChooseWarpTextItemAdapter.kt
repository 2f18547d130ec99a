/*
 * Binds ItemBean entries into the wrap-text row layout and marks each cell whose name equals
 * selectItem's name as selected. The selection comes from the constructor, which keeps it only if
 * the data contains it, or later from setSelectItem. convert reads it on every bind, so a change
 * shows only after the list is refreshed.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemSingleChooseWrapTextItemBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.ItemBean

class SingleChooseWarpTextItemAdapter :
    BaseQuickAdapter<ItemBean, BaseDataBindingHolder<RvItemSingleChooseWrapTextItemBinding>> {

    //是否灰色主题
    private var gray = false

    /**
     * Renames the generated property setter on the JVM. Otherwise it would be
     * setSelectItem(ItemBean?), which clashes with the explicit function of the same signature
     * below.
     */
    @set:JvmName("assignSelectItem")
    var selectItem: ItemBean? = null

    constructor(layoutResId: Int, data: MutableList<ItemBean>)
            : super(layoutResId, data) {
        setAdapterAnimation(ThemeColor.getMode())
    }

    constructor(data: MutableList<ItemBean>, selectItem: ItemBean?)
            : this(R.layout.rv_item_single_choose_wrap_text_item, data) {
        if (data.isNotEmpty()) {
            if (data.contains(selectItem)) {
                this.selectItem = selectItem
            } else {
                this.selectItem = null
            }
        }
    }


    override fun convert(holder: BaseDataBindingHolder<RvItemSingleChooseWrapTextItemBinding>, item: ItemBean) {
        val mBinding: RvItemSingleChooseWrapTextItemBinding? = holder.dataBinding
        mBinding?.run {
            if (gray) {
                tv.setBackgroundResource(R.drawable.selector_gray_bg)
            } else {
                tv.setBackgroundResource(R.drawable.selector_text_bg)
            }
            tv.text = item.name
            // Matching is by name, not by object, so a different ItemBean with the same name is
            // also marked selected. While selectItem is null the left side is null.
            if (selectItem?.name == item.name) {
                tv.isSelected = true
                holder.layoutPosition
            } else {
                tv.isSelected = false
            }
        }
    }

    /**
     * Stores the item without checking it against the data, unlike the constructor.
     */
    fun setSelectItem(item: ItemBean?) {
        this.selectItem = item
    }

}
