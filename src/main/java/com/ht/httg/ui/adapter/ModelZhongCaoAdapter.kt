/*
 * Binds ZhongCao posts as rounded cover cards with an audit state label and an optional delete
 * overlay. The cover comes from cover, or from the first segment of videos when cover is null or
 * empty. showDelete is one flag shared by the whole adapter and read on every bind, so a change to
 * it reaches only rows that are bound again.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemModelZhongcaoBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.firstSegment
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.ZhongCao
import com.ht.httg.widget.glide.RoundedCornersTransformation
import me.hgj.jetpackmvvm.ext.c.d
import me.hgj.jetpackmvvm.ext.c.g
import me.hgj.jetpackmvvm.ext.c.h

class ModelZhongCaoAdapter(layoutResId: Int, data: MutableList<ZhongCao>) :
    BaseQuickAdapter<ZhongCao, BaseDataBindingHolder<RvItemModelZhongcaoBinding>>(
        layoutResId,
        data
    ) {
    /**
     * Readable from outside but written only through setShowDelete; convert passes it to every
     * row's delete frame.
     */
    var showDelete = false
        private set

    fun setShowDelete(showDelete: Boolean) {
        this.showDelete = showDelete
    }

    init {
        //初始化动画
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<ZhongCao>) : this(R.layout.rv_item_model_zhongcao, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemModelZhongcaoBinding>,
        item: ZhongCao
    ) {
        holder.dataBinding?.apply {
            GlideImageLoader.loadRoundedImage(
                context,
                item.cover.takeIf { !it.isNullOrEmpty() } ?: item.videos.firstSegment(),
                iv,
                RoundedCornersTransformation(
                    ConvertUtils.dp2px(7f),
                    RoundedCornersTransformation.CornerType.ALL,
                ),
                width = SizeUtils.dp2px(171f),
                height = SizeUtils.dp2px(226f),
            )
            // States "1", "2" and "3" call g and set a label; any other state calls d and clears
            // the text, so a recycled row never keeps an old label.
            when (item.state) {
                //（1：审核中；2：已通过；3：审核拒绝）
                "1" -> {
                    tvState.g()
                    tvState.text = "审核中"
                }

                "2" -> {
                    tvState.g()
                    tvState.text = "已通过"
                }

                "3" -> {
                    tvState.g()
                    tvState.text = "审核拒绝"
                }

                else -> {
                    tvState.d()
                    tvState.text = ""
                }
            }
            flDelete.h(showDelete)
        }
    }
}
