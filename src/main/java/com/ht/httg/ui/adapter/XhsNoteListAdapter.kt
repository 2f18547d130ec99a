/*
 * Binds notes into cards whose picture height follows the note's own height-to-width ratio, then
 * fills in the title, author avatar, nickname and like count. A note without an image_url gets a
 * fixed 200 dp picture area instead, and a missing avatar falls back to a built-in default image.
 */
package com.ht.httg.ui.adapter

import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemXhsNoteBinding
import com.ht.httg.ext.loadImageWithSize
import com.ht.httg.ext.loadSizedImage
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.model.bean.XhsNoteResponse
import me.hgj.jetpackmvvm.ext.c.b

/**
 * 小红书笔记列表
 */
class XhsNoteListAdapter(
    layoutResId: Int,
    data: MutableList<XhsNoteResponse>
) : BaseQuickAdapter<XhsNoteResponse, BaseDataBindingHolder<RvItemXhsNoteBinding>>(
    layoutResId, data
) {
    constructor(
        data: MutableList<XhsNoteResponse>
    ) : this(R.layout.rv_item_xhs_note, data)

    init {
        setAdapterAnimation(ThemeColor.getMode())
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemXhsNoteBinding>, item: XhsNoteResponse) {
        val mBinding: RvItemXhsNoteBinding? = holder.dataBinding
        mBinding?.run {
            // 设置图片高度
            if (!item.image_url.isNullOrEmpty()) {
                // 打印图片宽高
                LogUtils.e("===========width:${item.width}===========height:${item.height}")
                // 宽度铺满父布局
                val viewWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // 计算图片的宽高比
                val aspectRatio = item.height.toFloat() / item.width
                // 计算控件的高度
                val viewHeight = ((ScreenUtils.getAppScreenWidth() -34)/2 * aspectRatio).toInt()
                // Worked example for viewHeight: on a 1080 px wide screen, a 600 by 800 image
                // gives aspectRatio 800/600 ≈ 1.333. The integer part (1080 - 34) / 2 is 523, so
                // the height is (523 * 1.333).toInt() = 697 px, while the width fills the parent.
                val layoutParams = ivXhsPic.layoutParams
                layoutParams.width = viewWidth
                layoutParams.height = viewHeight
                ivXhsPic.layoutParams = layoutParams
                // The note's own width and height are passed to the loader, separately from the
                // view size set above.
                loadImageWithSize(context, item.image_url, ivXhsPic, width = item.width, height = item.height)
            } else {
                val layoutParams = ivXhsPic.layoutParams
                // The height is reset on this path too, so a recycled card does not keep the
                // height computed for an earlier note.
                layoutParams.height = SizeUtils.dp2px(200f)
                ivXhsPic.layoutParams = layoutParams
                // Cancels a load still running for the previous note and clears its picture.
                Glide.with(context).clear(ivXhsPic)
            }

            // 标题
            b.h(tvXhsTitle, item.title.isNullOrEmpty().not())
            // The text is set even when the title is empty, which overwrites any title left from a
            // recycled row.
            tvXhsTitle.text = item.title

            // 头像
            val xhsMoteHeadUrl: String? = if (item.xhs_mote?.head_url.isNullOrEmpty()) {
                "https://img.media.example/common/resource/channel_icon/avatar_xhs.png"
            } else {
                item.xhs_mote?.head_url
            }
            // The default avatar is used when head_url is empty or null, and also when xhs_mote
            // itself is null, since the safe call then yields null.
            loadSizedImage(context, xhsMoteHeadUrl, ivXhsHead)

            // 用户昵称
            tvXhsName.text = item.xhs_mote?.nick
            // 点赞数
            tvLikeCount.text = item.like_count
        }
    }
}
