/*
 * Formats strings and numbers for display and assembles upload paths and image addresses for the
 * upload flow. Upload lists are walked with items whose itemType is 0 skipped, and uploaded items
 * are joined into separator-delimited strings with the cover item moved to the front.
 * TransferState results become a full image address or the "failed" marker, and picUploadResult
 * and videoUploadResult read those same values back to report progress. The remaining helpers mask
 * text, build HTML font tags, and turn counts, seconds and version strings into labels, most of
 * them returning an empty string or "-" for null or empty input.
 */
package com.ht.httg.ext

import android.text.Spanned
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.ht.httg.appViewModel
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.tencent.cos.xml.transfer.TransferState
import java.math.BigDecimal
import kotlin.math.abs

/**
 * @return : 隐藏11位手机号中间四位，例如：138****1234
 */
fun String?.maskPhone(): String {
    return if (isNullOrEmpty()) "" else {
        // Only strings of exactly 11 characters are masked, with indices 3 to 6 replaced; any
        // other length is returned unchanged.
        if (length == 11) replaceRange(3, 7, "****") else this
    }
}

/**
 * @return : 保留前3位和后4位，中间用****代替，长度小于7时原样返回
 */
fun String?.maskIdCard(): String {
    // Blank or short input comes back unchanged. For "1234567" the result is "123****4567", so a
    // 7-character value keeps every digit it had.
    return if (isNullOrBlank() || length < 7) this ?: "" else {
        val prefix = take(3)
        val suffix = takeLast(4)
        prefix + "****" + suffix
    }
}

/**
 * 拼接多个图片数据，通过con分割，封面图放在最前
 */
fun joinPicData(
    list: MutableList<UploadPicMultipleEntity>?,
    con: String
): String {
    var current = ""
    if (list.isNullOrEmpty()) return current

    for (i in list.indices) {
        // Items with itemType 0 are skipped. The item at index 1 resets the result, so the string
        // is built from index 1 onward.
        if (list[i].itemType != 0) {
            if (list[i].isCover) {
                // The cover item is placed in front of what has been collected so far. For [type
                // 0, A, B (cover), C] and ";", the steps are A, then "B;A", then "B;A;C".
                current =
                    if (i == 1) list[i].data else "${list[i].data}$con$current"
            } else {
                current =
                    if (i == 1) list[i].data else "$current$con${list[i].data}"
            }
        }
    }
    return current
}

/**
 * 拼接多个字符串，通过分号分割,封面图，第一张图，其他图
 */
fun joinPicUrls(
    list: List<UploadPicMultipleEntity>?,
    con: String = ";"
): String {
    var current = ""
    if (list.isNullOrEmpty()) return current
    for (i in list.indices) {
        if (list[i].itemType != 0) {
            if (list[i].isCover) {
                current =
                    if (i == 1) list[i].url else "${list[i].url}$con$current"
            } else {
                current =
                    if (i == 1) list[i].url else "$current$con${list[i].url}"
            }
        }
    }
    return current
}

/**
 * 拼接多个字符串，通过分号分割
 */
fun List<UploadVideoMultipleEntity>?.joinVideoUrls(
    con: String = ";"
): String {
    var current = ""
    if (this.isNullOrEmpty()) return current
    // The loop starts at index 1, so the item at index 0 is never included. A separator follows
    // every kept item except the one at the last index.
    for (i in 1 until this.size) {
        if (this[i].itemType != 0) {
            current += if (i == this.size - 1) {
                this[i].videoUrl
            } else {
                this[i].videoUrl + con
            }
        }
    }
    return current
}

/**
 * The tag helpers below wrap any value in HTML through string templates, so a null value appears
 * as the text "null".
 */
fun boldTag(value: Any?): String {
    return "<b><tt>$value</tt></b>"
}

fun redFont(value: Any?): String {
    return "<font color= '#FF6685'>$value</font>"
}

fun pinkFont(value: Any?): String {
    return "<font color= '#FE346E'>$value</font>"
}

fun greyFont(value: Any?): String {
    return "<font color= '#727680'>$value</font>"
}

fun fontDark(value: Any?): String {
    return "<font color= '#262A33'>$value</font>"
}

fun redBold(value: Any?): String {
    return "<b><tt><font color= '#FF6685'>$value</font></tt></b>"
}

