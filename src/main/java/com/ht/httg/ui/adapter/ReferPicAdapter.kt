/*
 * Displays reference image URLs in rv_item_refer_pic rows, each loaded with rounded corners
 * through GlideImageLoader.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemReferPicBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.widget.glide.RoundedCornersTransformation

class ReferPicAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<RvItemReferPicBinding>>(
        layoutResId, data
    ) {


    init {
        // The item animation mode is read from ThemeColor.mode once, when the adapter is built.
        setAdapterAnimation(ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemReferPicBinding>, item: String
    ) {
        // The image view is nullable in the binding; when it is null nothing is loaded for the
        // row. The radius is ConvertUtils.dp2px(5.0f) on all corners.
        holder.dataBinding?.let { binding ->
            binding.image?.let { image ->

                GlideImageLoader.loadRoundedImage(
                    context,
                    item,
                    image,
                    RoundedCornersTransformation(ConvertUtils.dp2px(5.0f), RoundedCornersTransformation.CornerType.ALL)
                )
            }
        }
    }

    /**
     * Uses the rv_item_refer_pic layout, so callers pass only the list.
     */
    constructor(data: MutableList<String>) : this(R.layout.rv_item_refer_pic, data)
}
