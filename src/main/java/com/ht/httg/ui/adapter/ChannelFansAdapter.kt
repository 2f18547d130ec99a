/*
 * Shows each channel record as an icon and a label chosen by its auth_type, plus its fan count.
 * The code-to-icon table has the same seven entries as ChannelAdapter. The only extra binding is
 * the fan count, which is written after the switch.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemChannelFansBinding
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.QuDao

class ChannelFansAdapter(layoutResId: Int, data: MutableList<QuDao>) :
    BaseQuickAdapter<QuDao, BaseDataBindingHolder<RvItemChannelFansBinding>>(
        layoutResId,
        data
    ) {
    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemChannelFansBinding>, item: QuDao) {
        holder.dataBinding?.apply {
            // Keys are exact strings from "1" to "7". An unmatched auth_type leaves iv and tv
            // untouched, so they keep the contents of the view's previous item.
            when (item.auth_type) {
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
            // Runs for every item whatever its auth_type. fans_num is interpolated as is, followed
            // by the 人 suffix, so a value of 120 shows "120人".
            tvFans.text = "${item.fans_num}人"
        }
    }

    constructor(data: MutableList<QuDao>) : this(R.layout.rv_item_channel_fans, data)
}
