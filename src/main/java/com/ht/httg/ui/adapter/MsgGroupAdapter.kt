/*
 * Shows each MsgGroupResponse as a row holding its group name. The item animation is read from
 * ThemeColor.mode once, in init.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemMsgGroupBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.MsgGroupResponse

class MsgGroupAdapter(layoutResId: Int, data: MutableList<MsgGroupResponse>) :
    BaseQuickAdapter<MsgGroupResponse, BaseDataBindingHolder<RvItemMsgGroupBinding>>(
        layoutResId,
        data
    ) {
    init {
        //初始化动画
        setAdapterAnimation(this, ThemeColor.mode)
    }

    /**
     * Uses the rv_item_msg_group layout and passes the given list to the base adapter, which binds
     * each entry through convert.
     */
    constructor(data: MutableList<MsgGroupResponse>) : this(R.layout.rv_item_msg_group, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemMsgGroupBinding>,
        item: MsgGroupResponse
    ) {
        holder.dataBinding?.apply {
            tvGroupName.text = item.name
        }
    }
}
