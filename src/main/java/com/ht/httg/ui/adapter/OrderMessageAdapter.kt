/*
 * Binds each OrderMessage to a row of the rv_item_order_message layout. The message type decides
 * which avatar URL and nickname fill the icon and name views, and the time and content are set for
 * every type. The list itself is held by the BaseQuickAdapter base class, and the item animation
 * comes from ThemeColor.mode, read once in init.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemOrderMessageBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.OrderMessage

class OrderMessageAdapter(layoutResId: Int, data: MutableList<OrderMessage>) :
    BaseQuickAdapter<OrderMessage, BaseDataBindingHolder<RvItemOrderMessageBinding>>(
        layoutResId, data
    ) {

    init {
        setAdapterAnimation(ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemOrderMessageBinding>, item: OrderMessage
    ) {
        // If the holder has no data binding, the row is left as it is.
        holder.dataBinding?.let { binding ->
            when (item.type) {
                "1" -> {
                    // Type "1" shows user_head and user_nick, and type "2" shows head_ico and
                    // seller_nick. Any other type sets neither the icon nor the name.
                    GlideImageLoader.loadSizedImage(context, item.user_head, binding.ivOrderMsgIcon)
                    binding.tvOrderMsgName.text = item.user_nick
                }

                "2" -> {
                    GlideImageLoader.loadSizedImage(context, item.head_ico, binding.ivOrderMsgIcon)
                    binding.tvOrderMsgName.text = item.seller_nick
                }
            }
            binding.tvOrderMsgTime.text = item.add_time
            binding.tvOrderMsgContent.text = item.content

        }
    }

    /**
     * Uses the rv_item_order_message layout, so callers pass only the list.
     */
    constructor(data: MutableList<OrderMessage>) : this(R.layout.rv_item_order_message, data)
}
