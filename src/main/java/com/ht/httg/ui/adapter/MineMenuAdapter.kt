/*
 * Binds each MenuBean to a menu row, putting its name in the text view and its drawable as the
 * icon view's background. The item animation is chosen once in init from ThemeColor.mode, so an
 * adapter that already exists does not follow later changes to that mode.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemMineMenuBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.MenuBean

class MineMenuAdapter(layoutResId: Int, data: MutableList<MenuBean>) :
    BaseQuickAdapter<MenuBean, BaseDataBindingHolder<RvItemMineMenuBinding>>(
        layoutResId,
        data
    ) {
    init {
        //初始化动画
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<MenuBean>) : this(R.layout.rv_item_mine_menu, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemMineMenuBinding>, item: MenuBean) {
        holder.dataBinding?.apply {
            tvMenu.text = item.name
            ivMenu.setBackgroundResource(item.drawableId)
        }
    }

}
