/*
 * Renders one card per AuthChannelResponse: avatar, nickname, channel icon, audit status, counters
 * and, for one channel type, a sales figure with a commerce level badge. Which card is selected is
 * held by the adapter in selectedChannel and compared by channel_id on every bind, so a change to
 * it shows only on rows that are bound again. The same field also decides the flag passed for the
 * audit status view. The animation is set once in init from ThemeColor.mode.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemModelCardBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.getChannelAvatarUrl
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.AuthChannelResponse
import me.hgj.jetpackmvvm.ext.c.d
import me.hgj.jetpackmvvm.ext.c.h

class ModelCardAdapter(layoutResId: Int, data: MutableList<AuthChannelResponse>) :
    BaseQuickAdapter<AuthChannelResponse, BaseDataBindingHolder<RvItemModelCardBinding>>(
        layoutResId,
        data
    ) {
    /**
     * The chosen channel, or null when nothing is chosen; null is also the only case in which true
     * is passed for the status view.
     */
    var selectedChannel: AuthChannelResponse? = null

    init {
        //初始化动画
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<AuthChannelResponse>) : this(R.layout.rv_item_model_card, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemModelCardBinding>,
        item: AuthChannelResponse
    ) {
        holder.dataBinding?.apply {
            // Rows match on channel_id alone, so two entries sharing the selected channel's id
            // both appear selected.
            layoutCard.isSelected = item.channel_id == selectedChannel?.channel_id
            // The collect count and its label get true only for auth_type "3".
            tvCollect.h(item.auth_type == "3")
            tvCollectText.h(item.auth_type == "3")
            // A null or empty auth_headico falls back to a URL built by getChannelAvatarUrl from
            // auth_type, so a card with no avatar of its own still loads a per-type picture.
            val headUrl = if (item.auth_headico.isNullOrEmpty()) {
                getChannelAvatarUrl(item.auth_type)
            } else {
                item.auth_headico
            }
            GlideImageLoader.loadSizedImage(context, headUrl, ivHead)
            tvName.text = item.auth_nickname
            // Types "1" to "7" each pick a channel icon; any other type sets nothing here, so a
            // recycled view keeps the icon from the item it showed before.
            when (item.auth_type) {
                "1" -> {
                    ivChannel.setImageResource(R.drawable.icon_model_card_channel_kuaishou)
                }

                "2" -> {
                    ivChannel.setImageResource(R.drawable.icon_model_card_channel_douyin)
                }

                "3" -> {
                    ivChannel.setImageResource(R.drawable.icon_model_card_channel_wechat)
                }

                "4" -> {
                    ivChannel.setImageResource(R.drawable.icon_model_card_channel_hongshu)
                }

                "5" -> {
                    ivChannel.setImageResource(R.drawable.icon_model_card_channel_xiaohongshu)
                }

                "6" -> {
                    ivChannel.setImageResource(R.drawable.icon_model_card_channel_weibo)
                }

                "7" -> {
                    ivChannel.setImageResource(R.drawable.icon_model_card_channel_bilibili)
                }
            }
            //未选择渠道时才显示审核状态
            tvStatus.h(selectedChannel == null)
            //Auth_state 1审核中 2已认证 3未通过
            when (item.auth_state) {
                "1" -> {
                    tvStatus.setBackgroundResource(R.drawable.bg_channel_audit_ing)
                    tvStatus.text = ("审核中")
                }

                "2" -> {
                    tvStatus.setBackgroundResource(R.drawable.bg_channel_audit_authed)
                    tvStatus.text = ("已认证")
                }

                "3" -> {
                    tvStatus.setBackgroundResource(R.drawable.bg_channel_audit_nopass)
                    tvStatus.text = ("未通过")
                }

                else -> {
                    // For states other than "1", "2" and "3", neither background nor text is set;
                    // d is the only call made on the status view.
                    tvStatus.d()
                }
            }

            tvFans.text = item.fans_num
            tvDig.text = item.like_count
            tvCollect.text = item.collected_count
            tvAverageDig.text = item.avg_zan
            // True only for type "4" with tiktok_window "1"; for example, type "4" with window "0"
            // passes false to the sales views and the level badge.
            val isShoucang = item.auth_type == "4" && (item.tiktok_window == "1")
            tvSaleText.h(isShoucang)
            tvSale.h(isShoucang)
            tvSale.text = item.commerce_sales
            ivLevel.h(isShoucang)
            // Levels "0" to "6" each map to a badge; any other value gives resource 0, which
            // removes the background.
            ivLevel.setBackgroundResource(
                when (item.commerce_level) {
                    "0" -> R.drawable.icon_level_temai
                    "1" -> R.drawable.icon_level_zhushou
                    "2" -> R.drawable.icon_level_tuiguang
                    "3" -> R.drawable.icon_level_liuliangchi
                    "4" -> R.drawable.icon_level_hanghui
                    "5" -> R.drawable.icon_level_diamond
                    "6" -> R.drawable.icon_level_supernova
                    else -> 0
                }
            )
        }
    }
}
