/*
 * Binds each NoticeTaskResponse into a guess-list row. It loads the goods picture with 7dp rounded
 * corners, then fills the price, contact type, title, the three icons, sign-up count, time and the
 * fans and budget texts, and passes a condition for each view to b. Each row's tap handlers write
 * notCare back onto the item itself, so the next bind of that item reads the same flag and
 * restores the overlay state.
 */
package com.ht.httg.ui.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemNoticeTaskGuessBinding
import com.ht.httg.ext.formatPrice
import com.ht.httg.ext.getBadgeIconRes
import com.ht.httg.ext.getCourseIconRes
import com.ht.httg.ext.getTypeIconRes
import com.ht.httg.ext.loadTransformedWithPlaceholderSized
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.setImageResourceBg
import com.ht.httg.model.bean.NoticeTaskResponse
import com.ht.httg.widget.glide.RoundedCornersTransformation
import me.hgj.jetpackmvvm.ext.c.b

/**
 * 通告任务猜你喜欢适配器
 */
class NoticeTaskGuessAdapter(layoutResId: Int, data: MutableList<NoticeTaskResponse>) :
    BaseQuickAdapter<NoticeTaskResponse, BaseDataBindingHolder<RvItemNoticeTaskGuessBinding>>(
        layoutResId,
        data
    ) {

    /**
     * Supplies the guess-row layout so callers pass only the data list.
     */
    constructor(data: MutableList<NoticeTaskResponse>) : this(R.layout.rv_item_notice_task_guess, data)

    /**
     * The animation mode is read from ThemeColor once, when the adapter is built, so a later mode
     * change does not reach an existing adapter.
     */
    init {
        //设置加载动画
        setAdapterAnimation(this, ThemeColor.instance.mode)
    }

    override fun convert(holder: BaseDataBindingHolder<RvItemNoticeTaskGuessBinding>, item: NoticeTaskResponse) {
        // dataBinding is nullable, and when it is null the whole row is left unbound.
        holder.dataBinding?.let {
            loadTransformedWithPlaceholderSized(
                context, item.goods_pic, it.ivImg,
                RoundedCornersTransformation(ConvertUtils.dp2px(7F), RoundedCornersTransformation.CornerType.ALL)
            )
            // The condition is true only when task_type is exactly "1"; any other value, including
            // null, gives false.
            b.h(it.tvPrice, item.task_type == "1")
            it.tvPrice.text = "价值 ￥${item.goods_price.formatPrice()}"
            it.tvContactType.text = if (item.connect_type == "1") "微信联系" else "平台联系"
            // The prefix is added only when both task_type and accept_offer are "1", so goods_name
            // "Mask" becomes "可报价·Mask". Each branch also calls b on ivAcceptOffer, so every bind
            // sets that view again.
            val name = if (item.task_type == "1" && item.accept_offer == "1") {
                b.g(it.ivAcceptOffer)
                "可报价·${item.goods_name}"
            } else {
                b.d(it.ivAcceptOffer)
                item.goods_name
            }
            it.tvTitle.text = name
            // The require icon depends on both task_require and xhs_prom_type; getTypeIconRes
            // chooses it.
            it.ivTaskRequire.setImageResourceBg(getTypeIconRes(item.task_require, item.xhs_prom_type))
            it.ivTaskType.setImageResourceBg(getCourseIconRes(item.task_type))
            it.ivTaskPushWay.setImageResourceBg(getBadgeIconRes(item.push_way))
            it.tvCount.text = "已报名 ${item.bm_num}"
            it.tvTime.text = item.format_time
            it.tvFansDemand.text = "粉丝 ${item.fans_txt}"
            it.tvPriceDemand.text = "预算 ${item.budget_txt}"
            // The condition is false for task_require "11", "1", "2" or "3" and for a null or
            // empty fans_txt. For example, task_require "5" with fans_txt "1w+" gives true.
            it.tvFansDemand.let { view ->
                b.h(view, item.task_require !in listOf("11", "1", "2", "3") && !item.fans_txt.isNullOrEmpty())
            }
            b.h(it.tvPriceDemand, !item.budget_txt.isNullOrEmpty())
            // notCare is a nullable Boolean, so null counts as unset and gives false here.
            b.h(it.clTopBg, item.notCare == true)
            //显示不感兴趣遮罩
            it.tvTime.setOnClickListener { _ ->
                b.g(it.clTopBg)
                // The flag is stored on the item because the view holder is reused. Listeners are
                // replaced on every bind, so each one refers to the item bound last.
                item.notCare = true
            }
            //取消不感兴趣
            it.tvInterested.setOnClickListener { _ ->
                b.d(it.clTopBg)
                // Clears the stored flag so a later bind also gives false.
                item.notCare = false
            }
        }
    }

}
