/*
 * Keeps one order detail in an ObservableParcelable and exposes many derived observable fields
 * (texts, icons, colours, visibility flags) for data binding on the order detail screen. Each
 * derived field passes orderDetail to its constructor as a dependency, so setting a new detail
 * makes binding re-read all of them. Their get() overrides hold no cache; each one recomputes from
 * the current detail and uses safe calls so a null detail still returns a value. breachText also
 * depends on countdownText and reads it. The init block builds a menu list from the shared app
 * state, and a helper downloads a video and saves it to the gallery.
 */
package com.ht.httg.viewmodel.state

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.ext.bigRedBold
import com.ht.httg.ext.boldTag
import com.ht.httg.ext.divideToFixedString
import com.ht.httg.ext.doubleOrDefault
import com.ht.httg.ext.firstSegment
import com.ht.httg.ext.formatDuration
import com.ht.httg.ext.formatDurationChinese
import com.ht.httg.ext.getBadgeIconRes
import com.ht.httg.ext.getCourseIconRes
import com.ht.httg.ext.getRoleIconRes
import com.ht.httg.ext.getStatusText
import com.ht.httg.ext.getTypeIconRes
import com.ht.httg.ext.maskText
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.parseDoubleOrNull
import com.ht.httg.ext.redFont
import com.ht.httg.ext.splitList
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toIntSafe
import com.ht.httg.ext.toLongSafe
import com.ht.httg.model.bean.OrderDetailResponse
import com.ht.httg.bus.MediaSaver
import com.ht.httg.model.bean.OrderMenu
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderDetailViewModel : BaseViewModel() {

    fun attachContext(context: Context) {
    }

    /**
     * Filled only by the init block from the menu info held in appViewModel at construction time.
     */
    private val orderMenus = ObservableField<List<OrderMenu>>()
    val remark = StringObservableField()
    // The detail screen keeps the order id here under this name.
    val orderId get() = remark
    var activity: Activity? = null
    /**
     * Set to true when a download starts.
     */
    val isDownloading = BooleanObservableField(false)

    /**
     * 下载报告视频并存入相册. Blocks, so callers run it off the main thread; onDone runs after the save.
     */
    fun downloadAndSaveVideo(onDone: (() -> Unit)?, context: Context, url: String, orderId: String?) {
        // Marked before the blocking download so a bound view can show progress while the call is
        // running.
        isDownloading.set(true)
        // downloadToFile may return null, and then saveToGallery is skipped; the file goes to the
        // app cache directory first.
        MediaSaver.downloadToFile(context, url, context.cacheDir.path)?.let { MediaSaver.saveToGallery(it) }
        // Invoked whether or not the download produced a file.
        onDone?.invoke()
    }
    /**
     * The only source of data for every derived field below; setting it notifies all of them
     * through their dependency registration.
     */
    val orderDetail = ObservableParcelable<OrderDetailResponse>()
    /**
     * Only task_require "4" gets a text. For example, xhs_forever_save "0" and xhs_save_time "6"
     * give "6个月 " with a trailing space; xhs_forever_save "1" gives the permanent label.
     */
    val saveDurationText = object : ObservableField<String>(orderDetail) {
        override fun get(): String? {
            return if (orderDetail.get()?.task_require == "4") {
                if (orderDetail.get()?.xhs_forever_save == "1") "永久保留" else "${orderDetail.get()?.xhs_save_time}个月 "
            } else ""
        }
    }
    /**
     * Parses the sel_index JSON string into a map with Gson on every read; any parse error returns
     * null instead of throwing into the binding.
     */
    val selectedIndexMap = object : ObservableField<HashMap<String, Boolean>>(orderDetail) {
        @Suppress("UNCHECKED_CAST")
        override fun get(): HashMap<String, Boolean>? {
            return try {
                orderDetail.get()?.baogao_info?.sel_index?.let {
                    GsonUtils.fromJson(it, HashMap::class.java)
                } as HashMap<String, Boolean>?
            } catch (e: Throwable) {
                null
            }
        }
    }
    /**
     * When the report state is "3" and refuse_img is non-empty, only the refusal images are
     * listed. Otherwise photos come first, followed by videos. With no report info the result is
     * an empty list.
     */
    val evidenceList = object : ObservableField<List<String>>(orderDetail) {
        override fun get(): List<String>? {
            orderDetail.get()?.baogao_info?.let {
                if (it.state == "3" && !it.refuse_img.isNullOrEmpty()) {
                    return it.refuse_img.splitList()
                } else {
                    // apply appends to the list that splitList returned, so the list must be
                    // mutable.
                    return it.photos.splitList().apply { addAll(it.videos.splitList()) }
                }
            }
            return mutableListOf()
        }
    }
    val goodsPicUrl = object : ObservableField<String>(orderDetail) {
        override fun get(): String? {
            // Binds only the first segment of goods_pic, so a field holding several images shows
            // one thumbnail.
            return orderDetail.get()?.goods_pic.firstSegment()
        }
    }
    /**
     * Status "1" shows the task number; every other status shows the order number.
     */
    val orderSnText: ObservableField<String> = object : ObservableField<String>(orderDetail) {
        override fun get(): String {
            val detail = orderDetail.get()
            return if (detail?.order_status == "1") {
                "通告编号：${detail.task_sn}"
            } else {
                "订单编号：${detail?.order_sn}"
            }
        }
    }
    /**
     * Status "17" picks its label from cancel_user_type ("user", "seller", anything else). Status
     * "25" has a fixed label. All other statuses are parsed to an int and mapped by getStatusText.
     */
    val orderStatusText: ObservableField<String> = object : ObservableField<String>(orderDetail) {
        override fun get(): String {
            val detail = orderDetail.get()
            return when {
                detail?.order_status == "17" -> when (detail.cancel_user_type) {
                    "user" -> "达人取消"
                    "seller" -> "通告主取消"
                    else -> "取消中"
                }

                detail?.order_status == "25" -> "待赔付"
                else -> detail?.order_status.toIntSafe().getStatusText()
            }
        }
    }

    /**
     * The icon resource is chosen from task_require and xhs_prom_type together.
     */
    val promTypeIcon = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return getTypeIconRes(detail?.task_require, detail?.xhs_prom_type)
        }
    }
    val taskTypeIcon = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return detail?.task_type.getCourseIconRes()
        }
    }
    val pushWayIcon = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return detail?.push_way.getBadgeIconRes()
        }
    }
    /**
     * Hidden when push_way is null, empty or "0"; any other value shows the badge from
     * pushWayIcon.
     */
    val pushWayVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return if (detail?.push_way.isNullOrEmpty() || detail?.push_way == "0") View.GONE else View.VISIBLE
        }
    }
    /**
     * Private and not read elsewhere in this class.
     */
    private val roleIcon = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return getRoleIconRes(detail?.task_require, detail?.task_require_sub)
        }
    }
    val goodsName = object : ObservableField<String>(orderDetail) {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun get(): String? {
            return orderDetail.get()?.goods_name
        }
    }
    /**
     * Status "19" shows goods_price as the compensation amount. Status "28" shows mt_price without
     * bigRedBold emphasis. Every other status shows mt_price emphasised. toHtml turns the tagged
     * string into a Spanned for the text view.
     */
    val priceText = object : ObservableField<Spanned>(orderDetail) {
        override fun get(): Spanned? {
            val detail = orderDetail.get()
            return if (detail?.order_status == "19")
                "赔付金额 ${orderDetail.get()?.goods_price?.divideToFixedString().bigRedBold()} 元".toHtml()
            else if (detail?.order_status == "28")
                "原佣金 ${orderDetail.get()?.mt_price?.divideToFixedString()} 元".toHtml()
            else "佣金 ${orderDetail.get()?.mt_price?.divideToFixedString().bigRedBold()} 元".toHtml()
        }
    }
    /**
     * Reads refusal_price from the nested order_refusal and passes 1 to divideToFixedString,
     * unlike the no-argument calls in priceText.
     */
    val bargainPriceText = object : ObservableField<Spanned>(orderDetail) {
        override fun get(): Spanned? {
            val detail = orderDetail.get()
            return "通告主期望报价佣金为 ${detail?.order_refusal?.refusal_price?.divideToFixedString(1)
                .redFont()}元".toHtml()
        }
    }

    /**
     * Appends "h" to the raw promise_commit_time.
     */
    val promiseTimeText = object : ObservableField<String>(orderDetail) {
        override fun get(): String? {
            val detail = orderDetail.get()
            return "${detail?.promise_commit_time}h"
        }
    }
    /**
     * Hidden when there is no promise time, when status is "15" or "16", or when an express price
     * is present; otherwise visible.
     */
    val promiseTimeVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return if (detail?.promise_commit_time.isNullOrEmpty() || detail?.order_status == "15" || detail?.order_status == "16" || !detail?.mt_express_price.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
    /**
     * Pairs with expressPriceVisibility. Statuses "9" and "21" print the price as is. Status "10"
     * prints "--" when the price is missing. Other statuses give an empty string.
     */
    val expressPriceText = object : ObservableField<String>(orderDetail) {
        override fun get(): String? {
            val detail = orderDetail.get()
            return when (detail?.order_status) {
                "9", "21" -> "运费 ${detail?.mt_express_price}元 (预估待扣除)"
                "10" -> "运费 ${detail?.mt_express_price.orDefault("--")}元 (佣金内扣除)"
                else -> ""
            }
        }
    }
    val expressPriceVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // All three conditions must hold: yida_wuliu "1", a non-empty express price, and
            // status "9", "21" or "10".
            val show = detail?.yida_wuliu == "1" && !detail.mt_express_price.isNullOrEmpty() &&
                    (detail.order_status == "9" || detail.order_status == "21" || detail.order_status == "10")
            return if (show) View.VISIBLE else View.GONE
        }
    }
    val courierVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // courier_status is compared as an Int, while the other fields here are compared as
            // strings.
            val show = detail?.yida_wuliu == "1" && detail.mt_express?.courier_status == 7 && detail.order_status == "9"
            return if (show) View.VISIBLE else View.GONE
        }
    }
    /**
     * Status "8" selects the orange colour; every other status, including a null detail, selects
     * blue. The value is a resolved colour int, not a resource id.
     */
    val statusBackground = object : ObservableField<Int>(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return if (detail?.order_status == "8") ColorUtils.getColor(R.color.color_FFFFD6C1) else ColorUtils.getColor(R.color.color_FFE2F2FF)
        }
    }
    /**
     * Uses the same status "8" split as statusBackground but returns a drawable resource id.
     */
    val statusIcon = object : ObservableField<Int>(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return if (detail?.order_status == "8") R.drawable.ic_warn_orange else R.drawable.ic_warn_blue
        }
    }
    val statusImage = object : ObservableField<Int>(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return if (detail?.order_status == "8") R.drawable.bg_card_status_orange else R.drawable.bg_card_status_blue
        }
    }

    val uploadVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // Status "8" always shows upload. With can_upload "2", upload shows only for status
            // "5" or "7" when backwliu.can_back is "1". Everything else hides it.
            val condition = if (detail?.order_status == "8")
                true
            else if (detail?.can_upload == "2")
                (detail.order_status == "5" || detail.order_status == "7") && detail.backwliu?.can_back == "1"
            else false
            return if (condition) View.VISIBLE else View.GONE
        }
    }
    val returnVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // Status "8" with can_upload "1" is the only path that returns VISIBLE; every other
            // path ends in GONE.
            if (detail?.order_status == "8" && detail.can_upload == "1") {
                return View.VISIBLE
            }
            if (detail?.can_upload == "2" && (detail.order_status == "5" || detail.order_status == "7")) {
                // The pick-up state is read here but does not change the result
                detail.backwliu?.can_back == "1"
            }
            return View.GONE
        }
    }
    val returnButtonVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            return when {
                // show_back must be "1" before can_back is looked at. Then can_back "-1", "0" or
                // "2" shows the button, and "1" hides it, which is the case where pickupVisibility
                // can show instead.
                detail?.backwliu?.show_back != "1" -> View.GONE
                detail?.backwliu?.can_back == "-1" -> View.VISIBLE
                detail?.backwliu?.can_back == "0" -> View.VISIBLE
                detail?.backwliu?.can_back == "2" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    val pickupVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // For status "5", "7" or "19", the view shows only when show_back and can_back are
            // both "1". Example: status "7", show_back "1", can_back "1" gives VISIBLE here and
            // GONE in returnButtonVisibility.
            val condition = if (detail?.order_status == "5" || detail?.order_status == "7" || detail?.order_status == "19") {
                detail?.backwliu?.show_back == "1" && detail.backwliu?.can_back == "1"
            } else false
            return if (condition) View.VISIBLE else View.GONE
        }
    }
    val wechatText = object : ObservableField<String>(orderDetail) {
        override fun get(): String {
            // maskText is applied to the raw wechat value, so masking is left to that extension.
            return orderDetail.get()?.wechat.maskText()
        }
    }

    val phoneVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            // Uses the same status set as callVisibility but needs connect_type "1", while
            // callVisibility only rules out "3".
            val showViews = orderDetail.get()?.order_status in listOf("3", "4", "5", "6", "7", "8", "9", "10", "17", "18") &&
                    orderDetail.get()?.connect_type == "1"
            return if (showViews) View.VISIBLE else View.GONE
        }
    }
    val countdownText = object : ObservableField<String>(orderDetail) {
        override fun get(): String {
            val detail = orderDetail.get()
            // A missing or unparsable countdown becomes 0 before formatting.
            val timestamp = detail?.countdown_time.toLongSafe(0L)
            val timeText = timestamp.formatDurationChinese()
            // An overdue text is returned alone, with no status prefix; breachText checks for the
            // same marker.
            if (timeText.contains("已超时")) return timeText
            // The prefix is chosen by the numeric status. Statuses without a prefix give an empty
            // string even when time is left.
            return when (detail?.order_status?.toIntSafe()) {
                4 -> "收货倒计时：$timeText"
                5, 7 -> "上传倒计时：$timeText"
                8 -> "寄回倒计时：$timeText"
                3 -> "发货倒计时：$timeText"
                15, 18 -> "响应倒计时：$timeText"
                21 -> "待完成倒计时：$timeText"
                else -> ""
            }
        }
    }
    val countdownVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // Shown only for statuses 4, 5, 7, 8, 15 and 18. Statuses 3 and 21 get a text from
            // countdownText but stay GONE here.
            return when (detail?.order_status?.toIntSafe()) {
                4, 5, 7, 8, 15, 18 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
    val replyVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.order_status?.toIntSafe() == 8) View.VISIBLE else View.GONE
        }
    }
    val callVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            // A null status returns GONE early, before the list check.
            val status = orderDetail.get()?.order_status ?: return View.GONE
            return if (status in listOf("10", "17", "18", "3", "4", "5", "6", "7", "8", "9") &&
                orderDetail.get()?.connect_type != "3"
            ) View.VISIBLE else View.GONE
        }
    }
    val waitPickupVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.order_status == "15") View.VISIBLE else View.GONE
        }
    }
    /**
     * penaltyVisibility and penaltyInfoVisibility have the same rule, status "28", and can be
     * bound to different views.
     */
    val penaltyVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.order_status == "28") View.VISIBLE else View.GONE
        }
    }
    val penaltyInfoVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.order_status == "28") View.VISIBLE else View.GONE
        }
    }
    val channelCardText = object : ObservableField<Spanned>(orderDetail) {
        override fun get(): Spanned {
            // redFont is applied to the nickname, which may be null.
            return "报名名片：${orderDetail.get()?.channel_info?.auth_nickname.redFont()}".toHtml()
        }
    }
    val channelVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // Needs channel_info to be present and status "5" or "7".
            return if (detail?.channel_info != null && detail.order_status in listOf("5", "7")) View.VISIBLE else View.GONE
        }
    }
    /**
     * Lists countdownText as a second dependency because the overdue check below reads its text.
     */
    val breachText = object : ObservableField<Spanned>(orderDetail, countdownText) {
        override fun get(): Spanned {
            val detail = orderDetail.get()
            // Checks run in order and the first match wins: breach on status "3", then an overdue
            // countdown, then a positive compensation amount, and otherwise an empty Spanned.
            if (detail?.order_status == "3" && detail.is_breach == "1") {
                return ("已违约".boldTag() + "  上传发货单号后解除违约 >").toHtml()
            }
            if (countdownText.get()?.contains("已超时") == true) {
                // When compensating (is_compensate "1"), the overdue duration comes from
                // compensation_countdown_time instead of countdown_time.
                val timestamp = if (detail?.is_compensate == "1")
                    detail.compensation_countdown_time.toLongSafe(0L) else detail?.countdown_time.toLongSafe(0L)
                return timestamp.formatDuration().toHtml()
            }
            // A missing or unparsable amount falls back through doubleOrDefault, so only a
            // positive parsed amount shows the paid line.
            if (detail?.compensate_amount?.parseDoubleOrNull().doubleOrDefault() > 0)
                return "已赔付 ${detail?.compensate_amount}元 给通告主".toHtml()

            return "".toHtml()
        }
    }

    val breachVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // Visible for status "24" with a positive compensation amount, or for status "3" with
            // is_breach "1"; hidden in every other case.
            return if (!detail?.compensate_amount.isNullOrEmpty() &&
                detail?.compensate_amount?.parseDoubleOrNull().doubleOrDefault() > 0 &&
                detail?.order_status == "24"
            ) {
                View.VISIBLE
            } else if (detail?.order_status == "3" && detail.is_breach == "1") {
                View.VISIBLE
            } else View.GONE
        }
    }
    val hiddenVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            // Returns GONE whatever the detail holds.
            return View.GONE
        }
    }
    val remarkButtonVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.show_remark_btn == "1") View.VISIBLE else View.GONE
        }
    }
    val confirmVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.order_status == "4") View.VISIBLE else View.GONE
        }
    }
    val sendVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.order_status == "3") View.VISIBLE else View.GONE
        }
    }
    val refundVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            val detail = orderDetail.get()
            // Status "6" always shows refund. Status "7" shows it only when not compensating and
            // show_back is not "1". Any other status returns GONE straight from inside the when.
            val condition = when {
                detail?.order_status == "6" -> true
                detail?.order_status == "7" -> detail?.is_compensate != "1" && detail?.backwliu?.show_back != "1"
                else -> return View.GONE
            }
            return if (condition) View.VISIBLE else View.GONE
        }
    }

    val pickedUpFlag = object : ObservableBoolean(orderDetail) {
        override fun get(): Boolean {
            // True only for status "7".
            return orderDetail.get()?.order_status == "7"
        }

    }
    val newOrderVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.order_status == "1") View.VISIBLE else View.GONE
        }
    }

    val deliveryVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {

            // Statuses "4" and "29" always show delivery. Status "9" shows it only when yida_wuliu
            // is "0". Every other case falls through to GONE.
            when (orderDetail.get()?.order_status) {
                "4", "29" -> return View.VISIBLE
                "9" -> if (orderDetail.get()?.yida_wuliu == "0")
                    return View.VISIBLE
            }
            return View.GONE
        }
    }

    val pickupActionText = object : ObservableField<String>(orderDetail) {
        override fun get(): String {
            val detail = orderDetail.get()
            // The return label is used only for status "5" or "7" with show_back "1"; all other
            // cases use the pick-up label.
            return if (detail?.order_status == "5" || detail?.order_status == "7") {
                if (detail?.backwliu?.show_back == "1") "退回取件" else "上门取件"
            } else "上门取件"
        }
    }

    val acceptVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            return if (orderDetail.get()?.order_status == "18") View.VISIBLE else View.GONE
        }
    }

    val evidenceVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            // The check is for non-null, not non-empty, so an empty photos string still counts as
            // evidence.
            orderDetail.get()?.let {
                when (it.order_status) {
                    "7", "8" -> {
                        // For statuses "7" and "8", evidence is hidden while compensating
                        // (is_compensate "1").
                        if (it.baogao_info?.photos != null || it.baogao_info?.videos != null) {
                            return if (it.is_compensate == "1") View.GONE else View.VISIBLE
                        }
                    }
                    "6", "9", "10", "21" -> {
                        // For statuses "6", "9", "10" and "21", either photos or videos being
                        // present is enough.
                        if (it.baogao_info?.photos != null) {
                            return View.VISIBLE
                        }
                        if (it.baogao_info?.videos != null) {
                            return View.VISIBLE
                        }
                    }
                }
            }
            return View.GONE
        }
    }

    val signVisibility = object : ObservableInt(orderDetail) {
        override fun get(): Int {
            // Sign is offered for status "3" or "18".
            return when (orderDetail.get()?.order_status) {
                "3", "18" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    init {
        // The list starts with one fixed entry with id 0. The online, spec and finish groups
        // follow in that order, and each group is skipped when absent. The menu info is read once,
        // so later changes in appViewModel do not reach this list.
        val list = mutableListOf<OrderMenu>()
        list.add(OrderMenu(0, "最新", "", 0))
        appViewModel.orderMenuInfo.value?.online?.let { list.addAll(it) }
        appViewModel.orderMenuInfo.value?.spec?.let { list.addAll(it) }
        appViewModel.orderMenuInfo.value?.finish?.let { list.addAll(it) }
        orderMenus.set(list)
    }
}
