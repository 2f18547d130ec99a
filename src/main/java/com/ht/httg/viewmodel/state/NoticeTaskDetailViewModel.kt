/*
 * Turns one task-detail response and the signed-in user's info into display-ready values for a
 * data-bound detail screen: visibility flags, labels, styled text, split lists and the
 * apply-button state. Nearly every member is an anonymous ObservableInt, ObservableField or
 * ObservableBoolean built with taskDetail, and for some userInfo, picIndex, rawPicList or
 * restFlag, as dependencies, so a set() on a source notifies each dependent, and a binding that
 * re-reads calls the overridden get(), which recomputes from the current source with no caching.
 * Some derived fields depend on other derived fields, such as tagNameVisibility on tagNameList and
 * taskIconVisibility on taskIconRes, so notifications pass along a chain. context should be set
 * before taskDetail for the two icon-bearing labels to get drawables, and userInfo is seeded once
 * in init.
 */
package com.ht.httg.viewmodel.state

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.ext.fromJson
import com.ht.httg.ext.formatFee
import com.ht.httg.ext.formatLevels
import com.ht.httg.ext.formatPrice
import com.ht.httg.ext.getBadgeIconRes
import com.ht.httg.ext.getChannelIconRes
import com.ht.httg.ext.getChannelName
import com.ht.httg.ext.getCourseIconRes
import com.ht.httg.ext.getModelTypeName
import com.ht.httg.ext.getTypeIconRes
import com.ht.httg.ext.isNotEmptyNorZero
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.redFont
import com.ht.httg.ext.splitList
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toIntOrDefault
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.FeeBean
import com.ht.httg.model.bean.NoticeExtraAwardBean
import com.ht.httg.model.bean.NoticeTaskDetailResponse
import com.ht.httg.model.bean.NoticeTaskRequest
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import kotlin.Pair

/**
 * 通告详情ViewModel
 */
class NoticeTaskDetailViewModel : BaseViewModel() {

    // Context for drawable access
    @SuppressLint("StaticFieldLeak")
    var context: Context? = null

    // 用户信息
    val userInfo = ObservableParcelable<UserInfoResponse>()

    val pictureList = ObservableField<ArrayList<String>>(ArrayList())
    val hint = StringObservableField()
    val hintText = StringObservableField()
    /**
     * Only this field drives picListVisibility. Replacing the list with set() notifies it, but
     * adding to the held list in place does not.
     */
    val rawPicList = ObservableField<ArrayList<String>>(ArrayList())

    // 任务请求参数
    val taskRequest = ObservableField<NoticeTaskRequest>()

    // 任务详情数据
    val taskDetail = ObservableParcelable<NoticeTaskDetailResponse>()

    // 派生状态：显示相关

    // 任务类型判断
    val taskRequireIcon = object : ObservableInt(taskDetail) {
        // Both task_require and xhs_prom_type go to getTypeIconRes, so the icon can differ for the
        // same requirement depending on the promotion type.
        override fun get(): Int {
            return getTypeIconRes(
                taskDetail.get()?.task_require,
                taskDetail.get()?.xhs_prom_type
            )
        }
    }

