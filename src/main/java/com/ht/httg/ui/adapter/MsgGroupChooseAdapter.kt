/*
 * Lists message groups with a selection indicator taken straight from each MsgGroupResponse's
 * isSelect flag. selectedPosition is updated as a side effect of binding, so it reflects only rows
 * that have been bound.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemMsgGroupChooseBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.MsgGroupResponse

class MsgGroupChooseAdapter(layoutResId: Int, data: MutableList<MsgGroupResponse>) :
    BaseQuickAdapter<MsgGroupResponse, BaseDataBindingHolder<RvItemMsgGroupChooseBinding>>(
        layoutResId,
        data
    ) {
    /**
     * Starts at 0, so it points at the first row until a selected item is bound; if several items
     * have isSelect set, whichever was bound last wins.
     */
    var selectedPosition=0
    var lastPosition = 0

    init {
        //初始化动画
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(
        data: MutableList<MsgGroupResponse>,
        selectItem: MsgGroupResponse?
    ) : this(R.layout.rv_item_msg_group_choose, data) {
        if (data.isNotEmpty()) {
            data.contains(selectItem)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemMsgGroupChooseBinding>,
        item: MsgGroupResponse
    ) {
        holder.dataBinding?.apply {
            if (item.isSelect){
                selectedPosition = holder.layoutPosition
            }
            // The indicator follows the item's own flag, so changing isSelect shows only after
            // that row is bound again.
            iv.isSelected = item.isSelect
            tv.text = item.name
        }
    }

    fun onSelect(response: MsgGroupResponse?) {

    }
}
