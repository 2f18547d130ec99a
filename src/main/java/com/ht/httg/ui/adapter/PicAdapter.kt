/*
 * Shows a list of image URL strings as square thumbnails with rounded corners, loaded through
 * GlideImageLoader into the rv_item_pic layout, with the item animation taken from
 * ThemeColor.mode.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemPicBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.widget.glide.RoundedCornersTransformation

class PicAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<RvItemPicBinding>>(layoutResId, data) {


    init {
        setAdapterAnimation(ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemPicBinding>, item: String
    ) {
        holder.dataBinding?.let { binding ->

            //高度与宽度保持一致
            binding.iv.post {
                // This runs inside post so that the view has been measured first; read any
                // earlier, measuredWidth can still be 0. The height copies the width, so a cell
                // 320 px wide becomes 320 px tall.
                val layoutParams = binding.iv.layoutParams
                layoutParams.height = binding.iv.measuredWidth
                // Assigning layoutParams back to the view is what makes it lay out again at the
                // new height.
                binding.iv.layoutParams = layoutParams
            }

            // The corner radius is ConvertUtils.dp2px(2.0f), on all four corners.
            GlideImageLoader.loadRoundedImage(
                context,
                item,
                binding.iv,
                RoundedCornersTransformation(ConvertUtils.dp2px(2.0f), RoundedCornersTransformation.CornerType.ALL)
            )

        }
    }

    /**
     * Uses the rv_item_pic layout, so callers pass only the list.
     */
    constructor(data: MutableList<String>) : this(R.layout.rv_item_pic, data)
}
