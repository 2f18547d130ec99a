/*
 * Fills buyer-show image cards whose picture height follows the first photo's aspect ratio. The
 * first photo is fetched asynchronously as a rounded bitmap and set as the view background, so the
 * view's tag carries the item being bound, and the callback drops results for a holder that has
 * since been rebound. The count, title, avatar, name and order count are set at once during the
 * bind.
 */
package com.ht.httg.ui.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemBuyerShowImageBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.BuyerShowImageResponse
import com.ht.httg.widget.glide.RoundedCornersTransformation

import me.hgj.jetpackmvvm.ext.c.b

class BuyerShowImageAdapter(layoutResId: Int, data: MutableList<BuyerShowImageResponse>) :
    BaseQuickAdapter<BuyerShowImageResponse, BaseDataBindingHolder<RvItemBuyerShowImageBinding>>(
        layoutResId,
        data
    ) {
    init {
        setAdapterAnimation(ThemeColor.instance.mode)
    }

    constructor(data: MutableList<BuyerShowImageResponse>) : this(R.layout.rv_item_buyer_show_image, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemBuyerShowImageBinding>,
        item: BuyerShowImageResponse
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            val photos = item.photos.splitList()
            // The callback compares this tag with !==, which tests identity, so even an equal but
            // different item object counts as a rebind and its bitmap is dropped.
            ivBuyerShowPic.tag = item
            // Clearing the background and resetting the height to 200dp gives a recycled view a
            // blank, fixed-size placeholder until the bitmap arrives. That placeholder is what
            // remains when photos is empty or the bitmap is null.
            ivBuyerShowPic.background = null
            ivBuyerShowPic.layoutParams = ivBuyerShowPic.layoutParams.apply { height = SizeUtils.dp2px(200f) }
            if (photos.isNotEmpty()) {
                // Requests the first photo at 171×226dp with 7dp rounding on all corners. The
                // result only reaches the view through the tag check and the null check below.
                GlideImageLoader.preloadBitmapWithTransform(
                    context = context,
                    imageUrl = photos[0],
                    transformation = RoundedCornersTransformation(
                        SizeUtils.dp2px(7f),
                        RoundedCornersTransformation.CornerType.ALL
                    ),
                    width = SizeUtils.dp2px(171f),
                    height = SizeUtils.dp2px(226f)
                ) { bitmap ->
                    if (ivBuyerShowPic.tag !== item) return@preloadBitmapWithTransform
                    // Scale the picture height to half the screen width, keeping the bitmap's aspect ratio
                    bitmap?.let {
                        ivBuyerShowPic.layoutParams.apply {
                            width = (ScreenUtils.getAppScreenWidth() - 34) / 2
                            // Adding 0f forces float division, since integer division would cut
                            // the ratio to 0 or 1. For example, if ScreenUtils.getAppScreenWidth() is 1080 the width is 523,
                            // and a 600×800 bitmap gives a height of 697.
                            height =
                                (width * ((bitmap.height + 0f) / bitmap.width)).toInt()
                            // The pixel width served only the height calculation. The view itself
                            // is set to MATCH_PARENT so it spans its parent.
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            ivBuyerShowPic.setLayoutParams(this)
                            ivBuyerShowPic.background = BitmapDrawable(bitmap)
                        }
                    }
                }
            }
            // Counted from the split list, so an empty photos string shows 0 here while the
            // picture keeps its placeholder.
            tvBuyerShowPicCount.text = "${photos.size}"
            tvBuyerShowTitle.text = item.title
            b.h(tvBuyerShowTitle, !item.title.isNullOrEmpty())
            val headIco = item.head_ico
            GlideImageLoader.fillPictureOrDefaultAvatar(context, headIco, ivBuyerShowUserImg)
            tvBuyerShowUserName.text = item.mt_name
            tvBuyerShowOrderCount.text = "${item.send_order_num}单"
        }
    }
}
