/*
 * Turns the app's string and integer codes for channels, model types, order statuses, note types,
 * badges, roles and courses into display labels, image URLs and drawable resource ids, and turns a
 * few back into codes; it also measures system bar sizes from a Context. Each lookup is a plain
 * when over literal values, and returns an empty string, 0 or a fallback entry when nothing
 * matches, so callers must treat those results as "no value". Some tables share codes:
 * mapTypeToCode turns the note-type codes of getNoteTypeInfo into the channel codes read by
 * getChannelName and getChannelIconRes, and getOrderStatusCode reverses part of getStatusText. The
 * functions keep no state of their own.
 */
package com.ht.httg.ext

import android.content.Context
import androidx.annotation.DrawableRes
import com.ht.httg.R
import com.ht.httg.model.bean.ItemBean

/**
 * Resolves the actionBarSize attribute against the context's theme and returns it in pixels; if
 * the theme does not define it, the default 0f is returned.
 */
fun getActionBarSize(context: Context): Float {
    val styledAttributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    val actionBarSize = styledAttributes.getDimension(0, 0f)

    // This returns the TypedArray to its pool, so the dimension has to be read before this call
    // and not after it.
    styledAttributes.recycle()
    return actionBarSize
}


/**
 * Any channel code not listed here, including null and "2", yields the default image URL.
 */
fun getChannelAvatarUrl(channelCode: String?) = when (channelCode) {
    "1" -> "https://img.cdn-host.example/common/resource/channel_icon/avatar_guang.png"
    "7" -> "https://img.cdn-host.example/common/resource/channel_icon/avatar_bili.png"
    "6" -> "https://img.cdn-host.example/common/resource/channel_icon/avatar_weibo.png"
    "5" -> "https://img.cdn-host.example/common/resource/channel_icon/avatar_ks.png"
    "4" -> "https://img.cdn-host.example/common/resource/channel_icon/avatar_dy.png"
    "3" -> "https://img.cdn-host.example/common/resource/channel_icon/avatar_xhs.png"
    else -> "https://img.cdn-host.example/common/resource/mine_icon/default.png"
}


/** 根据模特类型名称获取类型码 */
fun getModelTypeCode(modelName: String?): String = when (modelName) {
    "男模" -> "101"
    "女模" -> "102"
    "女童模" -> "103"
    "中老年女模" -> "104"
    "中老年男模" -> "105"
    "情侣模特" -> "106"
    "亲子模特" -> "107"
    "宠模" -> "108"
    "男童模" -> "109"
    else -> ""
}
/** 根据类型码获取类型名称 */
fun getModelTypeName(modelTypeCode: String?): String = when (modelTypeCode) {
    "101" -> "男模"
    "102" -> "女模"
    "103" -> "女童模"
    "104" -> "中老年女模"
    "105" -> "中老年男模"
    "106" -> "情侣模特"
    "107" -> "亲子模特"
    "108" -> "宠模"
    "109" -> "男童模"
    else -> ""
}

        /**
         * Reverses getStatusText for a subset of labels, and an unknown title gives 0, which
         * getStatusText turns back into an empty string. A label shared by several codes maps to
         * only one of them: getStatusText(20) is "已取消", and that label comes back here as 14.
         */
        fun getOrderStatusCode(title:String):Int{
            return when (title) {
                        "待派单" -> 1
                    "被拒绝" -> 2
                    "待发货" -> 3
                    "待收货" -> 4
                    "待拍摄" -> 5
                    "待审核" -> 6
                    "审核拒绝" -> 7
                    "待寄回" -> 8
                    "待确认" -> 9
                    "已完成" -> 10
                    "待沟通" -> 18
                    "待赔付" -> 19
                    "被邀请" -> 15
                    "取消中" -> 17
                    "已取消" -> 14
                    "待议价" -> 28
                    "违约订单" -> 50
                    "纠纷" -> 40
                    "寄回待取消" -> 29
                    "退回取消" -> 31
                    else -> 0
                    }
        }

        /**
         * Null or unknown codes give 0, which is not a valid resource id, so callers must check
         * the result before loading it.
         */
        @DrawableRes
        fun getChannelIconRes(channelCode: String?): Int = when (channelCode) {
            "1" -> R.drawable.ic_channel_1
            "2" -> R.drawable.ic_channel_2
            "3" -> R.drawable.ic_channel_3
            "4" -> R.drawable.ic_channel_4
            "5" -> R.drawable.ic_channel_5
            "6" -> R.drawable.ic_channel_6
            "7" -> R.drawable.ic_channel_7
            else -> 0
        }
        /**
         * Uses the same channel codes as getChannelIconRes, and unknown codes give an empty
         * string.
         */
        fun getChannelName(channelCode: String?): String = when (channelCode) {
            "1" -> "淘宝逛逛"
            "2" -> "京东"
            "3" -> "小红书"
            "4" -> "抖音"
            "5" -> "快手"
            "6" -> "微博"
            "7" -> "哔哩哔哩"
            else -> ""
        }

