/*
 * Binds a list of channel code strings to rows that show an icon and a label. The one-argument
 * constructor uses the rv_item_channel layout. ThemeColor.mode is passed to setAdapterAnimation
 * once, at construction.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemChannelBinding
import com.ht.httg.ext.setAdapterAnimation

class ChannelAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<RvItemChannelBinding>>(
        layoutResId,
        data
    ) {
    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemChannelBinding>, item: String) {
        holder.dataBinding?.apply {
            // Matching is on the exact strings "1" to "7". Any other value, such as "01" or " 1",
            // sets neither the icon nor the text, so a recycled row keeps whatever its previous
            // item showed.
            when (item) {
                //          1淘宝2京东3小红书4抖音5快手6微博7哔哩哔哩
                "1" -> {
                    iv.setImageResource(R.drawable.icon_taobao)
                    tv.text = "淘宝逛逛"
                }
                "2" -> {
                    iv.setImageResource(R.drawable.icon_jd)
                    tv.text = "京东"
                }

                "3" -> {
                    iv.setImageResource(R.drawable.icon_xhs)
                    tv.text = "小红书"
                }

                "4" -> {
                    iv.setImageResource(R.drawable.icon_douyin)
                    tv.text = "抖音"
                }

                "5" -> {
                    iv.setImageResource(R.drawable.icon_ks)
                    tv.text = "快手"
                }

                "6" -> {
                    iv.setImageResource(R.drawable.icon_wb)
                    tv.text = "微博"
                }

                "7" -> {
                    iv.setImageResource(R.drawable.icon_bilibili)
                    tv.text = "哔哩哔哩"
                }

            }
        }
    }

    /**
     * Supplies the default row layout, so callers only need to pass the codes.
     */
    constructor(data: MutableList<String>) : this(R.layout.rv_item_channel, data)
}
