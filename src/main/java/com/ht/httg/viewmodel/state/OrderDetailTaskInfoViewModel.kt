/*
 * Turns one task detail response, held in taskDetail, into the strings, Spanned text, lists and
 * View visibility codes that a data-bound task detail screen reads. Each derived property is an
 * anonymous ObservableField or ObservableInt that names taskDetail, categoryCode or another
 * derived field as a dependency, so a set() on the source notifies it and the binding reads it
 * again. Every get() recomputes from the current source and keeps no cached value. Several fields
 * each parse the extra_awards JSON string into NoticeExtraAwardBean on their own. The caller must
 * assign context before saveTimeSpan is read, or the icon is left out.
 */
package com.ht.httg.viewmodel.state

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.ext.JsonUtils
import com.ht.httg.ext.formatFee
import com.ht.httg.ext.formatLevels
import com.ht.httg.ext.isNotEmptyNorZero
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.redFont
import com.ht.httg.ext.splitList
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.FeeBean
import com.ht.httg.model.bean.NoticeExtraAwardBean
import com.ht.httg.model.bean.NoticeTaskDetailResponse
import com.ht.httg.model.bean.UserInfoResponse
import com.ht.httg.widget.CenteredImageSpan
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderDetailTaskInfoViewModel : BaseViewModel() {

    /**
     * Read only by saveTimeSpan to load its drawable; when it is null the span text keeps its
     * colour but gets no icon.
     */
    @SuppressLint("StaticFieldLeak")
    var context: Context? = null

    /**
     * Filled once in init from appViewModel; nothing in this class sets it again.
     */
    var userInfo = ObservableParcelable<UserInfoResponse>()
    val remark = StringObservableField()
    /**
     * The value "5" hides the fields that watch categoryCode: both demandVisibility and
     * categoryVisibility return GONE for it.
     */
    val categoryCode = StringObservableField()

    //任务信息
    val taskDetail = ObservableParcelable<NoticeTaskDetailResponse>()

    /**
     * A null or empty demand falls back to "无", so the bound text is never null.
     */
    val demandText: ObservableField<String> = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            return if (taskDetail.get()?.demand.isNullOrEmpty()) {
                "无"
            } else taskDetail.get()?.demand ?: "无"
        }
    }

    /**
     * Depends on both taskDetail and categoryCode, so a change to either one re-evaluates it.
     */
    val demandVisibility = object : ObservableInt(taskDetail, categoryCode) {

        override fun get(): Int {

            // Example: task_require "3" parses below 4 and hides the row; "6" with categoryCode
            // "7" shows it; "6" with categoryCode "5" hides it.
            return if (taskDetail.get()?.task_require.toIntSafe() < 4 ||
                categoryCode.get() == "5"
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Returns GONE whatever taskDetail holds; the dependency only makes it notify along with the
     * other fields.
     */
    val hiddenVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {

            return View.GONE
        }
    }

    val fansVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {

            // Three separate reasons hide the row: no fans text, a task_require below 4, or a
            // task_require of exactly 11. Example: "11" is hidden even though it is not below 4.
            return if (taskDetail.get()?.fans_txt.isNullOrEmpty()
                || taskDetail.get()?.task_require.toIntSafe() < 4
                || taskDetail.get()?.task_require.toIntSafe() == 11
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Null or empty fans_txt reads as "不限".
     */
    val fansText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {

            return if (taskDetail.get()?.fans_txt.isNullOrEmpty()) {
                "不限"
            } else {
                taskDetail.get()?.fans_txt ?: ""
            }
        }
    }

    /**
     * Only "1" and "2" get specific labels; null or any other code reads as "不限".
     */
    val sexText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {

            return when (taskDetail.get()?.sex) {
                "1" -> {
                    "男"
                }

                "2" -> {
                    "女"
                }

                else -> {
                    "不限"
                }
            }
        }
    }

    /**
     * Gives a different label only for task_require "6"; every other code, including null, gets
     * the default.
     */
    val taskRequireTag = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            return if (taskDetail.get()?.task_require == "6") {
                "带货类目"
            } else {
                "内容标签"
            }
        }
    }

    /**
     * Same task_require "6" switch as taskRequireTag, with a different pair of labels.
     */
    val specialTag = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            return if (taskDetail.get()?.task_require == "6") {
                "达人类目"
            } else {
                "特色标签"
            }
        }
    }

    /**
     * Null or empty tag_names becomes a new empty list; otherwise the string is split by
     * splitList.
     */
    val tagNameList = object : ObservableField<List<String>?>(taskDetail) {

        override fun get(): List<String> {
            return if (taskDetail.get()?.tag_names.isNullOrEmpty()) {
                ArrayList()
            } else {
                taskDetail.get()?.tag_names?.splitList() ?: ArrayList()
            }
        }
    }

    /**
     * Chained through tagNameList rather than taskDetail: a taskDetail change notifies
     * tagNameList, which in turn notifies this field.
     */
    val tagVisibility = object : ObservableInt(tagNameList) {

        override fun get(): Int {

            return if (tagNameList.get().isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val requireNumVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            // toIntSafe(0) is given 0 as its explicit argument; anything that comes out at zero or
            // below hides the row.
            return if (taskDetail.get()?.require_num.toIntSafe(0) <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The count is converted to text directly, without the toIntSafe parsing used for visibility.
     */
    val requireNumText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            return taskDetail.get()?.require_num.toString() + " 人"
        }
    }

    /**
     * Built the same way as tagNameList, from spec_names.
     */
    val specNameList = object : ObservableField<List<String>?>(taskDetail) {

        override fun get(): List<String> {

            return if (taskDetail.get()?.spec_names.isNullOrEmpty()) {
                ArrayList()
            } else {
                taskDetail.get()?.spec_names?.splitList() ?: ArrayList()
            }
        }
    }

    /**
     * Chained through specNameList in the same way as tagVisibility.
     */
    val specVisibility = object : ObservableInt(specNameList) {

        override fun get(): Int {

            return if (specNameList.get().isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
    val extraAwardVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            // Visible only when extra_awards is non-empty and the parsed bean has a non-empty cond
            // list. A null parse result also gives GONE, through the safe call.
            val hadAwardCond = taskDetail.get()?.extra_awards.isNullOrEmpty().not()
                    && JsonUtils.fromJson(
                taskDetail.get()?.extra_awards,
                NoticeExtraAwardBean::class.java
            )?.cond.isNullOrEmpty().not()

            return if (hadAwardCond) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    val ageText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            // Only the pair "0"/"0" counts as unrestricted. Example: min "18", max "35" gives
            // "最小18岁,最大35岁", while min "0", max "35" prints the 0 as is.
            return if (taskDetail.get()?.min_age == "0" && taskDetail.get()?.max_age == "0") {
                "不限"
            } else {
                "最小" + taskDetail.get()?.min_age + "岁,最大" + taskDetail.get()?.max_age + "岁"
            }
        }
    }

    /**
     * Same sex codes as sexText, mapped to model labels.
     */
    val sexModelText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {

            return when (taskDetail.get()?.sex) {
                "1" -> {
                    "男模"
                }

                "2" -> {
                    "女模"
                }

                else -> {
                    "不限"
                }
            }
        }
    }

    val feeVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {

            // Same test as extraAwardVisibility, but on the fee list instead of cond.
            val hasFeeCond = taskDetail.get()?.extra_awards.isNullOrEmpty().not()
                    && JsonUtils.fromJson(
                taskDetail.get()?.extra_awards,
                NoticeExtraAwardBean::class.java
            )?.fee.isNullOrEmpty().not()
            return if (hasFeeCond) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Parses extra_awards, formats every fee entry, and puts a header row first. It returns null
     * when there is nothing to show.
     */
    val feeList = object : ObservableField<MutableList<FeeBean>?>(taskDetail) {

        override fun get(): MutableList<FeeBean>? {
            if (taskDetail.get()?.extra_awards.isNullOrEmpty().not()) {
                val awardBean = JsonUtils.fromJson(
                    taskDetail.get()?.extra_awards,
                    NoticeExtraAwardBean::class.java
                )
                val fee = awardBean?.fee
                if (!fee.isNullOrEmpty()) {
                    // Only the first entry's budget picks the format, and that format is then
                    // applied to every entry. A comma in it sends all entries through the
                    // formatFee and formatLevels extensions.
                    if (fee[0].budget.contains(",")) {
                        fee.forEach {
                            it.budget = it.budget.formatFee(suffix = "元")
                            it.fans = it.fans.formatFee()
                            it.level = it.level.formatLevels()
                        }
                    } else {
                        // Example for the plain branch: budget "500", fans "1000", level "3"
                        // become "500元", "≥1000" and "LV3".
                        fee.forEach {
                            it.budget = it.budget + "元"
                            it.fans = "≥" + it.fans
                            it.level = "LV" + it.level
                        }
                    }

                    // header row of the fee table
                    fee.add(0, FeeBean("稿费", "粉丝", "带货等级"))
                    // The returned list holds one more item than the parsed fee list, because of
                    // the header row added at index 0.
                    return fee
                }
            }
            // Reached when extra_awards is empty, the parse yields null, or fee is null or empty.
            return null
        }
    }

    val feeEmptyVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {

            // The exact inverse of feeVisibility, so either the fee table or its empty state is
            // shown, never both.
            val ob = if (taskDetail.get()?.extra_awards.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                // Despite its name, hasCondition is true when the parsed fee list is null or
                // empty, and also when the parse itself returns null.
                val hasCondition: Boolean = JsonUtils.fromJson(
                    taskDetail.get()?.extra_awards,
                    NoticeExtraAwardBean::class.java
                )?.fee.isNullOrEmpty()
                if (hasCondition) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            return ob
        }
    }

    /**
     * A null or empty budget_text reads as "无".
     */
    val budgetText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            return if (taskDetail.get()?.budget_text.isNullOrEmpty()) {
                "无"
            } else {
                taskDetail.get()?.budget_text ?: "无"
            }
        }
    }

    val jbyqVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            // Hidden when jbyq, with the fallback supplied by orDefault("0"), equals "0".
            return if (taskDetail.get()?.jbyq.orDefault("0") == "0") {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * "1" and "2" map to who provides the script; any other value reads as "无".
     */
    val jbyqText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            return when (taskDetail.get()?.jbyq) {
                "1" -> {
                    "通告主提供"
                }

                "2" -> {
                    "达人编写"
                }

                else -> {
                    "无"
                }
            }
        }
    }

    /**
     * Maps task_require codes "4" to "10" to display names; every other code gives an empty
     * string.
     */
    val platformName = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            return when (taskDetail.get()?.task_require) {

                "4" -> {
                    "小红书"
                }

                "5" -> {
                    "淘宝逛逛"
                }

                "6" -> {
                    "抖音"
                }

                "7" -> {
                    "京东"
                }

                "8" -> {
                    "快手"
                }

                "9" -> {
                    "微博"
                }

                "10" -> {
                    "哔哩哔哩"
                }

                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Matches the same seven codes as platformName, so the row is shown exactly when a name
     * exists.
     */
    val platformVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {

            return when (taskDetail.get()?.task_require) {
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "10",
                -> View.VISIBLE

                else -> View.GONE
            }
        }
    }

    /**
     * Codes "1" to "3" map to content types; anything else gives an empty string.
     */
    val promTypeText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {

            return when (taskDetail.get()?.xhs_prom_type) {

                "1" -> {
                    "图文"
                }

                "2" -> {
                    "短视频"
                }

                "3" -> {
                    "代发"
                }

                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Shown for the same three codes that promTypeText names.
     */
    val promTypeVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {

            return when (taskDetail.get()?.xhs_prom_type) {
                "1",
                "2",
                "3",
                -> View.VISIBLE

                else -> View.GONE
            }
        }
    }

    val photoVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            // The same at-most-zero test that photoNumText uses for its "不限" wording.
            return if (taskDetail.get()?.photo_num.toIntSafe() <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val photoDemandVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            return if (taskDetail.get()?.photo_demand.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val videoVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            // Two routes make it visible. One needs video_len set and video_check "1". The other
            // needs task_require "4", xhs_prom_type "2" and video_len set, whatever video_check
            // holds.
            val visible = if (taskDetail.get()?.video_len.isNullOrEmpty()
                    .not() && taskDetail.get()?.video_check == "1"
            ) {
                true
            } else {
                // Example: task_require "4", prom type "2", video_len "30", video_check "0" is
                // still visible through this branch.
                taskDetail.get()?.task_require == "4" &&
                        taskDetail.get()?.xhs_prom_type == "2" &&
                        taskDetail.get()?.video_len.isNullOrEmpty().not()
            }
            return if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    val faceText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            // Only "1" means the face must be shown; null or any other value reads as optional.
            return if (taskDetail.get()?.show_face == "1") {
                "必须"
            } else {
                "随意"
            }
        }
    }

    val photoNumText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            val photoNum = taskDetail.get()?.photo_num.toIntSafe()
            // Example: photo_num "3" gives "不低于3张"; "0" gives "不限".
            return if (photoNum <= 0) {
                "不限"
            } else "不低于" + photoNum + "张"
        }
    }

    val videoLenText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            return "不低于" + taskDetail.get()?.video_len + '秒'
        }
    }

    val deliveryTimeText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            // Codes below 4 get the photo-time label, except "2". Example: "1" gives "出图时间", while
            // "2" and "5" give "交付时间".
            return if (taskDetail.get()?.task_require.toIntSafe() < 4 &&
                taskDetail.get()?.task_require != "2"
            ) {
                "出图时间"
            } else {
                "交付时间"
            }
        }
    }

    val receiveText = object : ObservableField<Spanned>(taskDetail) {

        override fun get(): Spanned {
            // Only the day count goes through redFont. The whole string is then turned into a
            // Spanned by toHtml.
            return ("收到货 " + "${taskDetail.get()?.commit_over_time}天".redFont() + " 内").toHtml()
        }
    }

    val awardText = object : ObservableField<Spanned>(taskDetail) {

        override fun get(): Spanned {
            var text = ""
            // Without extra_awards the result is an empty Spanned rather than null.
            if (!taskDetail.get()?.extra_awards.isNullOrEmpty()) {
                val awardBean = JsonUtils.fromJson(
                    taskDetail.get()?.extra_awards,
                    NoticeExtraAwardBean::class.java
                )
                // Each cond entry adds one HTML line. Example: zan 100 with award 10, and zan 500
                // with award 50, give two lines, "点赞≥100，奖励¥10" and "点赞≥500，奖励¥50".
                awardBean?.cond?.forEach {
                    val str = "<br>点赞≥${it.zan}，奖励¥${it.award}</br>"
                    text += str
                }

                // Built even when awardBean is null or cond is empty; the condition list is then
                // empty.
                return ("奖励有效期 发布后" + "${awardBean?.date}个月".redFont() + "内<br>奖励条件$text</br>").toHtml()
            }
            return "".toHtml()
        }
    }

    val closeDateVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            val closeDate = taskDetail.get()?.close_date
            return if (closeDate.isNullOrEmpty() || closeDate == "0") {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The last character of the text always holds the icon, and every character before it is
     * coloured.
     */
    val saveTimeSpan = object : ObservableField<Spanned>(taskDetail) {

        override fun get(): Spanned {

            // the trailing object replacement character is where the icon is drawn
            val text = when (taskDetail.get()?.xhs_forever_save) {
                "1" -> "永久￼"
                else -> "${taskDetail.get()?.xhs_save_time}个月￼"
            }

            // Example: "永久" plus the replacement character has length 3, so the colour covers
            // indices 0 to 2 and the icon covers 2 to 3.
            return SpannableString(text).apply {
                // The drawable needs bounds before an image span can draw it; here it is 14 dp
                // square, converted to pixels.
                context?.getDrawable(R.drawable.vip)?.let {
                    it.setBounds(
                        0,
                        0,
                        com.blankj.utilcode.util.ConvertUtils.dp2px(14f), com.blankj.utilcode.util.ConvertUtils.dp2px(14f)
                    )
                    val imageSpan = CenteredImageSpan(it)
                    // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the range take
                    // the span, but not text inserted at its end.
                    setSpan(imageSpan, text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                setSpan(ForegroundColorSpan(Color.parseColor("#FF6685")), 0, text.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    val taskVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            val taskRequire = taskDetail.get()?.task_require.toIntSafe()
            // Parses task_require as a number and shows the section only for 4 to 10 inclusive.
            return if (taskRequire !in 4..10) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Split from photo_sample in the same way as the tag list; empty input gives a new empty list.
     */
    val noticeReferPicList = object : ObservableField<MutableList<String>>(taskDetail) {

        override fun get(): MutableList<String> {
            return if (taskDetail.get()?.photo_sample.isNullOrEmpty()) {
                ArrayList()
            } else {
                taskDetail.get()?.photo_sample?.splitList() ?: ArrayList()
            }
        }
    }

    /**
     * Depends on noticeReferPicList, so it stays in step with the list the view binds.
     */
    val photoSampleVisibility = object : ObservableInt(noticeReferPicList) {

        override fun get(): Int {
            return if (noticeReferPicList.get().isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val videoSampleVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {

            // Checks only whether video_sample is null or empty; the string is never split.
            return if (taskDetail.get()?.video_sample.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val noCityText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {

            // Null or empty no_cityArr reads as "无".
            return if (taskDetail.get()?.no_cityArr.isNullOrEmpty()) {
                "无"
            } else {
                taskDetail.get()?.no_cityArr ?: "无"
            }
        }
    }

    val taskTypeVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            // Shown only when task_type is exactly "2".
            return if (taskDetail.get()?.task_type == "2") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    val weightText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            // A null goods_weight reads as "--kg"; otherwise the value is followed by "kg".
            return (taskDetail.get()?.goods_weight ?: "--").toString() + "kg"
        }
    }

    val returnAddressText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {
            // Null or empty return_address reads as "无".
            return if (taskDetail.get()?.return_address.isNullOrEmpty()) {
                "无"
            } else {
                taskDetail.get()?.return_address ?: "无"
            }
        }
    }

    val connectText = object : ObservableField<String>(taskDetail) {

        override fun get(): String {

            // "1" and "3" pick specific contact labels; any other value, including null, reads as
            // platform contact.
            return when (taskDetail.get()?.connect_type) {

                "1" -> {
                    "微信联系"
                }

                "3" -> {
                    "QQ联系"
                }

                else -> {
                    "平台联系"
                }
            }
        }
    }

    val categoryVisibility = object : ObservableInt(categoryCode) {

        override fun get(): Int {
            // Hidden only for categoryCode "5", the same code that also hides demandVisibility.
            return if (categoryCode.get() == "5") {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val shopCartVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            // Shown only when shop_cart is exactly "1".
            return if (taskDetail.get()?.shop_cart == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    val commissionVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            // Shown only when isNotEmptyNorZero accepts commission_rate.
            return if (isNotEmptyNorZero(taskDetail.get()?.commission_rate)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    val commissionRateText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // The text goes through orDefault, and commissionVisibility decides whether it is
            // shown.
            return taskDetail.get()?.commission_rate.orDefault()
        }
    }

    val commerceLevelText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // Paired with commerceLevelVisibility, which runs the same isNotEmptyNorZero test as
            // the commission row.
            return taskDetail.get()?.commerce_level.orDefault()
        }
    }

    val commerceLevelVisibility = object : ObservableInt(taskDetail) {

        override fun get(): Int {
            return if (isNotEmptyNorZero(taskDetail.get()?.commerce_level)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    init {
        // Takes the current value of appViewModel.userInfo at construction; later changes there do
        // not reach this field.
        userInfo.set(appViewModel.userInfo.value)
    }
}
