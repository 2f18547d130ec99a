/*
 * Renders one task card per NoticeTaskResponse. convert loads the rounded product image and sets
 * the price, title, type and course icons, counts, demands and badges from the item's string
 * codes. It also picks the push_way icon. Two click listeners set clTopBg through g or d and write
 * the matching value into item.notCare. The next convert reads notCare again, so the choice
 * survives scrolling and rebinding.
 */
package com.ht.httg.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemNoticeTaskBinding
import com.ht.httg.ext.formatPrice
import com.ht.httg.ext.getCourseIconRes
import com.ht.httg.ext.getTypeIconRes
import com.ht.httg.ext.loadTransformedWithPlaceholderSized
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.setImageResourceBg
import com.ht.httg.model.bean.NoticeTaskResponse
import com.ht.httg.widget.glide.RoundedCornersTransformation
import me.hgj.jetpackmvvm.ext.c.d
import me.hgj.jetpackmvvm.ext.c.g
import me.hgj.jetpackmvvm.ext.c.h

/**
 * 描述：通告任务
 */
class NoticeTaskAdapter(layoutResId: Int, data: MutableList<NoticeTaskResponse>) : BaseQuickAdapter<NoticeTaskResponse, BaseDataBindingHolder<RvItemNoticeTaskBinding>>(layoutResId, data) {

    init {
        setAdapterAnimation(this, ThemeColor.mode)
    }

    constructor(data: MutableList<NoticeTaskResponse>) : this(R.layout.rv_item_notice_task, data)

    override fun convert(holder: BaseDataBindingHolder<RvItemNoticeTaskBinding>, item: NoticeTaskResponse) {
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            //商品图
            loadTransformedWithPlaceholderSized(context, item.goods_pic, dataBinding.ivImg, RoundedCornersTransformation(
                com.blankj.utilcode.util.ConvertUtils.dp2px(7F), RoundedCornersTransformation.CornerType.ALL))
            //价值
            dataBinding.tvPrice.h(item.task_type == "1")
            dataBinding.tvPrice.text = "价值￥${item.goods_price.formatPrice()}"
            //名称
            if (item.task_type == "1" && item.accept_offer == "1") {
                //可报价标识
                dataBinding.ivAcceptOffer.g()
                //商品描述
                dataBinding.tvTitle.text = "可报价·${item.goods_name}"
            } else {
                //可报价标识
                dataBinding.ivAcceptOffer.d()
                //商品描述
                dataBinding.tvTitle.text = item.goods_name
            }
            //作品的类型
            dataBinding.ivTaskRequire.setImageResourceBg(getTypeIconRes(item.task_require, item.xhs_prom_type))
            //作品的课程
            dataBinding.ivTaskType.setImageResourceBg(getCourseIconRes(item.task_type))
            //是否报名
            dataBinding.tvXhsBmStatus.h(item.xhs_bm_status == "1")
            //报名
            dataBinding.tvCount.text = "已报名 ${item.bm_num}"
            //时间
            dataBinding.tvTime.text = item.format_time
            //粉丝
            dataBinding.tvFansDemand.text = "粉丝 ${item.fans_txt}"
            //稿费
            dataBinding.tvPriceDemand.text = "稿费 ${item.budget_txt}"
            //粉丝要求：部分作品类型不显示
            dataBinding.tvFansDemand.h(item.task_require != "11" && item.task_require != "1" && item.task_require != "2" && item.task_require != "3" && (!item.fans_txt.isNullOrEmpty()))
            //隐藏稿费
            dataBinding.tvPriceDemand.h(!item.budget_txt.isNullOrEmpty())
            //关注状态显示
            dataBinding.clTopBg.h(item.notCare)
            //一键清单标识
            dataBinding.tvNeedCar.h(item.shop_cart == "1")
            //无推送
            dataBinding.ivPushWay.h(item.push_way == "0")
            // Codes "1" to "4" map to their own drawables. Any other code, "0" or null included,
            // passes 0 to setImageResourceBg.
            dataBinding.ivPushWay.setImageResourceBg(
                when (item.push_way) {
                    "1" -> {
                        R.drawable.iocn_v
                    }

                    "2" -> {
                        R.drawable.iocn_w_v
                    }

                    "3" -> {
                        R.drawable.iocn_e_v
                    }

                    "4" -> {
                        R.drawable.iocn_d_v
                    }

                    else -> 0
                }
            )
            //点击事件
            dataBinding.tvTime.setOnClickListener {
                dataBinding.clTopBg.g()
                item.notCare=true
            }
            //取消显示
            dataBinding.tvNotCare.setOnClickListener {
                dataBinding.clTopBg.d()
                // Resetting the item here keeps the next bind from reapplying the state that g
                // set.
                item.notCare=false
            }
        }
    }
}