fun bigRedBold(value: Any?): String {
    return "<b><tt><big><font color= '#FF6685'>$value</font></big></tt></b>"
}

fun highlightBold(value: Any?): String {
    return "<b><tt><font color= '#262A33'>$value</font></tt></b>"
}

fun smallText(value: Any?): String {
    return "<small>$value</small>"
}

/**
 * 为空返回空字符串
 */
fun wrapInBr(value: Any?): String {
    // Only null is mapped to an empty string. An empty or blank value still gets the tags.
    if (value == null) return ""
    return "<br>$value</br>"
}

/**
 * 不为空返回原来的值，否则返回默认值
 */
fun String?.orDefault(normal: String = ""): String {
    return if (!this.isNullOrEmpty()) this else normal
}

/**
 * 不为空且不为0返回原来的值，否则返回默认值
 */
fun String?.orDefaultIfZero(normal: String = ""): String {
    // A non-empty value is also replaced by the default when toLongSafe reads it as 0, so "0"
    // gives normal.
    return if (!this.isNullOrEmpty() && this.toLongSafe() != 0L) this else normal
}

fun String?.firstSegment(): String {
    if (this.isNullOrEmpty()) return ""
    // A semicolon takes precedence over a comma. "a;b,c" gives "a", and only a string with no
    // semicolon is cut at the first comma.
    return if (this.contains(";"))
        this.split(";")[0]
    else
        this.split(",")[0]
}

/**
 * 分割字符串为list,分隔符为“;”,“，”
 */
fun String?.splitList(): MutableList<String> {
    if (this.isNullOrEmpty()) return mutableListOf()
    // The same rule applies here: "a;b,c" gives ["a", "b,c"]. Empty pieces are kept, so "a,,b"
    // gives three entries.
    return if (this.contains(";")) {
        this.split(";").toMutableList()
    } else {
        this.split(",").toMutableList()
    }
}

/**
 * 图片上传结果判断
 */
fun List<UploadPicMultipleEntity>?.picUploadResult(): UploadResult {
    // An empty or null list counts as still uploading, not as success.
    if (this.isNullOrEmpty()) return UploadResult.UPLOADING
    // Items are checked in list order and the first non-placeholder item decides the result. An
    // empty url ahead of a "failed" one reports UPLOADING.
    for (i in this.indices) {
        if (this[i].itemType != 0) {
            if (this[i].url.isEmpty()) {
                return UploadResult.UPLOADING
            } else if (this[i].url == "failed") {
                return UploadResult.FAILED
            }
        }
    }
    return UploadResult.SUCCESS
}

/**
 * 视频上传结果判断
 */
fun List<UploadVideoMultipleEntity>?.videoUploadResult(): UploadResult {
    if (this.isNullOrEmpty()) return UploadResult.UPLOADING
    for (i in this.indices) {
        if (this[i].itemType != 0) {
            if (this[i].videoUrl.isEmpty()) {
                return UploadResult.UPLOADING
            } else if (this[i].videoUrl == "failed") {
                return UploadResult.FAILED
            }
        }
    }
    return UploadResult.SUCCESS
}

/**
 * Unlike urlForState, a failed transfer yields an empty string here, so picUploadResult would
 * treat it as still uploading.
 */
fun TransferState.urlForStateNoState(key: String): String =
    when (this) {
        TransferState.COMPLETED -> key.buildImageUrl()
        else -> ""
    }

/**
 * 获取上传图片完整地址
 */
fun TransferState.urlForState(key: String): String =
    when (this) {
        TransferState.COMPLETED -> key.buildImageUrl()
        // picUploadResult and videoUploadResult compare against this marker, so the literal must
        // stay the same in all three places.
        TransferState.FAILED -> "failed"
        else -> ""
    }

/**
 * 两个连续的字符串分2行显示，如："1+ 2"="1+\n2"
 */
fun String?.splitTwoLines(): String {
    val s = "-"
    if (this.isNullOrEmpty()) return s
    try {
        // The split is on single spaces. Input with no space throws IndexOutOfBoundsException,
        // which is swallowed and falls through to "-". Only the first two parts are used.
        val i = this.split(" ")
        return i[0] + "\n" + i[1]
    } catch (e: Exception) {
    }
    return s
}

/**
 * 字符串转Double，异常时返回0.0
 */