/**
 * Only codes "1" to "4" resolve to an icon, and anything else gives 0.
 */
@DrawableRes
        fun getBadgeIconRes(badgeType: String?): Int = when (badgeType) {
            "1" -> R.drawable.ic_badge_1
            "2" -> R.drawable.ic_badge_2
            "3" -> R.drawable.ic_badge_3
            "4" -> R.drawable.ic_badge_4
            else -> 0
        }

        /** 真实打底页 */
        fun getRealBackUri(): String {
            return "htesign://httg/realBack"
        }

            /**
             * Same lookup as findItemByName, but on a non-null receiver: it returns the first item
             * whose name equals name, or null.
             */
            fun List<ItemBean>.getSelectBean(name: String?): ItemBean? = this.firstOrNull { it.name == name }


        fun getStatusBarHeight(context: Context): Int {
            // getIdentifier returns 0 when the framework defines no such dimen, which the check
            // below relies on.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // -1 marks an unknown height, so it must not be used directly as a size or padding.
            return if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else {
                -1
            }
        }


        /**
         * Returns a label and an image URL. Codes "1" to "3" have no image and give an empty URL,
         * and unknown codes give two empty strings. These note-type codes differ from the channel
         * codes, and mapTypeToCode converts between them.
         */
        fun getNoteTypeInfo(noteType: String?): Pair<String, String> = when (noteType) {
        /** 京东种草秀 */
            "7" -> "京东种草秀作品" to "https://img.cdn-host.example/user/img/auth_course/note_jc_jingdong.png"
        /** 淘宝逛逛 */
            "5" -> "淘宝逛逛作品" to "https://img.cdn-host.example/user/img/auth_course/note_jc_taobao.png"
        /** 小红书笔记 */
            "4" -> "小红书笔记" to "https://img.cdn-host.example/user/img/auth_course/note_jc_xhs.png"
        /** 哔哩哔哩投稿 */
            "10" -> "哔哩哔哩投稿" to "https://img.cdn-host.example/user/img/auth_course/note_jc_bili.png"
        /** 微博 */
            "9" -> "微博" to "https://img.cdn-host.example/user/img/auth_course/note_jc_weibo.png"
        /** 快手作品 */
            "8" -> "快手作品" to "https://img.cdn-host.example/user/img/auth_course/note_jc_kuaishou.png"
        /** 抖音作品 */
            "6" -> "抖音作品" to "https://img.cdn-host.example/user/img/auth_course/note_jc_douyin.png"
        /** 种草 */
            "2" -> "种草" to ""
        /** 模特图 */
            "1" -> "模特图" to ""
        /** 主图详情页 */
            "3" -> "主图详情页" to ""

            else -> "" to ""
        }

        // 返回 drawable 资源 id，未匹配时为 0
        fun getTypeIconRes(type: String?, subType: String?): Int {
            // Only type "4" reads subType, and its unmatched subtypes fall back to a default id
            // instead of 0; every other type ignores subType.
            val bgRes = when (type) {
                "1" -> 2131231023
                "2" -> 2131231216
                "3" -> 2131231221
                "4" -> when (subType) {
                    "1" -> 2131231209
                    "2" -> 2131231212
                    "3" -> 2131231211
                    else -> 2131231210
                }
                "5" -> 2131231178
                "6" -> 2131230930
                "7" -> 2131230965
                "8" -> 2131230971
                "11" -> 2131230984
                "9" -> 2131231204
                "10" -> 2131230880
                else -> 0
            }
            return bgRes
        }

        // 返回 drawable 资源 id，role 不为 "2" 时为 0
        fun getRoleIconRes(role: String?, roleType: String?) =
            if (role == "2") {
                // Unknown roleType values get the same icon as "1", so role "2" always yields a
                // nonzero id.
                when (roleType) {
                    "1" -> 2131231213
                    "2" -> 2131231215
                    "3" -> 2131231214
                    else -> 2131231213
                }
            } else {0}


        // 返回 drawable 资源 id
        fun getCourseIconRes(courseType:String?):Int {
           // Only "2" gets a different icon, and "1", null and any other value share one id.
           return when (courseType) {
                "1" -> {
                   2131231220
               }
                "2" -> {
                  2131230966

                }
               else ->  2131231220
           }
        }

