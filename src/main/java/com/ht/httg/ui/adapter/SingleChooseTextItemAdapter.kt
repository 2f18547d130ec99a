/*
 * Shows ItemBean entries as text cells and marks each cell whose name equals selectItem's name as
 * selected. convert picks the gray or normal background selector from the gray flag, sets the text
 * and the selected state, and stores the matching row's position in selectedPosition. Callers set
 * gray or selectItem, then refresh the list to redraw it.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemSingleChooseTextItemBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.ItemBean

class SingleChooseTextItemAdapter :
    BaseQuickAdapter<ItemBean, BaseDataBindingHolder<RvItemSingleChooseTextItemBinding>> {
    var selectedPosition = 0
    var highlightPosition = 0

    //是否灰色主题
    var gray = false

    var selectItem: ItemBean? = null

    constructor(layoutResId: Int, data: MutableList<ItemBean>)
            : super(layoutResId, data) {
        setAdapterAnimation(ThemeColor.getMode())
    }

    /**
     * Keeps selectItem only when the list contains it by equals. With an empty list the check is
     * skipped, and selectItem stays at its initial null.
     */
    constructor( data: MutableList<ItemBean>, selectItem: ItemBean?)
            : this(R.layout.rv_item_single_choose_text_item, data) {
        if (data.isNotEmpty()) {
            if (data.contains(selectItem)) {
                this.selectItem = selectItem
            } else {
                this.selectItem = null
            }
        }
    }


    override fun convert(holder: BaseDataBindingHolder<RvItemSingleChooseTextItemBinding>, item: ItemBean) {
        val mBinding: RvItemSingleChooseTextItemBinding? = holder.dataBinding
        mBinding?.run {
            if (gray) {
                tv.setBackgroundResource(R.drawable.selector_gray_bg)
            } else {
                tv.setBackgroundResource(R.drawable.selector_text_bg)
            }
            tv.text = item.name
            if (selectItem?.name == item.name) {
                tv.isSelected = true
                // Written only while binding, so it holds the last matching row that was bound,
                // and stays 0 if no row has matched.
                selectedPosition = holder.layoutPosition
            } else {
                tv.isSelected = false
            }
        }
    }
}