fun String?.parseDoubleOrZero(): Double = try {
    this.orEmpty().toDouble()
} catch (e: Exception) {
    0.0
}

/**
 * 去掉小数点后转为Int，为空返回0
 */
fun String?.parseIntPart(): Int {
    return if (this.isNullOrEmpty()) 0 else {
        // Every dot is removed, not just the fraction, so "12.50" is converted as "1250".
        this.replace(".", "").toIntSafe()
    }
}

/**
 * 为数字添加单位，如：1500->1500，25000->2.5w，大于等于一亿返回9999w+
 * def：为空或无法格式化时返回的默认值
 */
fun String?.formatStringNums(def: String): String {
    try {
        if (this.isNullOrEmpty()) return def
        var isNegative = false
        val num: String
        if (this.startsWith("-")) {
            isNegative = true
            // Every "-" is removed, not only the leading one, and the sign is added back at the
            // end.
            num = this.replace("-", "")
        } else {
            num = this
        }

        // Non-numeric text such as "abc" is returned as is, without the default. Text like "1.2.3"
        // passes this check, but BigDecimal then throws and the catch returns the original string.
        if (!isDecimalString(num)) {
            return num
        }
        val sb = StringBuffer()
        var unit = ""
        var value = ""
        val d1w = BigDecimal("10000")
        val d1y = BigDecimal("100000000")
        val bignum = BigDecimal(num)
        when {
            // Values below 10000 are shown in full, so "1500" stays "1500".
            bignum < d1w -> {
                sb.append(bignum.toString())
                unit = ""
            }

            // This branch is reached for values from 10000 up to 99999999. For 25000, the division
            // gives 2.5 and the result is "2.5w".
            bignum.compareTo(d1w) == 0 && bignum.compareTo(d1w) == 1 || bignum.compareTo(d1y) == -1 -> {
                value = bignum.divide(d1w).toString()
                unit = "w"
            }

            // Any value of 100000000 or more is capped to the fixed label "9999w+".
            bignum >= d1y -> {
                unit = "w+"
                value = "9999"
            }
        }
        if (value.isNotEmpty()) {
            val s1 = BigDecimal(value)
                .setScale(1, BigDecimal.ROUND_DOWN).toString()
            val i = s1.indexOf(".")
            if (i == -1) {
                sb.append(s1); sb.append(unit)
            } else if (s1.substring(i + 1, i + 2) != "0") {
                sb.append(s1.substring(0, i + 2)); sb.append(unit)
            } else {
                sb.append(s1.substring(0, i));  sb.append(unit)
            }
        }
        if (sb.isEmpty()) {
            // An empty buffer falls back to def.
            return def//非正常返回默认值
        }
        return (if (isNegative) "-" else "") + sb.toString()
    } catch (e: Exception) {
    }
    // Reached after an exception, for example input "-", which leaves an empty number that
    // BigDecimal rejects. The original string is returned.
    return this ?: def
}

fun isDecimalString(str: String): Boolean {
    // 只允许数字和小数点
    for (char in str.length - 1 downTo 0) {
        if (!str[char].isDigit() && str[char] != '.') {
                return false
        }
    }
    return true
}

/**
 * 是否为mp4视频地址
 */
fun String?.isVideoUrl(): Boolean {
    return this != null && this.endsWith(".mp4")
}

fun String?.isVersionGreater(targetVersion: String?): Boolean {
    if (this.isNullOrEmpty()) return false
    if (targetVersion.isNullOrEmpty()) return false
    // 去掉“:”后转换为 Int 比较
    val v1 = this.replace(":", "").toIntSafe()
    val v2 = targetVersion.replace(":", "").toIntSafe()
    return v1 > v2
}

/** 将多个字符串，通过分隔符连接起来
 * @param con: 拼接的分隔符
 * @return : 返回拼接后的字符串
 */
fun List<String>?.joinStrings(
    con: String = ";"
): String {
    var current = ""
    if (this.isNullOrEmpty()) return current
    for (i in this.indices) {
        // No separator follows the last element, so ["a", "b"] gives "a;b".
        current += if (i == this.size - 1) {
            this[i]
        } else {
            this[i] + con
        }
    }
    return current
}
/**
 * 字符串转为Html格式的Spanned
 */
fun String.toHtml(): Spanned = me.hgj.jetpackmvvm.ext.util.a.b(this, 0, 1, null)

