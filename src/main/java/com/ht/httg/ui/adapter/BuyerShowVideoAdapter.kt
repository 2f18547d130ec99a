/*
 * Fills buyer-show video cards whose cover height is computed from the video's stored width and
 * height, so the size is set before any image loads. The cover, title, avatar, name and order
 * count follow, with defaults for a missing avatar or order count.
 */
package com.ht.httg.ui.adapter

import android.view.ViewGroup

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemBuyerShowVideoBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.BuyerShowVideoResponse

import me.hgj.jetpackmvvm.ext.c.b

class BuyerShowVideoAdapter(layoutResId: Int, data: MutableList<BuyerShowVideoResponse>) :
    BaseQuickAdapter<BuyerShowVideoResponse, BaseDataBindingHolder<RvItemBuyerShowVideoBinding>>(
        layoutResId,
        data
    ) {
    init {
        setAdapterAnimation(ThemeColor.instance.mode)
    }

    constructor(data: MutableList<BuyerShowVideoResponse>) : this(R.layout.rv_item_buyer_show_video, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemBuyerShowVideoBinding>,
        item: BuyerShowVideoResponse
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            LogUtils.e("===========width:${item.width}===========height:${item.height}")
            // Scale the cover height to half the screen width, keeping the video's aspect ratio
            ivBuyerShowPic.layoutParams.apply {
                width = (ScreenUtils.getAppScreenWidth() - 34) / 2
                // Adding 0f forces float division. For example, if ScreenUtils.getAppScreenWidth() is 1080 the width is 523,
                // and a 720×1280 video gives a height of 929.
                height = (width * ((item.height + 0f) / item.width)).toInt()
                // The pixel width served only the height calculation, so the view is set to
                // MATCH_PARENT. With item.width 0 the division above gives Infinity, or NaN if
                // height is also 0, and toInt turns these into Int.MAX_VALUE or 0.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                ivBuyerShowPic.setLayoutParams(this)
            }
            val cover = item.cover
            // Gives the loader the same stored dimensions that sized the view above.
            GlideImageLoader.loadCoverImage(context, cover, ivBuyerShowPic, width = item.width, height = item.height)
            tvBuyerShowTitle.text = item.title
            b.h(tvBuyerShowTitle, !item.title.isNullOrEmpty())
            val headIco = item.head_ico
            // A null or empty head_ico sets the default avatar resource directly, without calling
            // the loader.
            if (headIco.isNullOrEmpty()) {
                ivBuyerShowUserImg.setImageResource(R.drawable.ic_filled_default_avatar)
            } else {
                GlideImageLoader.fillPictureOrDefaultAvatar(context, headIco, ivBuyerShowUserImg)
            }
            tvBuyerShowUserName.text = item.mt_name
            // A null or empty send_order_num shows as 0, and any other value is shown as it stands
            // before the 单 suffix.
            tvBuyerShowOrderCount.text =
                "${if (item.send_order_num.isNullOrEmpty()) 0 else item.send_order_num}单"
        }
    }
}
