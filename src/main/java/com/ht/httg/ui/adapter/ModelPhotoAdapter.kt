/*
 * Shows ImageActionBean images as fixed-size rounded thumbnails loaded through GlideImageLoader,
 * with showAction deciding the flag passed for the more icon. Unlike most adapters here, it sets
 * no animation and takes no data list when it is built.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.databinding.RvItemModelPhotoBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.model.bean.ImageActionBean
import com.ht.httg.widget.glide.RoundedCornersTransformation
import me.hgj.jetpackmvvm.ext.c.h

class ModelPhotoAdapter :
    BaseQuickAdapter<ImageActionBean, BaseDataBindingHolder<RvItemModelPhotoBinding>>(R.layout.rv_item_model_photo) {
    override fun convert(
        holder: BaseDataBindingHolder<RvItemModelPhotoBinding>,
        item: ImageActionBean
    ) {
        holder.dataBinding?.apply {
            // Uses the same 171 by 226 size and ConvertUtils.dp2px(7f) corner as ModelZhongCaoAdapter.
            GlideImageLoader.loadRoundedImage(
                context,
                item.url,
                iv,
                RoundedCornersTransformation(
                    ConvertUtils.dp2px(7f),
                    RoundedCornersTransformation.CornerType.ALL,
                ),
                width = SizeUtils.dp2px(171f),
                height = SizeUtils.dp2px(226f),
            )
            ivMore.h(item.showAction)
            // Only the row at layout position 0 with showAction set gets true. The position is
            // read at bind time, so if an item is inserted in front of it, that row must be bound
            // again to move the text.
            tv.h(holder.layoutPosition == 0 && item.showAction)
        }
    }
}