/**
 * 获取相对路径，截取“com/”之后的部分
 */
fun String.relativeUrl(): String {
    // Without "com/" in the string, substringAfter returns the whole string.
    return this.substringAfter("com/")
}

/**
 * @param suffix : 拼接在结果后的后缀
 * @return : 取前两个非空金额用“-”连接，为空返回“-”
 */
fun String.formatFee(suffix: String = ""): String {
    // Empty pieces are dropped before the first two are taken. "100,,200,300" with "元" gives
    // "100-200元". An empty result is "-", with no suffix added.
    val realChildCost = this
        .split(",")
        .filter { it.isNotEmpty() }

    var result = realChildCost.take(2)
        .joinToString(separator = "-")
    // 处理空结果
    if (result.isEmpty()) {
        result = "-"
    } else {
        result += suffix
    }
    return result
}

/**
 * @return : 等级前加LV，取前两个用“-”连接，为空返回“-”
 */
fun String.formatLevels(): String {
    // Each non-empty level gets the "LV" prefix, so "3,5,7" gives "LV3-LV5".
    val realLevel = this
        .split(",")
        .filter { it.isNotEmpty() }
        .map {
            "LV$it"
        }
    var result = realLevel.take(2)
        .joinToString(separator = "-")

    // 处理空结果
    if (result.isEmpty()) {
        result = "-"
    }
    return result
}

/**
 * @return : 返回格式化的徽章数字，超过99显示99+
 */
fun Int.formatbadgeCount(excessNinetyNine: Boolean = false): String {
    // Counts above 99 become "99+" unless excessNinetyNine is true, in which case the full number
    // is shown.
    return if (this > 99) {
        if (excessNinetyNine) this.toString() else "99+"
    } else {
        this.toString()
    }
}

/**
 * @return : 返回图片地址：url1 -->https://img.example/url1
 */
fun String.buildImageUrl(): String {
    // The key is appended to a fixed host prefix with no check for a leading slash.
    return "https://img.example/" + this
}

/**
 * @return : 返回上传地址
 */
fun buildUploadPath(
    type: UploadType,
    isVideo: Boolean = false
): String {

    //图片还是视频文件
    val suffix_chf = if (isVideo) ".mp4" else ".jpg"//后缀值
    // The date folder has its dashes removed, giving eight digits in yyyyMMdd form.
    val time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        .replace("-", "")//文件夹日期标识符

    val timestamp = System.currentTimeMillis().toString()
    // Dropping the first three characters of the millisecond time keeps the last 10 digits of a
    // 13-digit value.
    val lastTimestamp = timestamp.substring(3)

    val obtainUserId = appViewModel.userInfo.value?.user_id
    LogUtils.e(obtainUserId)
    val randomStr = randomCode()

    val filename = when (type) {
        UploadType.UPLOAD_HEAD_IMG -> "user/img/head_ico"
        UploadType.UPLOAD_BG_IMAGE -> "user/img/bg_image"
        UploadType.UPLOAD_BAO_GAO -> "user/img/ht_baogao"
        UploadType.UPLOAD_SANDBOX -> "user/video/zhongcao"//沙盒视频存放文件夹名称
        UploadType.UPLOAD_SANDBOX_MAP-> "user/img/masterMap"//沙盒规则存放
        UploadType.UPLOAD_FAMILY_ALBUM -> "user/img/family_album"
        UploadType.UPLOAD_AUTHENTICATION -> "user/img/ht_auth_img"
        UploadType.UPLOAD_EDIT_AUTHENTICATION -> "user/img/ht_auth_img"
        UploadType.UPLOAD_REPORT -> "user/img/reportImages"
        UploadType.UPLOAD_COMPAINT -> "user/img/complaintImages"
        UploadType.UPLOAD_FEEDBACK -> "user/img/feedbackImages"
        UploadType.UPLOAD_CANCEL -> "user/img/zhuxiao"
        UploadType.UPLOAD_HIGH_CASE -> "/user/img/highcase"
    }

    LogUtils.e("getUploadUrl:$filename/$time/t${lastTimestamp}_${randomStr}${suffix_chf}")
    // The path follows the pattern folder/date/userId/t<digits>_<random><suffix>. When no user
    // info is loaded, the template writes "null" in the user segment.
    return "$filename/$time/${obtainUserId}/t${lastTimestamp}_${randomStr}${suffix_chf}"
}

