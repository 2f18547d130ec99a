/*
 * Renders an order's status history as a timeline. Each OrderStatus row shows its remark and time,
 * an icon chosen from its order_status code, and top and bottom connector lines whose calls depend
 * on whether the row is first or last. Position 0 is treated specially twice, once for the status
 * 13 icon and once for the top line, so the order of the list decides which entry gets that
 * treatment.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemOrderStatusBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.OrderStatus
import me.hgj.jetpackmvvm.ext.c.d
import me.hgj.jetpackmvvm.ext.c.g

class OrderStatusAdapter(layoutResId: Int, data: MutableList<OrderStatus>) :
    BaseQuickAdapter<OrderStatus, BaseDataBindingHolder<RvItemOrderStatusBinding>>(
        layoutResId, data
    ) {

    init {
        setAdapterAnimation(ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemOrderStatusBinding>, item: OrderStatus
    ) {
        holder.dataBinding?.let { binding ->
            binding.tvStatusContent.text = item.remark
            // The icon is picked next. Codes in neither listed group fall through to
            // ic_order_track, and so does a null code.
            binding.tvStatusTime.text = item.add_time
            //根据订单状态设置icon
            when (item.order_status) {
                "18", "30", "1", "2", "3", "4", "5", "6", "8", "9", "10", "15", "21" -> binding.statusIcon.setImageResource(
                    R.drawable.ic_order_check,
                )


                "7", "11", "12", "14", "16", "20", "22", "23", "24", "25", "26", "27" -> binding.statusIcon.setImageResource(
                    R.drawable.ic_seller_progress,
                )


                "13" -> {
                    // Status "13" gets ic_order_track only on the first row and only when
                    // recovery_id is not null, not empty and not "0". For example, recovery_id
                    // "57" at position 0 gets the track icon, while the same value at position 2
                    // gets ic_seller_progress.
                    if (item.recovery_id.isNullOrEmpty()
                        || item.recovery_id == "0"
                        || holder.layoutPosition != 0
                    ) {
                        binding.statusIcon.setImageResource(
                            R.drawable.ic_seller_progress,
                        )
                    } else {
                        binding.statusIcon.setImageResource(
                            R.drawable.ic_order_track,
                        )
                    }
                }

                else -> binding.statusIcon.setImageResource(
                    R.drawable.ic_order_track,
                )
            }
            // Both branches run on every bind, so a recycled holder is always reset: the first row
            // takes d on lineTop and every other row takes g.
            if (holder.layoutPosition == 0) {
                binding.lineTop.d()
            } else {
                binding.lineTop.g()
            }
            // The last row is the one where layoutPosition equals data.size - 1. With a single
            // item, position 0 is both first and last, so both lines take d.
            if (holder.layoutPosition == data.size - 1) {
                binding.lineBottom.d()
            } else {
                binding.lineBottom.g()
            }

        }
    }

    /**
     * Uses the rv_item_order_status layout, so callers pass only the list.
     */
    constructor(data: MutableList<OrderStatus>) : this(R.layout.rv_item_order_status, data)
}
