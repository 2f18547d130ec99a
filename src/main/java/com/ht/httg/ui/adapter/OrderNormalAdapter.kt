/*
 * Binds one order record to each list row. It fills the header, commission, countdown, logistics,
 * pickup and penalty-tip views from the record's fields, then inflates a status-specific button
 * layout into llTransfer and sets which of its buttons show. statusCodeFor picks the status code
 * used for the layout choice and for some tips, and the current tabType can replace item.status
 * there. Every button found in the inflated layout passes its click to the adapter's item-child
 * click listener with the holder's layout position, so the host tells actions apart by view id.
 * tvTakeGoTo works differently: it posts the payment-tip text, task type and order number on a
 * LiveDataBus channel through BreakTipClickListener.
 */
package com.ht.httg.ui.adapter

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ht.httg.R
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.RvItemOrderNormalBinding
import com.ht.httg.ext.appendSpans
import com.ht.httg.ext.boldTag
import com.ht.httg.ext.divideToFixedString
import com.ht.httg.ext.divideToIntString
import com.ht.httg.ext.firstSegment
import com.ht.httg.ext.formatClock
import com.ht.httg.ext.formatCountdown
import com.ht.httg.ext.formatDuration
import com.ht.httg.ext.formatDurationChinese
import com.ht.httg.ext.formatMoney
import com.ht.httg.ext.getBadgeIconRes
import com.ht.httg.ext.getCourseIconRes
import com.ht.httg.ext.getStatusText
import com.ht.httg.ext.getTypeIconRes
import com.ht.httg.ext.loadWithPlaceholderSized
import com.ht.httg.ext.maskText
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.parseDoubleOrZero
import com.ht.httg.ext.pinkFont
import com.ht.httg.ext.redFont
import com.ht.httg.ext.setAdapterAnimation
import com.ht.httg.ext.setEndCenterImgSpannable
import com.ht.httg.ext.setImageResourceBg
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toIntSafe
import com.ht.httg.ext.toLongSafe
import com.ht.httg.model.bean.OrderInfoResponse
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
 * The layout resource must inflate to RvItemOrderNormalBinding, because every row is bound through
 * that binding type.
 */
