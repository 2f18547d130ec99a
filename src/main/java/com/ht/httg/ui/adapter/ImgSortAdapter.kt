/*
 * Shows a list of image addresses as square thumbnails with 3dp rounded corners, loaded through
 * GlideImageLoader. Each bind posts a SquareSizer that copies the image view's width into its
 * height once the queued runnable runs.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemImgSortBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.widget.glide.RoundedCornersTransformation

class ImgSortAdapter(layoutResId: Int, data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<RvItemImgSortBinding>>(
        layoutResId,data
    ) {

    constructor(data: MutableList<String>) : this(R.layout.rv_item_img_sort, data)

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemImgSortBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            // This SquareSizer keeps the whole binding and reads binding.iv only when it runs, so
            // it acts on whichever view that binding holds at that moment.
            iv.post(SquareSizer(this))
            // No width or height is passed here, so those parameters take the loader's default
            // arguments, unlike HomeNoticeTaskAdapter, which requests 117dp on both sides.
            GlideImageLoader.loadTransformedWithPlaceholderSized(context,item,iv,RoundedCornersTransformation(ConvertUtils.dp2px(3f),
                RoundedCornersTransformation.CornerType.ALL))
        }
    }

    // Makes the image square once its width is known.
    private class SquareSizer(private val binding: RvItemImgSortBinding) :
        Runnable {
        override fun run() {
            val layoutParams = binding.iv.layoutParams
            layoutParams.height = binding.iv.width
            binding.iv.layoutParams = layoutParams
        }
    }
}
