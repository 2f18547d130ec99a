/*
 * Fills a user's own buyer-show photo rows with a cover, photo count, review status, a delete
 * overlay and a visibility panel. deleteMode is adapter-wide and is read on every bind, and
 * setDeleteMode does not notify, so rows change only once the list is rebound. The panel's open
 * state is stored in each item's notShow field by the click listeners and passed to b.h with
 * clHide on every bind, so it follows the item rather than the recycled view.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemBuyerShowPhotoBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.firstSegment
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.BuyerShowPhotoResponse
import com.ht.httg.widget.glide.RoundedCornersTransformation

import me.hgj.jetpackmvvm.ext.c.b

class BuyerShowPhotoAdapter(layoutResId: Int, data: MutableList<BuyerShowPhotoResponse>) :
    BaseQuickAdapter<BuyerShowPhotoResponse, BaseDataBindingHolder<RvItemBuyerShowPhotoBinding>>(
        layoutResId,
        data
    ) {
    var deleteMode = false
        private set

    fun setDeleteMode(deleteMode: Boolean) {
        this.deleteMode = deleteMode
    }
    init {
        setAdapterAnimation(ThemeColor.instance.mode)
    }

    constructor(data: MutableList<BuyerShowPhotoResponse>) : this(R.layout.rv_item_buyer_show_photo, data)

    override fun convert(
        holder: BaseDataBindingHolder<RvItemBuyerShowPhotoBinding>,
        item: BuyerShowPhotoResponse
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            val photos = item.photos.splitList()
            tvBuyerShowPicCount.text = "${photos.size}"
            // Only the first segment of the raw photos string is loaded as the cover, while the
            // count above comes from the full split list.
            val content = item.photos.firstSegment()
            GlideImageLoader.loadRoundedImage(
                context = context,
                imageUrl = content,
                imageView = ivImg,
                transformation = RoundedCornersTransformation(
                    SizeUtils.dp2px(7f),
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
            // cus_show == 1 sets the selected state both here and on clHide below. Any other value
            // leaves both unselected.
            ivHide.isSelected = (item.cus_show == 1)
            when (item.state) {
                //审核状态1审核中2审核通过3审核不通过
                1 -> {
                    b.g(tvBuyerShowState)
                    tvBuyerShowState.text = "审核中"
                }
                2 -> {
                    b.g(tvBuyerShowState)
                    tvBuyerShowState.text = "已通过"
                }
                3 -> {
                    b.g(tvBuyerShowState)
                    tvBuyerShowState.text = "审核拒绝"
                }
                else -> {
                    // The text is cleared as well, so a recycled row cannot keep a label from an
                    // earlier item.
                    b.d(tvBuyerShowState)
                    tvBuyerShowState.text = ""
                }
            }
            b.h(flDelete, deleteMode)
            b.h(clHide, item.notShow)
            clHide.isSelected = (item.cus_show == 1)
            // Open the visibility panel, offering the opposite of the current setting
            ivHide.setOnClickListener {
                // This listener is replaced on every bind, so its closure always works on the item
                // currently bound to this holder.
                b.g(clHide)
                if (item.cus_show != 1) {
                    tvSelfLook.text = "所有人可见"
                    tvSelfLookTip.text = "选择后相册对其它人展示"
                } else {
                    tvSelfLook.text = "仅自己可见"
                    tvSelfLookTip.text = "选择后相册不对其它人展示"
                }
                // notShow is written to the item, not the view, so the panel reopens if this item
                // is bound again. tvCancel below resets it, and neither listener changes cus_show.
                item.notShow = true
            }
            tvCancel.setOnClickListener {
                b.d(clHide)
                item.notShow = false
            }
        }
    }
}