class OrderNormalAdapter(layoutResId: Int, data: MutableList<OrderInfoResponse>) :
    BaseQuickAdapter<OrderInfoResponse, BaseDataBindingHolder<RvItemOrderNormalBinding>>(layoutResId, data) {

    /**
     * Uses rv_item_order_normal as the row layout and starts with an empty list when no data is
     * given.
     */
    constructor(data: MutableList<OrderInfoResponse> = mutableListOf()) : this(R.layout.rv_item_order_normal, data)

    init {
        // Row animation is chosen once, from the theme mode current at construction; later mode
        // changes do not reach an existing adapter.
        setAdapterAnimation(this, ThemeColor.instance.getMode())
    }

    /**
     * Only "待赔付", "违约订单" and "纠纷" change statusCodeFor; any other value makes it fall back to
     * item.status. This is a plain property, so assigning it does not rebind rows that are already
     * shown.
     */
    var tabType: String = "最新"

    // 特定标签页下按标签映射状态码，其余取订单状态
    private fun statusCodeFor(item: OrderInfoResponse): Int = when (tabType) {
        "待赔付" -> 19
        "违约订单" -> 50
        "纠纷" -> 40
        else -> item.status
    }

    /**
     * Runs for each row that is bound; when the holder has no binding, nothing in the row is
     * touched.
     */
    override fun convert(holder: BaseDataBindingHolder<RvItemOrderNormalBinding>, item: OrderInfoResponse) {
        holder.dataBinding?.run {
            // "待赔付" shows only when the tab maps to 19 and the real status is 25. For example, on
            // the "待赔付" tab a status-6 row still shows status 6's own text.
            tvOrderStatus.text = if (statusCodeFor(item) == 19 && item.status == 25) "待赔付" else item.status.getStatusText()
            tvOrderNumber.text = "通告编号：${item.task_sn}"
            // Only the first segment of goods_pic is loaded, with the default logo as placeholder.
            loadWithPlaceholderSized(context, item.goods_pic.firstSegment(), ivOrderImg, R.mipmap.ic_logo_default)
            ivRedTag.visibleOrGone(item.finish_tips == "1")
            tvOrderFeedback.text = if (item.has_report == "1") "已反馈" else "反馈"
            tvOrderTitle.text = item.goods_name
            ivTaskRequire.setImageResourceBg(getTypeIconRes(item.task_require, item.xhs_prom_type))
            ivTaskType.setImageResourceBg(getCourseIconRes(item.task_type))
            ivTaskPushWay.setImageResourceBg(getBadgeIconRes(item.push_way))
            // Status 28 shows the original commission from order_refusal with one decimal place;
            // every other status shows mt_price as a whole number.
            tvOrderCommission.text = if (item.status == 28) "原佣金 ${item.order_refusal?.mt_price?.divideToFixedString(1)}元"
            else "佣金 ${item.mt_price?.divideToIntString()}元"
            // The choose-image label needs one of statuses 8, 9, 10 or 21 and also xuantu "1".
            tvOrderChooseImg.visibleOrGone((item.status == 8 || item.status == 9 || item.status == 10 || item.status == 21) && item.xuantu == "1")
            // The text below is set whatever the visibility, so a hidden row still carries
            // stale-free text for this item.
            tvOrderChannelTip.visibleOrGone(item.channel_info != null && (item.status == 5 || item.status == 7))
            tvOrderChannelTip.text = ("报名名片：" + (item.channel_info?.auth_nickname).redFont()).toHtml()
            // The break tip shows only for status 3 or 7 with is_breach "1". The text branch for
            // other statuses is empty, and the view is hidden in those cases anyway.
            tvOrderBreakTip.visibleOrGone((item.status == 3 || item.status == 7) && item.is_breach == "1")
            tvOrderBreakTip.text = when (item.status) {
                3 -> ("已违约".boldTag() + "  上传发货单号后解除违约 >").toHtml()
                7 -> ("已违约".boldTag() + "  上传报告后解除违约 >").toHtml()
                else -> ""
            }
            // The same status set also gates the masked WeChat line, which further needs
            // connect_type "1".
            val canConnectSeller = item.status in listOf(3, 4, 5, 6, 7, 8, 9, 10, 17, 18)
            tvConnectSeller.visibleOrGone(canConnectSeller)
            tvOrderSellerWx.visibleOrGone(canConnectSeller && item.connect_type == "1")
            tvOrderSellerWx.text = item.wechat.maskText()
            // The dispute row depends on is_dispute, while its wording depends on state: "1" means
            // ongoing, "2" means withdrawn, anything else gives the generic label.
            rlOrderSpec.visibleOrGone(item.is_dispute == "1")
            tvSpecStatus.text = when (item.state) {
                "1" -> "纠纷状态：纠纷中"
                "2" -> "纠纷状态：已撤销"
                else -> "纠纷订单"
            }
            // Shown for statuses 28, 9 and 10. The text for these is set in the status branch
            // below, and for 9 or 10 without a freight amount the row is hidden again there.
            tvOrderRefusalCommission.visibleOrGone(item.status == 28 || item.status == 9 || item.status == 10)
            // Made visible first, so each branch below only has to hide it when needed; statuses
            // with no branch fall to the final gone.
            tvOrderOverTime.visible()
            when (item.status) {
                // countdown_time is parsed as Long (0 on failure) and formatted. Text that already
                // starts with "已超时" is kept as is, otherwise a label is prefixed. Statuses 3, 4,
                // 5/7/25 and 15 differ only in that label.
                3 -> tvOrderOverTime.text = item.countdown_time.toLongSafe(0).formatDurationChinese()
                    .let { if (it.startsWith("已超时")) it else "发货倒计时：$it" }
                4 -> tvOrderOverTime.text = item.countdown_time.toLongSafe(0).formatDurationChinese()
                    .let { if (it.startsWith("已超时")) it else "收货倒计时：$it" }
                5, 7, 25 -> tvOrderOverTime.text = item.countdown_time.toLongSafe(0).formatDurationChinese()
                    .let { if (it.startsWith("已超时")) it else "上传倒计时：$it" }
                15 -> tvOrderOverTime.text = item.countdown_time.toLongSafe(0).formatDurationChinese()
                    .let { if (it.startsWith("已超时")) it else "响应倒计时：$it" }
                // Status 18 counts from connect_over_time instead, and hides the row once the text
                // reports overtime.
                18 -> {
                    val text = item.connect_over_time.formatCountdown()
                    tvOrderOverTime.text = if (text.startsWith("已超时")) text else "响应倒计时：$text"
                    tvOrderOverTime.visibleOrGone(!text.startsWith("已超时"))
                }
                // Status 28 uses the refusal row for the expected quote and drops the countdown
                // row.
                28 -> {
                    tvOrderRefusalCommission.text = ("通告主期望报价佣金为 ${item.order_refusal?.refusal_price?.divideToFixedString(1).redFont()}元").toHtml()
                    tvOrderOverTime.gone()
                }
                // When a freight amount exists it replaces the overtime row. With no freight, both
                // the freight row and the overtime row are hidden.
                9 -> if (!item.mt_express_price.isNullOrEmpty()) {
                    tvOrderRefusalCommission.text = "运费 ${item.mt_express_price} (预估待扣除)"
                    tvOrderOverTime.gone()
                } else {
                    tvOrderRefusalCommission.gone()
                    tvOrderOverTime.gone()
                }
                10 -> if (!item.mt_express_price.isNullOrEmpty()) {
                    tvOrderRefusalCommission.text = "运费 ${item.mt_express_price} (佣金内扣除)"
                    tvOrderOverTime.gone()
                } else {
                    tvOrderRefusalCommission.gone()
                    tvOrderOverTime.gone()
                }
                // Status 8 keeps the same overtime rule and adds the tip icon at the end of the
                // text.
                8 -> {
                    val sprPeriodTime = item.countdown_time.toLongSafe(0).formatDurationChinese()
                    val sprStr = if (!sprPeriodTime.startsWith("已超时")) "寄回倒计时：$sprPeriodTime" else sprPeriodTime
                    tvOrderOverTime.setEndCenterImgSpannable(sprStr, ContextCompat.getDrawable(context, R.mipmap.ic_sprjx_tip))
                }
                else -> tvOrderOverTime.gone()
            }
            // These are the same statuses that get layout_order_shtg below; for them a positive
            // compensate_amount produces the paid-compensation note.
            val s7OverTime = if (item.status in listOf(11, 12, 13, 14, 20, 22, 23, 24, 25, 26, 27)) 1 else 0
            // Uses the mapped code, so on the "待赔付" tab every row qualifies regardless of
            // item.status.
            val s18CompensateCountdownTime = if (statusCodeFor(item) == 19) 1 else 0
            val s5BreachTime = if (item.status == 5 && item.is_breach == "1") 1 else 0
            // When is_compensate is "1" the compensation countdown is used, otherwise the normal
            // countdown; both default to 0 when they cannot be parsed.
            val countDownTime = if (item.is_compensate == "1") item.compensation_countdown_time.toLongSafe(0)
            else item.countdown_time.toLongSafe(0)
            tvOvertimeTipText.visible()
            // Only the first matching branch applies. For example, a status-5 breach row with
            // countDownTime -3600 shows the formatted -3600, even if a compensation amount exists.
            when {
                s5BreachTime == 1 && countDownTime < 0 -> {
                    tvOvertimeTipText.setCountDown(false)
                    tvOvertimeTipText.text = countDownTime.formatDuration()
                }
                // compensate_amount must be non-empty and parse above 0; "0" or unparsable text
                // falls through to the next branch.
                s7OverTime == 1 && !item.compensate_amount.isNullOrEmpty() && item.compensate_amount.parseDoubleOrZero() > 0 -> {
                    tvOvertimeTipText.setCountDown(false)
                    tvOvertimeTipText.text = "已赔付 ${item.compensate_amount}元 给通告主"
                }
                // Status 7 is excluded. A countdown of 0 or less reads "已超时", followed by the
                // amount owed.
                s18CompensateCountdownTime == 1 && item.status != 7 -> {
                    tvOvertimeTipText.setCountDown(false)
                    val compensateCountDownTime = if (countDownTime <= 0) "已超时" else countDownTime.formatDuration()
                    tvOvertimeTipText.text = compensateCountDownTime + " | " + "需赔付商品价值${item.compensate_amount}元>"
                }
                else -> tvOvertimeTipText.gone()
            }
            // Hidden when promise_commit_time is empty or the status is 15 or 16; the text appends
            // "h" to the raw value.
            tvOrderTimePromise.visibleOrGone(item.promise_commit_time.length > 0 && item.status != 15 && item.status != 16)
            tvOrderTimePromise.text = "${item.promise_commit_time}h"
            // A null express_info counts as empty and shows the placeholder texts.
            if (item.express_info?.express_status.isNullOrEmpty()) {
                tvGoodFlowInfo.text = "暂未查询到物流信息"
                tvFlowMore.text = "未识别到物流?"
                tvGoodFlowInfoTime.gone()
                // The tip's visibility set here is replaced by the add-time comparison that
                // follows, which runs for both branches.
                tvOrderTakeTimeTip.gone()
            } else {
                tvFlowMore.text = ""
                tvGoodFlowInfo.text = item.express_info?.express_status.orDefault()
                tvGoodFlowInfoTime.visible()
                tvGoodFlowInfoTime.text = item.express_info?.express_time
            }
            // Converts the express add time to seconds so it can be compared with add_time, which
            // is read as seconds.
            val expressAddTime = TimeUtils.string2Millis(item.express_info?.express_add_time.orDefault()) / 1000
            // Shown only when the express time is positive and the order was added later. For
            // example, express 1,000,000 and add_time 1,000,500 shows the tip.
            tvOrderTakeTimeTip.visibleOrGone(expressAddTime > 0 && item.add_time.toLongSafe(0) > expressAddTime)
            when {
                // A delay tip applies only when delay.order_status equals the current status as a
                // string. A null delay never matches, so the branch is skipped.
                item.delay?.order_status == item.status.toString() -> {
                    tvOrderApplyTip.visible()
                    item.delay?.let {
                        tvOrderApplyTip.text = when (it.delay_status) {
                            "0" -> "已申请延时${it.delay_time.pinkFont()}天（等待通告主处理）".toHtml()
                            "1" -> "已申请延时${it.delay_time.pinkFont()}天（通告主已同意）".toHtml()
                            "2" -> "已申请延时${it.delay_time.pinkFont()}天（通告主已拒绝）".toHtml()
                            else -> ""
                        }
                    }
                }
                // This branch is reached only when there is no matching delay. It warns that
                // enrollment is limited.
                item.dsh_wuliu_over_time == "1" -> {
                    tvOrderApplyTip.visible()
                    tvOrderApplyTip.text = ("48小时内未识别到物流，" + "您已被限制报名".boldTag()).pinkFont().toHtml()
                    // Appended after setText so the pink ">" follows the bold notice. "&gt;" is
                    // turned into ">" by the HTML parse.
                    tvOrderApplyTip.append(" &gt;".pinkFont().toHtml())
                }
                else -> tvOrderApplyTip.gone()
            }
            // Reads tvOrderOverTime's text set above, so it must stay after the countdown branch.
            // The row needs status 5, is_compensate "0" and a text that starts with "已超时".
            rlOrderPaymentTip.visibleOrGone(item.status == 5 && item.is_compensate == "0" && tvOrderOverTime.text.startsWith("已超时"))
            // The clock-formatted compensation countdown is shared by the tip text and the click
            // listener, so both show the same time.
            val compensateTime = item.compensation_countdown_time.toLongSafe(0).formatClock()
            // A new listener is attached on each bind, capturing this row's binding, time text and
            // item.
            tvTakeGoTo.setOnClickListener(BreakTipClickListener(this, compensateTime, this@OrderNormalAdapter, item, holder))
            // For task_type "1", the tip quotes goods_price divided by 100 as the full amount to
            // compensate.
            if (item.task_type == "1") {
                tvOrderPaymentTip.text = ("若 " + compensateTime.redFont() +
                        " 后未上传，您需要赔付" + (item.goods_price.parseDoubleOrZero() / 100).formatMoney().redFont() + "元。").toHtml()
            } else {
                // Otherwise mt_price/100 decides the tip. Exactly 10 means the commission has
                // already been cut to 10. Above 10 quotes 20% per 24h, so mt_price 5000 gives 50.0
                // and 10.0 per day. Below 10 the row is hidden.
                when {
                    (item.mt_price.parseDoubleOrZero() / 100) == 10.0 ->
                        tvOrderPaymentTip.text = "因长时间仍未上传，佣金已扣除到10元。"
                    (item.mt_price.parseDoubleOrZero() / 100) > 10.0 ->
                        tvOrderPaymentTip.text = ("若 " +
                                compensateTime.redFont() + " 后未上传，每满24h扣除" +
                                ((item.mt_price.parseDoubleOrZero() / 100) * 0.2).formatMoney().redFont() + "元。").toHtml()
                    else -> rlOrderPaymentTip.gone()
                }
            }
            // The logistics block is shown only for status 4, though its texts are filled for
            // every row.
            clGoodFlowInfo.visibleOrGone(item.status == 4)
            val pickUp = item.express_info
            // The pickup block needs status 9, an express_info with courier_status 7, and
            // yida_wuliu "1".
            if (item.status == 9 && pickUp != null && pickUp.courier_status == 7
                && item.yida_wuliu == "1"
            ) {
                llGoodPickUpLayout.visible()
                tvExpressDelivery.text = "${pickUp.expName}: ${pickUp.number}"
                // A null pick_time shows "--".
                tvPickupTime.text = "上门时间: ${pickUp.pick_time ?: "--"}"
                if (pickUp.courier_name.isNullOrEmpty() && pickUp.courier_phone.isNullOrEmpty()) {
                    tvCourierInfo.gone()
                } else {
                    // A missing name becomes "-" and a null phone becomes "-". For example, name
                    // "A" with no phone gives "快递员: A -".
                    tvCourierInfo.text = SpannableStringBuilder("快递员: ")
                        .append(if (pickUp.courier_name.isNullOrEmpty()) "-" else "${pickUp.courier_name} ")
                        .append(pickUp.courier_phone ?: "-")
                }
                if (pickUp.pick_up_code.isNullOrEmpty()) {
                    tvPickupCode.gone()
                } else {
                    tvPickupCode.text = SpannableStringBuilder("取件码: ").apply {
                        // Only the pickup code itself is colored orange; the label stays in the
                        // default color.
                        appendSpans(pickUp.pick_up_code, ForegroundColorSpan(ColorUtils.getColor(R.color.color_orange_fc)))
                    }
                }
            } else {
                llGoodPickUpLayout.gone()
            }
            //适配按钮
            llTransfer.removeAllViews()
            // Uses the mapped code, so the three special tabs get layouts 50, 40 and 19 whatever
            // the real status. 15 and 16 share one layout, and unknown codes fall back to the same
            // layout as status 10.
            val itemView = when (statusCodeFor(item)) {
                // Inflated without attaching, then added to llTransfer explicitly after the old
                // children are removed.
                50 -> LayoutInflater.from(context).inflate(R.layout.layout_order_weiyue, llTransfer, false)
                40 -> LayoutInflater.from(context).inflate(R.layout.layout_order_njiu, llTransfer, false)
                19 -> LayoutInflater.from(context).inflate(R.layout.layout_order_chijie, llTransfer, false)
                1 -> LayoutInflater.from(context).inflate(R.layout.layout_order_wcanyu, llTransfer, false)
                2 -> LayoutInflater.from(context).inflate(R.layout.layout_order_wait_trial, llTransfer, false)
                3 -> LayoutInflater.from(context).inflate(R.layout.layout_order_sfh, llTransfer, false)
                4 -> LayoutInflater.from(context).inflate(R.layout.layout_order_shhz, llTransfer, false)
                5 -> LayoutInflater.from(context).inflate(R.layout.layout_order_sczb, llTransfer, false)
                6 -> LayoutInflater.from(context).inflate(R.layout.layout_order_ywc, llTransfer, false)
                7 -> LayoutInflater.from(context).inflate(R.layout.layout_order_bh, llTransfer, false)
                8 -> LayoutInflater.from(context).inflate(R.layout.layout_order_shuiduo_hz, llTransfer, false)
                9 -> LayoutInflater.from(context).inflate(R.layout.layout_order_sqtzy, llTransfer, false)
                10 -> LayoutInflater.from(context).inflate(R.layout.layout_order_pystqd, llTransfer, false)
                29 -> LayoutInflater.from(context).inflate(R.layout.layout_order_djsh, llTransfer, false)
                28 -> LayoutInflater.from(context).inflate(R.layout.layout_order_rsthz, llTransfer, false)
                15 -> LayoutInflater.from(context).inflate(R.layout.layout_order_fqx, llTransfer, false)
                16 -> LayoutInflater.from(context).inflate(R.layout.layout_order_fqx, llTransfer, false)
                18 -> LayoutInflater.from(context).inflate(R.layout.layout_order_njw, llTransfer, false)
                17 -> LayoutInflater.from(context).inflate(R.layout.layout_order_ddwc, llTransfer, false)
                11, 12, 13, 14, 20, 22, 23, 24, 25, 26, 27 -> LayoutInflater.from(context).inflate(R.layout.layout_order_shtg, llTransfer, false)
                31 -> LayoutInflater.from(context).inflate(R.layout.layout_order_shtg, llTransfer, false)
                else -> LayoutInflater.from(context).inflate(R.layout.layout_order_pystqd, llTransfer, false)
            }
            // The inflated layout only holds the buttons its status needs; each lookup below gets
            // null for an id the layout lacks and skips it.
            llTransfer.addView(itemView)
            // Each found button forwards its click to the item-child click listener with the view
            // and layoutPosition. Nothing happens when no listener is set.
            itemView.findViewById<TextView>(R.id.btnSubmitReport)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.tradeCheckBackNumber)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.btnConfirmShipping)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.fqx)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.cysprjx)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.llTake)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.hxl)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.sprjxzd)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.btnJoinNow)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.tvConfirmBreak)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.btnSubmitDelivery)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.llTake3)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.btnConfirmReceipt)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.ddqx)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.lxsj)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.rehanel)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.njw_tgzbtn)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.tvCheckDetailBtn)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(2131298325)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.zfpzyufu)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(2131298314)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(2131298315)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.delete)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.ddfh)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            itemView.findViewById<TextView>(R.id.tvBackExpress)?.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this@OrderNormalAdapter, it, holder.layoutPosition) }
            // From here the buttons' visibility is set per item, and these calls replace whatever
            // the inflated layout declared.
            itemView.findViewById<TextView>(R.id.btnConfirmReceipt)?.visibleOrGone(item.yida_wuliu != "1")
            // lxsj and ddqx are hidden for status 16. This is how the shared fqx layout differs
            // between 15 and 16.
            itemView.findViewById<TextView>(R.id.lxsj)?.visibleOrGone(item.status != 16)
            itemView.findViewById<TextView>(R.id.ddqx)?.visibleOrGone(item.status != 16)
            itemView.findViewById<TextView>(R.id.tradeCheckBackNumber)?.visibleOrGone(item.status != 15)
            // Upload needs status 5, can_upload "1" and no compensation in progress.
            val canUpload = item.status == 5 && item.can_upload == "1" && item.is_compensate != "1"
            itemView.findViewById<TextView>(R.id.btnJoinNow)?.let {
                it.visibleOrGone(canUpload)
                // task_require "4" labels the button for notes; every other value labels it for
                // reports.
                it.text = if (item.task_require == "4") "上传笔记" else "上传报告"
            }
            itemView.findViewById<TextView>(R.id.llTake)?.visibleOrGone(item.status == 4)
            itemView.findViewById<TextView>(R.id.hxl)?.visibleOrGone(item.status == 4)
            itemView.findViewById<TextView>(R.id.llTake3)?.visibleOrGone(item.status == 8)
            itemView.findViewById<TextView>(R.id.btnConfirmShipping)?.visibleOrGone(item.status == 3)
            itemView.findViewById<TextView>(R.id.fqx)?.visibleOrGone(item.status == 3 || item.status == 18)
            // Door-pickup shipping needs courier_status 7, yida_wuliu "1" and status 9 or 29.
            itemView.findViewById<TextView>(R.id.ddfh)?.visibleOrGone(
                item.express_info?.courier_status == 7
                        && item.yida_wuliu == "1"
                        && (item.status == 9 || item.status == 29)
            )
            itemView.findViewById<TextView>(R.id.tvConfirmBreak)?.visibleOrGone(item.is_compensate == "1")
            itemView.findViewById<TextView>(R.id.sprjxzd)?.let {
                // 更新时间起10天内可见
                val averageTime: Long = item.update_time.toLongSafe() + 86400 * 10 - System
                    .currentTimeMillis() / 1000
                // Beyond the time window, the button also needs no delay matching the current
                // status, no breach and no compensation.
                it.visibleOrGone(
                    averageTime > 0
                            && (item.delay == null || item.delay?.order_status != item.status.toString())
                            && item.is_breach != "1" && item.is_compensate != "1"
                )
            }
            val complainBtn = itemView.findViewById<TextView>(R.id.cysprjx)
            complainBtn?.let {
                // Any one of three cases qualifies: an ongoing dispute, a breach, or a
                // compensation with state "1" and pay_type "1".
                val breachIsShow: Boolean = (item.is_dispute == "1" && item.state == "1")
                        || item.is_breach == "1"
                        || (item.is_compensate == "1" && item.compensate?.state == "1" && item.compensate?.pay_type == "1")
                it.visibleOrGone(
                    if (breachIsShow) {
                        // Even when a case qualifies, the button stays hidden for status 25,
                        // status 7 or breach state "11".
                        item.status != 25 && (item.breach?.state != "11" && (item.status != 7))
                    } else {
                        false
                    }
                )
                // Labels are chosen by priority: breach, then compensation, then dispute. The
                // kf_deal_status wording applies only when the record's state is "2".
                if (item.is_breach == "1" && item.status != 25) {
                    it.text = if (item.breach?.state == "2") {
                        when (item.breach?.kf_deal_status) {
                            "1" -> "申诉中"
                            "2" -> "已申诉"
                            "3" -> "申诉失败"
                            else -> "申诉"
                        }
                    } else {
                        "申诉"
                    }
                } else if (item.is_compensate == "1" && item.status != 25) {
                    it.text = if (item.compensate?.state == "2") {
                        when (item.compensate?.kf_deal_status) {
                            "1" -> "申诉中"
                            "2" -> "已申诉"
                            "3" -> "申诉失败"
                            else -> "申诉"
                        }
                    } else {
                        "申诉"
                    }
                } else if (item.is_dispute == "1" && item.state == "1" && item.status != 25) {
                    // Any positive user_appeal_time means an appeal was already made.
                    it.text =
                        if ((item.user_appeal_time.toIntSafe(0) != 0 && item.user_appeal_time.toIntSafe(0) > 0)) {
                            "已申诉"
                        } else {
                            "申诉"
                        }
                }
            }
            // llTake3 plays two roles: it is the appeal button in the block below and the
            // send-back button for status 8.
            val appealBtn = itemView.findViewById<TextView>(R.id.llTake3)
            val backBtn = itemView.findViewById<TextView>(R.id.tvBackExpress)
            val delBtn = itemView.findViewById<TextView>(R.id.delete)
            // Back, appeal and delete buttons exist only for statuses 5, 7, 19, 29 and 50, and
            // only when backwliu.show_back is "1". Otherwise all three are hidden, but for status 8
            // llTake3 is the send-back number button shown above.
            if (item.status != 5 && item.status != 7 && item.status != 19 && item.status != 29 && item.status != 50) {
                // For status 8, llTake3 keeps the visibility set earlier instead of being hidden.
                if (item.status != 8) appealBtn?.gone()
                delBtn?.gone()
                backBtn?.gone()
            } else if (item.backwliu?.show_back == "1") {
                // can_back "0", "2" or "-1" shows only the back button. Any other value shows
                // appeal and delete, and also hides the complain button.
                when (item.backwliu?.can_back) {
                    "0", "2", "-1" -> {
                        backBtn?.visible()
                        appealBtn?.gone()
                        delBtn?.gone()
                    }
                    else -> {
                        backBtn?.gone()
                        appealBtn?.visible()
                        delBtn?.visible()
                        complainBtn?.gone()
                    }
                }
                // For status 29, appeal and delete are hidden whatever can_back says.
                if (item.status == 29) {
                    appealBtn?.gone()
                    delBtn?.gone()
                }
            } else {
                // With show_back not "1", all three buttons are hidden, including for the five
                // listed statuses.
                appealBtn?.gone()
                delBtn?.gone()
                backBtn?.gone()
            }
        }
    }

    // 点击后发送违约扣除提示弹窗所需数据
    private class BreakTipClickListener(
        private val binding: RvItemOrderNormalBinding,
        private val text: String,
        adapter: OrderNormalAdapter,
        private val response: OrderInfoResponse,
        holder: BaseDataBindingHolder<*>
    ) : View.OnClickListener {
        /**
         * Reads the text drawn by tvOrderPaymentTip, so it depends on what the last bind wrote
         * there.
         */
        override fun onClick(v: View) {
            val breakTxt = binding.tvOrderPaymentTip.getDrawText()
            val showBreakTip = when {
                // When the tip is one of the commission-deduction messages, it is replaced by a
                // longer one. The daily amount is again mt_price/100 × 0.2, so 5000 gives 10.00.
                breakTxt.contains("佣金已扣除到10元") || breakTxt.contains("每满24h扣除") -> {
                    "若 ${text} 后，您仍未上传报告，之后每过24小时，扣除${((response.mt_price.parseDoubleOrZero() / 100) * 0.2).formatMoney()}元佣金（总佣金20%），低于10元不再扣，上传报告后即可解除处罚。"
                }
                else -> breakTxt
            }
            // The Triple carries the message, task_type and order_sn, in that order, and observers
            // of this channel name must read them in that order.
            LiveDataBus.getInstance().with("LIVEDATA_ORDER_SHOW_BREAK_TIP_DIALOG").postValue(
                Triple(
                    showBreakTip,
                    response.task_type,
                    response.order_sn
                )
            )
        }
    }
}
