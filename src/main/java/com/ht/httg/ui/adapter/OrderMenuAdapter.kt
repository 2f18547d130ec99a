/*
 * Builds the all-orders menu from OrderTypeMultipleEntity items of two kinds. Type 1 holds an
 * OrderMenu and becomes a menu entry with an image chosen by title, a name and a count tip; type 2
 * holds a Boolean and sets the selected state of the invite switch. The layout for each type is
 * registered in init, and convert casts the binding and the data by the same type number.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemOrderInviteButtonBinding
import com.ht.httg.databinding.RvItemOrderMenuBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.OrderMenu
import com.ht.httg.model.bean.OrderTypeMultipleEntity

/**
 * 全部订单状态
 */
class OrderMenuAdapter(data: MutableList<OrderTypeMultipleEntity<*>>) :
    BaseMultiItemQuickAdapter<OrderTypeMultipleEntity<*>, BaseDataBindingHolder<*>>(data) {
    /**
     * The types must be registered before any rows are created, because the adapter picks each
     * row's layout from this map.
     */
    init {
        //1: 订单状态菜单, 2: 邀请开关
        addItemType(1, R.layout.rv_item_order_menu)
        // Items with a type number that is not registered here have no layout.
        addItemType(2, R.layout.rv_item_order_invite_button)
        //设置加载动画
        setAdapterAnimation(this, ThemeColor.instance.mode)
    }

    /**
     * The id is the position itself, so an id names a slot, not a particular entity; inserting or
     * moving items changes which entity an id belongs to.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The binding type and the data type are both inferred from itemType, so an entity's type
     * number must match the data it carries.
     */
    override fun convert(holder: BaseDataBindingHolder<*>, item: OrderTypeMultipleEntity<*>) {
        when (item.itemType) {
            1 -> {
                // If a type-1 entity carries anything other than an OrderMenu, the cast below
                // throws ClassCastException.
                val binding = holder.dataBinding as RvItemOrderMenuBinding?
                val menu = item.data as OrderMenu
                binding?.run {
                    // Flushes pending data-binding updates first, so they cannot override the
                    // setters that follow.
                    executePendingBindings()
                    // Titles not listed here make no setImage call.
                    when (menu.title) {
                        "新留言" -> menuView.setImage(2131231074)
                        "被拒绝" -> menuView.setImage(2131231075)
                        "被邀请" -> menuView.setImage(2131231073)
                        "已取消" -> menuView.setImage(2131231064)
                        "取消中" -> menuView.setImage(2131231065)
                        "纠纷" -> menuView.setImage(2131231071)
                        "已完成" -> menuView.setImage(2131231072)
                        "违约订单" -> menuView.setImage(2131231063)
                        "待审核" -> menuView.setImage(2131231083)
                        "待沟通" -> menuView.setImage(2131231082)
                        "待拍摄" -> menuView.setImage(2131231085)
                        "待议价" -> menuView.setImage(2131231081)
                        "待寄回" -> menuView.setImage(2131231080)
                        "待发货" -> menuView.setImage(2131231088)
                        "待派单" -> menuView.setImage(2131231079)
                        "待确认" -> menuView.setImage(2131231084)
                        "待完成" -> menuView.setImage(2131231086)
                        "退回中" -> menuView.setImage(2131231076)
                        "待收货" -> menuView.setImage(2131231089)
                        "待赔付" -> menuView.setImage(2131231087)
                        "审核拒绝" -> menuView.setImage(2131231066)
                    }
                    // The name is set for every title, listed or not.
                    menuView.setName(menu.title)
                    // A positive count shows as text, for example 3 shows "3". A count of 0 or
                    // below gives an empty tip.
                    if (menu.num > 0) {
                        menuView.setTip(menu.num.toString())
                    } else {
                        menuView.setTip("")
                    }
                }
            }
            2 -> {
                // A type-2 item must carry a Boolean, or the cast of its data throws.
                val binding = holder.dataBinding as RvItemOrderInviteButtonBinding?
                val isOpen = item.data as Boolean
                binding?.run {
                    executePendingBindings()
                    // true gives the selected state and false clears it, so the switch shows
                    // whatever the item holds on each bind.
                    ivInviteOpen.isSelected = isOpen
                }
            }
            else -> {}
        }
    }

}
