/*
 * Binds NoticeTaskResponse items into task rows with a rounded goods picture, requirement and
 * course icons, a sign-up count and a formatted time. The constructor is protected and passes 0 as
 * the layout id. On each bind a SquareSizer is posted to the picture view before Glide starts
 * loading into it, so the view's height can be matched to its width once a width exists.
 */
package com.ht.httg.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.databinding.RvItemHomeNoticeTaskBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.getCourseIconRes
import com.ht.httg.ext.getTypeIconRes
import com.ht.httg.ext.setImageResourceBg
import com.ht.httg.model.bean.NoticeTaskResponse
import com.ht.httg.widget.glide.RoundedCornersTransformation

class HomeNoticeTaskAdapter protected constructor() : BaseQuickAdapter<NoticeTaskResponse, BaseDataBindingHolder<RvItemHomeNoticeTaskBinding>>(
    0) {

    override fun convert(holder: BaseDataBindingHolder<RvItemHomeNoticeTaskBinding>, item: NoticeTaskResponse) {
        // post defers SquareSizer to the view's message queue, so it reads view.width after the
        // current bind returns rather than during it.
        holder.dataBinding?.ivGoodsPic?.let {
            it.post(SquareSizer(it))
            // The requested size is fixed at SizeUtils.dp2px(117f) on both sides, whatever the measured square
            // turns out to be.
            GlideImageLoader.loadTransformedWithPlaceholderSized(context,item.goods_pic,it,RoundedCornersTransformation(ConvertUtils.dp2px(5f),
                RoundedCornersTransformation.CornerType.ALL),width = SizeUtils.dp2px(117f),height = SizeUtils.dp2px(117f))
        }

        holder.dataBinding?.apply {
            tvGoodsName.text=item.goods_name
            // The requirement icon depends on both task_require and xhs_prom_type, while the
            // course icon depends on task_type alone.
            ivRequire.setImageResourceBg(getTypeIconRes(item.task_require,item.xhs_prom_type))
            ivCourse.setImageResourceBg(getCourseIconRes(item.task_type))
            tvBmNum.text="已报名 ${item.bm_num}"
            tvFormatTime.text=item.format_time
        }
    }

    // Makes the image square once its width is known.
    private class SquareSizer(private val view: ImageView) :
        Runnable {
        /**
         * Reassigning layoutParams, rather than only changing height, makes the view request a new
         * layout. If width is still 0 when this runs, height becomes 0 as well.
         */
        override fun run() {
            val layoutParams = view.layoutParams
            layoutParams.height = view.width
            view.layoutParams = layoutParams
        }
    }


}
