/*
 * Shows videos as rounded thumbnails in an editing list, with a choose marker for each item that
 * reflects item.isChoose. selectMode is stored on the adapter and passed to ivChoose.h on every
 * bind. As a result, setSelectMode only affects rows after they are rebound.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemEditZhongcaoVideoBinding
import com.ht.httg.ext.firstSegment
import com.ht.httg.ext.loadWithTransform
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.ZhongCao
import com.ht.httg.widget.glide.RoundedCornersTransformation
import me.hgj.jetpackmvvm.ext.c.h

class EditZhongCaoVideoAdapter(layoutResId: Int, data: MutableList<ZhongCao>) :
    BaseQuickAdapter<ZhongCao, BaseDataBindingHolder<RvItemEditZhongcaoVideoBinding>>(
        layoutResId,
        data
    ) {
    private var selectMode = false
    /**
     * Does not notify the adapter, so rows that are already visible keep the old mode until they
     * are rebound.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
    }

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    override fun convert(
        holder: BaseDataBindingHolder<RvItemEditZhongcaoVideoBinding>,
        item: ZhongCao
    ) {
        holder.dataBinding?.apply {
            ivChoose.h(selectMode)
            var cover: String? = item.cover
            // A null or empty cover falls back to the first segment of videos, as returned by
            // firstSegment.
            if (cover.isNullOrEmpty()) {
                cover = item.videos.firstSegment()
            }
            // All four corners are rounded by 7 dp, which is converted to pixels on each bind.
            loadWithTransform(
                context, cover, iv,
                RoundedCornersTransformation(ConvertUtils.dp2px(7.0f), RoundedCornersTransformation.CornerType.ALL)
            )
            ivChoose.isSelected = item.isChoose
        }
    }

    constructor(data: MutableList<ZhongCao>) : this(R.layout.rv_item_edit_zhongcao_video, data)
}