/**
 * @return : 返回首尾字符，中间用****代替，例如：a****z
 */
fun String?.maskText(): String {
    // A single-character string repeats that character on both ends, so "a" gives "a****a".
    return if (isNullOrEmpty()) "" else {
        val prefix = this.first()
        val suffix = this.last()
        "$prefix****$suffix"
    }
}

fun Int?.unboxOrDefault(normal: Int = 0): Int {
    return this ?: normal
}

//时间戳转成倒计时格式，格式为sss 秒转成合适的时间格式
fun Long.formatCountdown(): String {
    var spMinute = this
    // The receiver is a target time in epoch seconds. Subtracting now gives the seconds remaining,
    // and a negative result means overdue.
    val now = System.currentTimeMillis() / 1000 // 获取当前时间(秒)
    spMinute -= now  // 计算剩余秒数
    val mHour = 3600  //时
    var hour: Long = 0 //时
    var day: Long = 0//天
    var minute: Long = 0//分
    var second: Long = 0//秒
    var count = ""
    if (spMinute < 0) {//<0，已超时
        spMinute = abs(spMinute)
        count = "已超时："
    }
    if (spMinute >= mHour) {//超过一小时
        // For 90061 remaining seconds, second becomes 61 and hour becomes 25. Then day is 1, hour
        // is 1 and minute is 1, giving "1天1小时".
        second = spMinute % mHour//剩余秒数
        hour = spMinute / mHour
        day = hour / 24 //取天数
        if (day > 0) {
            hour %= 24  //超过一天只取余下的小时
        }
        minute = if (second != 0L && second >= 60) second / 60 else 0 //取分
        second %= 60//取余秒
    } else {// 转换为几时几分几秒格式
        minute = spMinute / 60
        second = spMinute % 60//取余秒
    }
    return if (day > 0) {
        count + "$day" + "天" + "$hour" + "小时"
    } else {
        // Under an hour, hour stays 0, so 125 seconds gives "0小时2分钟". Seconds are never shown.
        count + "$hour" + "小时" + "$minute" + "分钟"
    }
}

//时间戳转成倒计时格式，格式为sss 秒转成合适的时间格式
fun String?.formatCountdown(): String {
    if (this.isNullOrEmpty()) return ""
    else {
        // How non-numeric text converts depends on toLongSafe. The result is then read as a target
        // epoch second.
        return this.toLongSafe().formatCountdown()
    }
}

/**
 * The receiver is a duration in seconds, not a target time. 3725 gives "01:02:05", and -3725 gives
 * "已超时：01:02:05". Hours are not wrapped into days.
 */
fun Long.formatDuration(): String {
    var spMinute = this
    var count = ""
    if (spMinute < 0) {//<0，已超时
        spMinute = abs(spMinute)
        count = "已超时："
    }
    val mHour = 3600  //时
    var hour: Long = 0 //时
    var minute: Long = 0//分
    var second: Long = 0//秒
    if (spMinute >= mHour) {//超过一小时
        second = spMinute % mHour//剩余秒数
        hour = spMinute / mHour
        minute = if (second != 0L && second >= 60) second / 60 else 0 //取分
        if (second >= 60) second %= 60//取余秒
    } else {// 转换为几时几分几秒格式
        minute = spMinute / 60
        second = spMinute % 60//取余秒
    }

    return count + (if (hour < 10) "0$hour" else hour) + ":" + (if (minute < 10) "0$minute" else minute) + ":" + (if (second < 10) "0$second" else second)
}

//秒数转成时分秒格式，格式为hh:mm:ss
fun Long.formatClock(): String {
    val spMinute = this
    // Zero and negative durations give "00:00:00" with no overdue prefix.
    if (spMinute <= 0) {
        return "00:00:00"
    }
    val mHour = 3600  //时
    var hour: Long = 0 //时
    var minute: Long = 0//分
    var second: Long = 0//秒
    if (spMinute >= mHour) {//超过一小时
        second = spMinute % mHour//剩余秒数
        hour = spMinute / mHour
        minute = if (second != 0L && second >= 60) second / 60 else 0 //取分
        if (second >= 60) second %= 60//取余秒
    } else {// 转换为几时几分几秒格式
        minute = spMinute / 60
        second = spMinute % 60//取余秒
    }

    return "${if (hour < 10) "0$hour" else hour}" + ":" + "${if (minute < 10) "0$minute" else minute}" + ":" + "${if (second < 10) "0$second" else second}"
}