/**
 * Joins optional price and feature parts, each followed by " · ", in front of the order count. For
 * example, priceRange "0", feature "A" and orderCount null give "A · 接单0", because isEmptyValue
 * treats "0" as empty.
 */
fun buildSubtitle(
            priceRange: String?,
            feature: String?,
            orderCount: String?,
        ): String {
            val pricePart   = if (isEmptyValue(priceRange)) "" else "$priceRange · "
            val featurePart = if (feature.isNullOrEmpty()) "" else "$feature · "
            // An empty count is shown as "0" rather than being dropped, so the result always ends
            // with the count.
            val countText   = if (orderCount.isNullOrEmpty()) "0" else orderCount
            val parts      = "${pricePart}${featurePart}" + "接单$countText"
            return parts
        }


/**
 * Converts note-type codes as used in getNoteTypeInfo into channel codes as used in
 * getChannelName; for example "4" becomes "3", and both codes carry the same platform label. Note
 * types without a channel, such as "1" to "3", and null give an empty string.
 */
fun String?.mapTypeToCode(): String =
    when (this) {
        "4"  -> "3"
        "5"  -> "1"
        "6"  -> "4"
        "7"  -> "2"
        "8"  -> "5"
        "9"  -> "6"
        "10" -> "7"
        else -> ""
    }

/**
 * Statuses 3 to 7 form group "2", and all others, including unknown ones, form group "1"; for
 * example, 10 gives "1".
 */
fun Int.getStatusGroup(): String =
    when (this) {
        3,
        4,
        5,
        6,
        7 -> "2"
        else -> "1"
    }

/**
 * Several codes share one label, for example 14, 20, 22 and 23 all read as "已取消", so this mapping
 * cannot be reversed exactly; unknown codes, including 0, give an empty string.
 */
fun Int.getStatusText(): String =
    when (this) {
        30 -> "已拒绝"
        1 -> "待派单"
        2 -> "被拒绝"
        3 -> "待发货"
        4 -> "待收货"
        5 -> "待拍摄"
        6 -> "待审核"
        7 -> "审核拒绝"
        8 -> "待寄回"
        9 -> "待确认"
        10 -> "已完成"
        11 -> "达人取消"
        12 -> "通告主取消"
        13 -> "沟通超时"
        18 -> "待沟通"
        19 -> "待赔付"
        15 -> "被邀请"
        16 -> "邀请被拒绝"
        17 -> "取消中"
        14, 20, 22, 23 -> "已取消"
        21 -> "待完成"
        24, 25 -> "赔付取消"
        26 -> "未响应取消"
        27 -> "取消报名"
        28 -> "待议价"
        40 -> "纠纷"
        50 ->"违约订单"
        else -> ""
    }

/**
 * 状态码映射。
 * 如果状态码不在下面的匹配范围内，默认返回 0。
 */
fun mapStatusCode(statusCode: Int): Int {
    // Maps codes 1 to 7 onto another numbering, for example 5 becomes 8 and 1 becomes 11; zero,
    // negatives and anything above 7 give 0.
    return when (statusCode) {

        1 -> 11
        2 -> 4
        3 -> 5
        4 -> 6
        5 -> 8
        6 -> 9
        7 -> 10
        else -> 0
    }
}

/** 状态栏高度（px），取不到时为 -1 */
val statusBarHeight: Int
    get() = getStatusBarHeight(me.hgj.jetpackmvvm.base.a())

/** ActionBar 高度（px），按应用主题取值 */
val actionBarSize: Float
    get() = getActionBarSize(me.hgj.jetpackmvvm.base.a())

/** 空值：null、空串或 "0" */
fun isEmptyValue(value: String?): Boolean = value.isNullOrEmpty() || value == "0"

/**
 * Shorthand for getChannelName, so null and unknown codes give an empty string.
 */
fun String?.toChannelTypeName(): String = getChannelName(this)

/** 按名称找选项，找不到为 null */
fun findItemByName(options: List<ItemBean>?, name: String?): ItemBean? = options?.firstOrNull { it.name == name }

/**
 * 通告列表 tab 对应的 stage：第 0 个为全部（0），第 i 个为 task_require i（见 R.array.notice_task_type）
 */
fun getNoticeTypeByTab(tabPosition: Int): Int = tabPosition
