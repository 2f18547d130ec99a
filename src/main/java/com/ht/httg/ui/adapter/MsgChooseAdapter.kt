/*
 * Lists MsgGroupContentResponse entries as rows the user can choose from, each showing only its
 * content text. The animation is picked once in init from ThemeColor.mode.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemMsgChooseBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.MsgGroupContentResponse

class MsgChooseAdapter(layoutResId: Int, data: MutableList<MsgGroupContentResponse>) :
    BaseQuickAdapter<MsgGroupContentResponse, BaseDataBindingHolder<RvItemMsgChooseBinding>>(
        layoutResId,
        data
    ) {
    init {
        //初始化动画
        setAdapterAnimation(this, ThemeColor.mode)
    }

    /**
     * Fixes the layout to rv_item_msg_choose; the list goes to the base adapter, which binds each
     * entry through convert.
     */
    constructor(data: MutableList<MsgGroupContentResponse>) : this(R.layout.rv_item_msg_choose, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemMsgChooseBinding>,
        item: MsgGroupContentResponse
    ) {
        holder.dataBinding?.apply {
            tvContent.text = item.content
        }
    }
}