//秒数转成天、小时、分钟的汉字格式
fun Long?.formatDurationChinese(): String {
    // A null duration is reported as overdue, with no time part.
    if (this==null){
        return "已超时"
    }
    var spMinute: Long = this
    var count = ""
    if (spMinute < 0) {//<0，已超时
        spMinute = abs(spMinute)
        count = "已超时："
    }
    val mHour = 3600  //时
    var hour: Long = 0 //时
    var day: Long = 0//天
    var minute: Long = 0//分
    var second: Long = 0//秒
    if (spMinute >= mHour) {//超过一小时
        second = spMinute % mHour//剩余秒数
        // Days and leftover hours both come from whole hours: 90000 seconds is 25 hours, which
        // gives "1天1小时".
        day = spMinute / mHour / 24 //取天数
        hour = if (day > 0) {
            spMinute / mHour % 24  //超过一天只取余下的小时
        } else {
            spMinute / mHour
        } //取小时
        minute = if (second != 0L && second >= 60) second / 60 else 0 //取分
        second %= 60//取余秒
    } else {// 转换为几时几分几秒格式
        minute = spMinute / 60
        second = spMinute % 60//取余秒
    }

    return if (day > 0) {
        count + "${day}天$hour" + "小时"
    } else if (hour > 0) {
        count + "$hour" + "小时$minute" + "分钟"
    } else if (minute == 0L) {
        count + "少于1分钟"
    } else count + "$minute" + "分钟"
}

/**
 * 价格：分转元，两位小数，空值为 0.00
 */
fun String?.formatPrice(): String = divideToFixedString()

/**
 * On the JVM, an extension on String? compiles to a static method taking a String, the same
 * signature as this top-level function. The JvmName annotations here and below keep the two apart.
 */
@JvmName("formatPriceOf")
fun formatPrice(price: String?): String = price.formatPrice()

/**
 * 金额：分转元，两位小数，空值为 0.00
 */
fun String?.formatAmount(): String = divideToFixedString()

fun String?.toAmountString(): String = formatAmount()

/**
 * 数量：过万显示为 w，空值为 def
 */
fun formatCount(value: String?, def: String): String = value.formatStringNums(def)

fun Int.formatBadgeCount(excessNinetyNine: Boolean = false): String = formatbadgeCount(excessNinetyNine)

/**
 * The value is trimmed before parsing, so " 42 " gives 42, while "4.2" or digits beyond the Int
 * range give def.
 */
fun String?.toIntOrDefault(def: Int = 0): Int = this?.trim()?.toIntOrNull() ?: def

@JvmName("toIntOrDefaultOf")
fun toIntOrDefault(value: String?, def: Int = 0): Int = value.toIntOrDefault(def)

@JvmName("orDefaultOf")
fun orDefault(value: String?, normal: String = ""): String = value.orDefault(normal)

fun String?.isMp4Url(): Boolean = isVideoUrl()

fun String?.toBlankStr(): String = this ?: ""

fun Any?.toDisplayText(): String = this?.toString() ?: ""

fun Iterable<*>?.joinWith(separator: String): String = this?.joinToString(separator) ?: ""

/**
 * 拼接上传图片地址（跳过空项），规则同 joinPicUrls
 */
fun List<UploadPicMultipleEntity?>?.joinImageUrls(con: String = ";"): String = joinPicUrls(this?.filterNotNull(), con)

/**
 * 完整地址转为 COS 对象键：去掉协议、域名与查询参数，例如 https://host/user/img/a.jpg -> user/img/a.jpg
 */
fun String?.toCosKey(): String {
    val url = this.orEmpty()
    val path = if (url.contains("://")) url.substringAfter("://").substringAfter('/', "") else url
    // Leading slashes are trimmed, so a path such as "/user/img/highcase/..." becomes a key
    // without the slash.
    return path.substringBefore('?').trimStart('/')
}

/**
 * @return : 返回上传地址，同 buildUploadPath
 */
fun buildUploadKey(type: UploadType, isVideo: Boolean = false): String = buildUploadPath(type, isVideo)

fun UploadType.createCosPath(isVideo: Boolean = false): String = buildUploadPath(this, isVideo)