    val taskTypeIcon = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return getCourseIconRes(taskDetail.get()?.task_type)
        }
    }

    /**
     * Shown only when task_type is exactly "1". acceptOfferVisibility and goodsTitle require the
     * same condition plus accept_offer.
     */
    val taskTypeVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.task_type == "1") View.VISIBLE else View.GONE
        }
    }

    val requireFansVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Numeric compare on the parsed value: "3" gives GONE and "4" or "11" gives VISIBLE; a
            // missing or non-numeric value falls to whatever toIntOrDefault returns.
            val require = taskDetail.get()?.task_require.toIntOrDefault()
            return if (require < 4) View.GONE else View.VISIBLE
        }
    }

    val videoTaskVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            val require = taskDetail.get()?.task_require.toIntOrDefault()
            return if (require == 11) View.VISIBLE else View.GONE
        }
    }

    val fansCountVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            val require = taskDetail.get()?.task_require.toIntOrDefault()
            // Three ways to hide: no fans text, a requirement below 4, or requirement 11. For
            // example, "11" with fans_txt set stays GONE, while "5" with fans_txt set is VISIBLE.
            return if (taskDetail.get()?.fans_txt.isNullOrEmpty() || require < 4 || require == 11)
                View.GONE
            else
                View.VISIBLE
        }
    }

    val acceptOfferVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.task_type == "1" &&
                taskDetail.get()?.accept_offer == "1"
            ) View.VISIBLE else View.GONE
        }
    }

    val goodsTitle = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // Uses the same condition as acceptOfferVisibility, so the quotable prefix appears
            // exactly when that badge is shown.
            return if (taskDetail.get()?.task_type == "1" &&
                taskDetail.get()?.accept_offer == "1"
            ) {
                "可报价·${taskDetail.get()?.goods_name}"
            } else {
                taskDetail.get()?.goods_name ?: ""
            }
        }
    }

    val demand = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // A null or empty demand both fall back to the same placeholder text, so the view
            // never receives an empty string.
            return if (taskDetail.get()?.demand.isNullOrEmpty()) "无" else taskDetail.get()?.demand ?: "无"
        }
    }

    val selfConfVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.self_conf == "1") View.VISIBLE else View.GONE
        }
    }

    val closeDateVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Hidden for null, empty or the literal "0", so a zero close date counts as no close
            // date.
            return if (taskDetail.get()?.close_date.isNullOrEmpty() ||
                taskDetail.get()?.close_date == "0"
            ) View.GONE else View.VISIBLE
        }
    }

    val publishChannelVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Only the seven listed codes show the channel row; any other value, including null,
            // hides it, whatever publishChannelLabel would produce.
            return when (taskDetail.get()?.publish_channel) {
                "1", "2", "3", "4", "5", "6", "7" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    val publishChannelLabel = object : ObservableField<android.text.SpannableString>(taskDetail) {
        @SuppressLint("UseCompatLoadingForDrawables")
        override fun get(): android.text.SpannableString {
            // The channel code drives both the icon and the name, so the two always come from the
            // same value.
            val raw = taskDetail.get()?.publish_channel
            val iconRes = getChannelIconRes(raw)
            val text = getChannelName(raw)
            return if (iconRes != 0) {
                // Create placeholder prefix
                val spannable = android.text.SpannableString("\uFFFC $text")
                // When context is null or no drawable loads, the placeholder character stays in
                // the text with no span, and only the name reads normally.
                val drawable = context?.getDrawable(iconRes)
                if (drawable != null) {
                    // The drawable is given fixed 16dp bounds before spanning, because an image
                    // span needs bounds to measure and draw.
                    drawable.setBounds(0, 0, com.blankj.utilcode.util.ConvertUtils.dp2px(16f), com.blankj.utilcode.util.ConvertUtils.dp2px(16f))
                    spannable.setSpan(
                        com.ht.httg.widget.CenteredImageSpan(drawable),
                        0, 1,
                        android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                spannable
            } else {
                // When getChannelIconRes returns 0, the plain name is returned with no placeholder
                // character.
                android.text.SpannableString(text)
            }
        }
    }

    // 商品图片
    val goodsPicList = object : ObservableField<List<String>>(taskDetail) {
        override fun get(): List<String> {
            val pic = taskDetail.get()?.goods_pic
            // goods_pic is split with splitList, and an empty or null value gives an empty list,
            // so get() never returns null.
            return if (pic.isNullOrEmpty()) ArrayList() else taskDetail.get()?.goods_pic?.let { splitList(it) } ?: ArrayList()
        }
    }

    // 图片索引
    val picIndex = IntObservableField(0)

    /**
     * Depends on both picIndex and goodsPicList, so paging through images or loading a new task
     * both refresh the counter.
     */
    val picCounter = object : ObservableField<String>(picIndex, goodsPicList) {
        override fun get(): String {
            // picIndex is zero-based, so the first image of three shows "1/3". An empty list shows
            // "1/0".
            return "${picIndex.get() + 1}/${goodsPicList.get()?.size}"
        }
    }

    // 价格和报名
    val bmNum = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return "已报名： ${taskDetail.get()?.bm_num}"
        }
    }

    val priceText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return "价值￥${formatPrice(taskDetail.get()?.goods_price)}"
        }
    }

    // 达人要求
    val sexText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return when (taskDetail.get()?.sex) {
                "1" -> "男"
                "2" -> "女"
                else -> "不限"
            }
        }
    }

    val tagTitleText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // Requirement "6" switches both section titles, this one and featureTitleText, to
            // category wording; every other value uses the tag wording.
            return if (taskDetail.get()?.task_require == "6") "带货类目" else "内容标签"
        }
    }

    val featureTitleText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return if (taskDetail.get()?.task_require == "6") "达人类目" else "特色标签"
        }
    }

    // 标签
    val tagNameList = object : ObservableField<List<String>>(taskDetail) {
        override fun get(): List<String> {
            val tags = taskDetail.get()?.tag_names
            // Same split-or-empty rule as goodsPicList. tagNameVisibility reads this list, so it
            // hides when the split yields nothing.
            return if (tags.isNullOrEmpty()) ArrayList() else taskDetail.get()?.tag_names?.let { splitList(it) } ?: ArrayList()
        }
    }

    val tagNameVisibility = object : ObservableInt(tagNameList) {
        override fun get(): Int {
            // Depends on tagNameList rather than taskDetail, so it updates through tagNameList's
            // own notification.
            return if (tagNameList.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    val specNameList = object : ObservableField<List<String>>(taskDetail) {
        override fun get(): List<String> {
            val specs = taskDetail.get()?.spec_names
            // Same split-or-empty rule as tagNameList, with specNameVisibility depending on this
            // list.
            return if (specs.isNullOrEmpty()) ArrayList() else taskDetail.get()?.spec_names?.let { splitList(it) } ?: ArrayList()
        }
    }

    val specNameVisibility = object : ObservableInt(specNameList) {
        override fun get(): Int {
            return if (specNameList.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    val ageRange = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // The no-limit text appears only when both ages are "0". For min "18" and max "0", the
            // range text shows both values as given.
            return if (taskDetail.get()?.min_age == "0" && taskDetail.get()?.max_age == "0") {
                "不限"
            } else {
                "最小${taskDetail.get()?.min_age}岁，最大${taskDetail.get()?.max_age}岁"
            }
        }
    }

    val fansText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return if (taskDetail.get()?.fans_txt.isNullOrEmpty())
                "不限"
            else
                taskDetail.get()?.fans_txt ?: ""
        }
    }

    val moteText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            val modelType = getModelTypeName(taskDetail.get()?.mote_type)
            // An empty model type name from getModelTypeName becomes the no-limit text.
            return if (modelType.isEmpty()) "不限" else modelType
        }
    }

    val awardText = object : ObservableField<android.text.Spanned>(taskDetail) {
        override fun get(): android.text.Spanned {
            // Returns an empty Spanned instead of null when there are no extra awards, so the
            // binding always gets a value.
            return if (taskDetail.get()?.extra_awards.isNullOrEmpty()) {
                toHtml("")
            } else {
                // extra_awards holds JSON that is parsed again on every get(). awardVisibility,
                // feeVisibility, feeList and feeEmptyVisibility each parse it the same way on
                // their own.
                val extra = fromJson(taskDetail.get()?.extra_awards, NoticeExtraAwardBean::class.java)
                val cond = extra?.cond
                var condText = ""
                // Each condition adds one HTML line. For conditions zan 100, award 10 and zan 500,
                // award 30, two lines are appended in list order.
                cond?.forEach {
                    condText += "<br>点赞≥${it.zan}，奖励¥${it.award}</br>"
                }
                // The month count is wrapped by redFont before the HTML is parsed, and the
                // condition lines follow the condition heading.
                val str = "奖励有效期 发布后${redFont("${extra?.date}个月")}内<br>奖励条件$condText</br>"
                toHtml(str)
            }
        }
    }

    val awardVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Hidden when extra_awards is empty or when the parsed object has no cond entries,
            // which matches when awardText has condition lines.
            return if (taskDetail.get()?.extra_awards.isNullOrEmpty()) {
                View.GONE
            } else {
                val extra = fromJson(taskDetail.get()?.extra_awards, NoticeExtraAwardBean::class.java)
                if (extra?.cond.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    // 费用列表
    val feeVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Keyed on the fee list inside extra_awards rather than on cond, so the fee table and
            // the award block can show independently.
            return if (taskDetail.get()?.extra_awards.isNullOrEmpty()) {
                View.GONE
            } else {
                val extra = fromJson(taskDetail.get()?.extra_awards, NoticeExtraAwardBean::class.java)
                if (extra?.fee.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    val feeList = object : ObservableField<List<FeeBean>?>(taskDetail) {
        override fun get(): List<FeeBean>? {
            // Returns null instead of an empty list when there is nothing to show, and
            // feeEmptyVisibility shows the empty state in the same cases.
            if (taskDetail.get()?.extra_awards.isNullOrEmpty()) {
                return null
            }
            val extra = fromJson(taskDetail.get()?.extra_awards, NoticeExtraAwardBean::class.java)
            val feeList = extra?.fee
            // From here on, feeList has at least one row, so the feeList[0] check below cannot go
            // out of range.
            if (feeList.isNullOrEmpty()) return null

            // Format fee data
            if (feeList[0].budget.contains(",")) {
                // 带分隔符的格式
                feeList.forEach {
                    // The comma check looks only at the first row's budget and picks one format
                    // for every row, using formatFee and formatLevels on each field.
                    it.budget = formatFee(it.budget, "元")
                    it.fans = formatFee(it.fans)
                    it.level = formatLevels(it.level)
                }
            } else {
                // Plain values get a unit added. Budget "200", fans "1000" and level "3" become
                // "200元", "≥1000" and "LV3".
                feeList.forEach {
                    it.budget = "${it.budget}元"
                    it.fans = "≥${it.fans}"
                    it.level = "LV${it.level}"
                }
            }
            // The header row goes in at index 0 after formatting, so it is not put through the
            // unit or prefix rules above.
            feeList.add(0, FeeBean("稿费", "粉丝", "带货等级"))
            return feeList
        }
    }

    val feeEmptyVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // This is the exact inverse of feeVisibility: VISIBLE whenever feeList returns null.
            return if (taskDetail.get()?.extra_awards.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                val extra = fromJson(taskDetail.get()?.extra_awards, NoticeExtraAwardBean::class.java)
                if (extra?.fee.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    // 预算
    val budgetText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // A null or empty budget_text shows the same placeholder as demand and
            // returnAddressText.
            return if (taskDetail.get()?.budget_text.isNullOrEmpty())
                "无"
            else
                taskDetail.get()?.budget_text ?: "无"
        }
    }

    // 平台相关
    val platformNameText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // Covers the same codes "4" to "10" as supportedVisibility. Any other requirement
            // gives an empty name, and supportedVisibility hides the row.
            return when (taskDetail.get()?.task_require) {
                "4" -> "小红书"
                "5" -> "淘宝逛逛"
                "6" -> "抖音"
                "7" -> "京东"
                "8" -> "快手"
                "9" -> "微博"
                "10" -> "哔哩哔哩"
                else -> ""
            }
        }
    }

    val supportedVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return when (taskDetail.get()?.task_require) {
                "4", "5", "6", "7", "8", "9", "10" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    // 小红书
    val promTypeText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // Only promotion types "1" to "3" have text, and promTypeVisibility hides the row for
            // every other value.
            return when (taskDetail.get()?.xhs_prom_type) {
                "1" -> "图文"
                "2" -> "短视频"
                "3" -> "代发"
                else -> ""
            }
        }
    }

    val promTypeVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return when (taskDetail.get()?.xhs_prom_type) {
                "1", "2", "3" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    val photoVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Branches are checked in order, so an empty photo_num hides the row even for
            // requirement "1" or "3" or promotion type "1".
            return when {
                taskDetail.get()?.photo_num.isNullOrEmpty() -> View.GONE
                taskDetail.get()?.task_require == "1" -> View.VISIBLE
                taskDetail.get()?.task_require == "3" -> View.VISIBLE
                taskDetail.get()?.xhs_prom_type == "1" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    val videoLenVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return when {
                // The first route needs a video length and video_check "1". The second covers
                // requirement "4" with promotion type "2" whenever a length is present, even
                // without video_check.
                !taskDetail.get()?.video_len.isNullOrEmpty() &&
                taskDetail.get()?.video_check == "1" -> View.VISIBLE
                taskDetail.get()?.task_require == "4" &&
                taskDetail.get()?.xhs_prom_type == "2" &&
                !taskDetail.get()?.video_len.isNullOrEmpty() -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    val faceText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // Anything other than "1", including null, is shown as optional.
            return if (taskDetail.get()?.show_face == "1") "必须" else "随意"
        }
    }

    val photoNumText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return "不少于${taskDetail.get()?.photo_num}张"
        }
    }

    val videoLenText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return "不低于${taskDetail.get()?.video_len}秒"
        }
    }

    // 其他信息
    val deliveryTimeText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            val require = taskDetail.get()?.task_require.toIntOrDefault()
            // Requirement 4 or higher, or exactly "2", uses the delivery wording. "1" or "3" uses
            // the photo-output wording.
            return if (require >= 4 || taskDetail.get()?.task_require == "2")
                "交付时间"
            else
                "出图时间"
        }
    }

    val receiveText = object : ObservableField<android.text.Spanned>(taskDetail) {
        override fun get(): android.text.Spanned {
            // The day count is wrapped by redFont inside the sentence before toHtml parses it.
            return toHtml("收到货 ${redFont("${taskDetail.get()?.commit_over_time}天")} 内")
        }
    }

    val jbyqVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Hidden only when orDefault on jbyq yields "0". Every other value, including "1" and
            // "2", shows the row.
            return if (taskDetail.get()?.jbyq.orDefault() == "0") View.GONE else View.VISIBLE
        }
    }

    // 显示相关
    val photoDemandVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.photo_demand.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    val foreverSaveText = object : ObservableField<android.text.Spanned>(taskDetail) {
        override fun get(): android.text.Spanned {
            // Both texts end in one object-replacement character. That last index is where the
            // icon span goes, and the color span stops before it.
            val num = if (taskDetail.get()?.xhs_forever_save == "1")
                "永久\uFFFC"
            else
                "${taskDetail.get()?.xhs_save_time}个月\uFFFC"
            // For xhs_save_time "6", num is "6个月" plus the placeholder, four characters in total,
            // so the color covers indices 0 to 3 and the icon takes index 3.
            val spannable = android.text.SpannableString(num)
            // Icon on the trailing placeholder
            val drawable = context?.getDrawable(2131231136)
            if (drawable != null) {
                // Fixed 14dp bounds, a little smaller than the 16dp channel icon.
                drawable.setBounds(0, 0, com.blankj.utilcode.util.ConvertUtils.dp2px(14f), com.blankj.utilcode.util.ConvertUtils.dp2px(14f))
                spannable.setSpan(
                    com.ht.httg.widget.CenteredImageSpan(drawable),
                    num.length - 1,
                    num.length,
                    android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // The color covers every character except the trailing placeholder.
            spannable.setSpan(
                android.graphics.Color.parseColor("#FF6685").let { color ->
                    android.text.style.ForegroundColorSpan(color)
                },
                0,
                num.length - 1,
                android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
    }

    val requireRangeVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            val require = taskDetail.get()?.task_require.toIntOrDefault()
            // An inclusive numeric range, so "4" and "10" show the row while "11" hides it, even
            // though "11" is handled as its own task kind elsewhere.
            return if (require in 4..10) View.VISIBLE else View.GONE
        }
    }

    val videoSampleVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.video_sample.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    val noCityText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return if (taskDetail.get()?.no_cityArr.isNullOrEmpty())
                "无"
            else
                taskDetail.get()?.no_cityArr ?: "无"
        }
    }

    val shortVideoVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.task_type == "2") View.VISIBLE else View.GONE
        }
    }

    val weightText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // Only a null weight becomes "--"; an empty string still gets the unit suffix.
            return "${taskDetail.get()?.goods_weight ?: "--"}kg"
        }
    }

    val returnAddressText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return if (taskDetail.get()?.return_address.isNullOrEmpty())
                "无"
            else
                taskDetail.get()?.return_address ?: "无"
        }
    }

    val requireNumVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Hidden when require_num parses, through toIntSafe with 0 passed, to zero or a
            // negative number.
            return if (taskDetail.get()?.require_num.toIntSafe(0) <= 0) View.GONE else View.VISIBLE
        }
    }

    val requireNumText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return "${taskDetail.get()?.require_num} 人"
        }
    }

    val connectText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return when (taskDetail.get()?.connect_type) {
                "1" -> "微信联系"
                "2" -> "平台联系"
                "3" -> "QQ联系"
                else -> "平台联系"
            }
        }
    }

    val taskIconRes = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Picks one of four fixed ids by task_type and whether task_require is "4". Any other
            // task_type returns -1, which taskIconVisibility treats as having no icon.
            return when (taskDetail.get()?.task_type) {
                "1" -> {
                    if (taskDetail.get()?.task_require == "4")
                        2131231061
                    else
                        2131231059
                }
                "2" -> {
                    if (taskDetail.get()?.task_require == "4")
                        2131231060
                    else
                        2131231058
                }
                else -> -1
            }
        }
    }

    val taskIconVisibility = object : ObservableInt(taskIconRes) {
        override fun get(): Int {
            // Compares against the -1 sentinel from taskIconRes, so the two must agree if that
            // value changes.
            return if (taskIconRes.get() == -1) View.GONE else View.VISIBLE
        }
    }

    // 第一张图片
    val firstPicText = object : ObservableField<String>(goodsPicList) {
        override fun get(): String {
            val pics = goodsPicList.get()
            // Reads the already split list, so the first picture follows the same splitting as
            // goodsPicList.
            return if (pics.isNullOrEmpty()) "" else pics[0] ?: ""
        }
    }

    // 推送方式
    val pushWayCode = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // A missing push_way is passed to getBadgeIconRes as "0" rather than null.
            val pushWay = taskDetail.get()?.push_way ?: "0"
            return getBadgeIconRes(pushWay)
        }
    }

    val priceLabel = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return "￥${formatPrice(taskDetail.get()?.goods_price)}"
        }
    }

    val photoSampleVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.photo_sample.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    val goodsLinkVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.goods_link.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    val taskRequireSixVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.task_require == "6") View.VISIBLE else View.GONE
        }
    }

    val notSixVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // This is the exact complement of taskRequireSixVisibility, so exactly one of the two
            // sections shows.
            return if (taskDetail.get()?.task_require != "6") View.VISIBLE else View.GONE
        }
    }

    // 状态提示和按钮
    val statusPair = object : ObservableField<Pair<String, String>>(userInfo, taskDetail) {
        // Only the first matching branch sets the label and action, so the branch order is the
        // priority order. For example, a user with has_dispute 1 sees the dispute message even
        // with no real-name verification.
        override fun get(): Pair<String, String> {
            var label = ""
            var action = ""

            when {
                // A null userInfo is caught first, so later branches read user fields only for a
                // logged-in user.
                userInfo.get() == null -> {
                    label = "请先登录"
                    action = "去登录"
                }
                userInfo.get()?.has_dispute == 1 -> {
                    label = "您当前存在投诉通告，暂时无法申请其他通告"
                    action = "查看"
                }
                userInfo.get()?.has_breach == 1 -> {
                    label = "您当前存在违约订单，暂时无法申请其他通告"
                    action = "查看"
                }
                (userInfo.get()?.mt_auth_status != "2" &&
                 userInfo.get()?.mt_auth_status != "5") &&
                 (taskDetail.get()?.task_require == "1" ||
                  taskDetail.get()?.task_require == "2" ||
                  taskDetail.get()?.task_require == "3") -> {
                    // Reached only for requirements "1" to "3" when mt_auth_status is neither "2"
                    // nor "5". For example, status "4" or "9" gives the under-review message with
                    // a view action, and an unlisted status gives a label with no action.
                    when (userInfo.get()?.mt_auth_status) {
                        "7" -> {
                            label = "您提交的模特认证不符合要求"
                            action = "去推广"
                        }
                        "8" -> {
                            label = "报名通告前，您需要先完成实名认证"
                            action = "去实名"
                        }
                        "3" -> {
                            label = "您提交的模特认证二审未通过"
                            action = "重新认证"
                        }
                        "4", "9" -> {
                            label = "您提交的模特认证正在审核中"
                            action = "查看"
                        }
                        "10" -> {
                            label = "您提交的模特认证初审未通过"
                            action = "重新认证"
                        }
                        else -> {
                            label = "报名通告前，您需要先完成模特认证"
                            action = ""
                        }
                    }
                }
                // Reached only when qudao_tips is 1 for a platform requirement "4" to "10". The
                // inner when then names the platform for that code.
                taskDetail.get()?.qudao_tips == 1 &&
                when (taskDetail.get()?.task_require) {
                    "4", "5", "6", "7", "8", "9", "10" -> true
                    else -> false
                } -> {
                    when (taskDetail.get()?.task_require) {
                        "4" -> {
                            label = "您当前未存在审核通过的小红书名片"
                            action = "去添加"
                        }
                        "5" -> {
                            label = "您当前未存在审核通过的淘宝逛逛名片"
                            action = "去添加"
                        }
                        "6" -> {
                            label = "您当前未存在审核通过的抖音名片"
                            action = "去添加"
                        }
                        "7" -> {
                            label = "您当前未存在审核通过的京东plus名片"
                            action = "去添加"
                        }
                        "8" -> {
                            label = "您当前未存在审核通过的快手名片"
                            action = "去添加"
                        }
                        "9" -> {
                            label = "您当前未存在审核通过的微博名片"
                            action = "去添加"
                        }
                        "10" -> {
                            label = "您当前未存在审核通过的哔哩哔哩名片"
                            action = "去添加"
                        }
                    }
                }
                // Short-video tasks need zc_num of at least 5. The label checks zc_total_num to
                // tell no album at all (0) from too few approved videos.
                taskDetail.get()?.task_require == "11" &&
                (userInfo.get()?.zc_num.toIntOrDefault() < 5) -> {
                    label = if (userInfo.get()?.zc_total_num.toIntOrDefault() == 0)
                        "您未创建短视频相册"
                    else
                        "请至少上传5个短视频并审核通过"
                    action = "去上传"
                }
                // Real-name verification is checked after the model, platform and short-video
                // rules, so those messages take priority.
                userInfo.get()?.verify_status == 0 -> {
                    label = "报名通告前，您需要先完成实名认证"
                    action = "去实名"
                }
                // A fan-count block applies only to requirement "4" with xhs_bm_status 1, and it
                // offers no action.
                taskDetail.get()?.task_require == "4" &&
                taskDetail.get()?.xhs_bm_status == 1 -> {
                    label = "您的粉丝数未符合报名条件"
                    action = ""
                }
                taskDetail.get()?.has_baoming == 2 -> {
                    label = "通告主已邀请您做此任务，请到订单-被邀请-看详情"
                    action = "查看"
                }
                userInfo.get()?.is_rest == "1" -> {
                    label = "请先关闭休息中状态"
                    action = "去设置"
                }
                else -> {
                    label = ""
                    action = ""
                }
            }

            // An empty label and action mean no blocking message applies.
            return Pair(label, action)
        }
    }

    // 图片列表显示
    val picListVisibility = object : ObservableInt(rawPicList) {
        override fun get(): Int {
            // Keyed on rawPicList, not pictureList, and only replacing the list refreshes it.
            return if (rawPicList.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    // 报名状态
    val baomingText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            // has_baoming is compared as an Int here, with 1 and 2 as the only named states and
            // everything else showing the apply text.
            return when (taskDetail.get()?.has_baoming) {
                1 -> "已报名"
                2 -> "被邀请"
                else -> "报名"
            }
        }
    }

    // 是否可报名
    val canApply = object : ObservableBoolean(userInfo, taskDetail) {
        // Computed on its own, separate from statusPair, so a change to one rule set does not
        // change the other. Rest status and a verify_status of 0 block every task kind before the
        // requirement is checked.
        override fun get(): Boolean {
            // 是否处于休息中
            if (userInfo.get()?.is_rest == "1") return false
            // 是否实名认证
            if (userInfo.get()?.verify_status == 0) return false

            val taskRequire = taskDetail.get()?.task_require
            return when (taskRequire) {
                "4", "5", "6", "7", "8", "9", "10" -> {
                    // For platform tasks, verify_status must be exactly 1, and any approved-card
                    // hint, existing application, breach or dispute blocks applying. For example,
                    // "6" with all of these clear returns true.
                    if (userInfo.get()?.verify_status != 1) return false
                    // 是否对应平台名片审核通过
                    if (taskDetail.get()?.qudao_tips == 1) return false
                    // 是否已报名
                    if (taskDetail.get()?.has_baoming == 1) return false
                    // 是否存在违约订单
                    if (userInfo.get()?.has_breach == 1) return false
                    // 是否存在投诉
                    if (userInfo.get()?.has_dispute == 1) return false
                    true
                }
                "11" -> {
                    // 短视频任务
                    if (userInfo.get()?.zc_num.toIntOrDefault() < 5) return false
                    // Short-video tasks check only the approved video count past the common
                    // checks; breach, dispute and existing applications are not checked in this
                    // branch.
                    true
                }
                else -> {
                    // 其他任务
                    if (userInfo.get()?.verify_status != 1) return false
                    if (userInfo.get() == null) return false
                    // Other tasks need has_baoming to be exactly 0, so both applied (1) and
                    // invited (2) block the button.
                    if (taskDetail.get()?.has_baoming != 0) return false
                    if (userInfo.get()?.has_breach == 1) return false
                    if (userInfo.get()?.has_dispute == 1) return false
                    true
                }
            }
        }
    }

    // 取消报名显示
    val cancelVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Driven only by the server's can_cancel flag, independent of has_baoming.
            return if (taskDetail.get()?.can_cancel == "1") View.VISIBLE else View.GONE
        }
    }

    val restFlag = IntObservableField()

    /**
     * Depends on restFlag rather than taskDetail, so only a set() on restFlag updates it; the
     * value 1 hides the view and any other value shows it.
     */
    val restVisibility = object : ObservableInt(restFlag) {
        override fun get(): Int {
            return if (restFlag.get() == 1) View.GONE else View.VISIBLE
        }
    }

    val shopCartVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            return if (taskDetail.get()?.shop_cart == "1") View.VISIBLE else View.GONE
        }
    }

    val commissionVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Uses isNotEmptyNorZero, so a rate of "0" hides the row even though
            // commissionRateText would still show it.
            return if (taskDetail.get()?.commission_rate.isNotEmptyNorZero()) View.VISIBLE else View.GONE
        }
    }

    val commissionRateText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return taskDetail.get()?.commission_rate.orDefault()
        }
    }

    val commerceLevelText = object : ObservableField<String>(taskDetail) {
        override fun get(): String {
            return taskDetail.get()?.commerce_level.orDefault()
        }
    }

    val commerceLevelVisibility = object : ObservableInt(taskDetail) {
        override fun get(): Int {
            // Same hiding rule as commissionVisibility, applied to commerce_level.
            return if (taskDetail.get()?.commerce_level.isNotEmptyNorZero()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs after every property above has been initialized, so setting userInfo here notifies
     * statusPair and canApply.
     */
    init {
        // Never kept, but each still registers itself as a dependent of taskDetail
        object : ObservableInt(taskDetail) {
            override fun get(): Int {
                val require = taskDetail.get()?.task_require.toIntOrDefault()
                return if (require >= 4) View.GONE else View.VISIBLE
            }
        }
        object : ObservableField<String>(taskDetail) {
            override fun get(): String {
                return when (taskDetail.get()?.jbyq) {
                    "1" -> "通告主提供"
                    "2" -> "达人编写"
                    else -> "无"
                }
            }
        }
        // The app-wide user is read once at construction, and later changes reach this screen only
        // if userInfo is set again.
        userInfo.set(appViewModel.userInfo.value)
    }
}
