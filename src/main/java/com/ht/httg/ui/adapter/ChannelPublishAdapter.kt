/*
 * Renders each published note as a cover image, its title and its photo count, and sizes the image
 * slot to the first photo's aspect ratio. photos is split into a list. If it has at least one
 * entry, the first one is loaded through loadBitmapToViewSize and the callback resizes ivXhsPic.
 * Otherwise any pending load is cleared and a fixed height is used.
 */
package com.ht.httg.ui.adapter

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemChannelPublishBinding
import com.ht.httg.ext.loadBitmapToViewSize
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.XhsNodeResponse

class ChannelPublishAdapter(layoutResId: Int, data: MutableList<XhsNodeResponse>) :
    BaseQuickAdapter<XhsNodeResponse, BaseDataBindingHolder<RvItemChannelPublishBinding>>(
        layoutResId,
        data
    ) {
    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemChannelPublishBinding>,
        item: XhsNodeResponse
    ) {
        holder.dataBinding?.apply {
            val images = item.photos.splitList()
            if (images.isNotEmpty()) {
                loadBitmapToViewSize(
                    context, images[0],
                    ivXhsPic
                ) { bitmap ->
                    bitmap?.let {
                        // Runs only for a non-null bitmap; a null result leaves the view's
                        // existing layout params as they were.
                        val layoutParams = ivXhsPic.layoutParams
                        // 计算图片的新宽度和高度
                        val imageWidth = (ScreenUtils.getAppScreenWidth() - 34) / 2
                        // Height keeps the bitmap's aspect ratio. An 800×1200 bitmap at 523 px
                        // wide gives 523 × 1.5 = 784 px after truncation.
                        val maxHeight = (imageWidth * (bitmap.height.toFloat()/ bitmap.width)).toInt()

                        // Width is left to the parent; only the height comes from the ratio.
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams.height = maxHeight

                        ivXhsPic.layoutParams = layoutParams
                    }
                }
            } else {
                // Cancels a load still running for the previous item and clears its picture.
                Glide.with(context).clear(ivXhsPic)
                val layoutParams = ivXhsPic.layoutParams
                // Notes without photos get a fixed 200 dp slot, so a recycled view does not keep a
                // height computed for an earlier item.
                layoutParams.height = SizeUtils.dp2px(200f)
                ivXhsPic.layoutParams = layoutParams
            }
            // Counts the split entries, so it reads 0 whenever the else branch ran.
            tvChannelCount.text = images.size.toString()
            tvXhsTitle.text = item.title
        }
    }

    constructor(data: MutableList<XhsNodeResponse>) : this(R.layout.rv_item_channel_publish, data)
}
