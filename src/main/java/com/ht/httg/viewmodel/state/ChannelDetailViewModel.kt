/*
 * Turns one channel detail record, a platform type code and an enabled flag into display values
 * for data binding. Each derived observable is built with its source fields as dependencies, so a
 * change to any source re-notifies it. Its overridden get() then recomputes the value from those
 * sources at read time rather than storing one. Callers only need to set typeCode, detail or
 * enabled, and every derived field follows.
 */
package com.ht.httg.viewmodel.state

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable

import com.ht.httg.R
import com.ht.httg.ext.formatCount
import com.ht.httg.ext.getChannelAvatarUrl
import com.ht.httg.model.bean.ChannelDetailResponse

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.util.c_2

/**
 * 文件描述 渠道详情
 */
class ChannelDetailViewModel : BaseViewModel() {
    /**
     * Platform type code; "1" to "7" are the recognised values, and it drives typeIcon, updateText
     * and the avatar fallback.
     */
    val typeCode = StringObservableField()
    val inputText = StringObservableField()
    /**
     * Source record for most derived fields; while it is null, every ?. read yields null, so each
     * derived field takes its else branch or fallback.
     */
    val detail = ObservableParcelable<ChannelDetailResponse>()
    /**
     * Defaults to true; when false it hides the auth edit control, the auth flag and the two
     * enabled-driven visibilities below.
     */
    val enabled = BooleanObservableField(true)

    /**
     * Returns 0 for an unknown or unset type code.
     */
    val typeIcon: ObservableInt = object : ObservableInt(typeCode) {
        override fun get(): Int {
            return when (typeCode.get()) {
                "1" -> R.drawable.type_dy
                "2" -> R.drawable.type_ks
                "3" -> R.drawable.type_xhs
                "4" -> R.drawable.type_sph
                "5" -> R.drawable.type_fxg
                "6" -> R.drawable.type_tt
                "7" -> R.drawable.type_gzh
                else -> 0
            }
        }
    }

    val genderVisibility: ObservableInt = object : ObservableInt(detail) {
        override fun get(): Int {
            val sex = detail.get()?.user_sex
            // Only the four recognised values show the gender view; e.g. user_sex "男" gives
            // VISIBLE, while "x" or null gives GONE.
            return if (sex != "1" && sex != "女" && sex != "2" && sex != "男") View.GONE else View.VISIBLE
        }
    }

    val genderIcon: ObservableInt = object : ObservableInt(detail) {
        override fun get(): Int {
            val sex = detail.get()?.user_sex
            // Accepts the same four values as genderVisibility, so whenever the gender view is
            // visible its icon is nonzero.
            return when (sex) {
                "1", "女" -> R.drawable.nv
                "2", "男" -> R.drawable.nan
                else -> 0
            }
        }
    }

    val description: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String {
            // Only a null desc falls back to the placeholder text; an empty string is kept as is.
            return detail.get()?.desc ?: "暂无简介"
        }
    }

    /**
     * Count fields pass the raw, possibly null value to formatCount with "0" as its second
     * argument.
     */
    val avgLikes: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String {
            return formatCount(detail.get()?.avg_zan, "0")
        }
    }

    val likeCount: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String {
            c_2.f("1111111----" + detail.get()?.like_count)
            return formatCount(detail.get()?.like_count, "0")
        }
    }

    val fansCount: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String {
            return formatCount(detail.get()?.fans_num, "0")
        }
    }

    val nickname: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String {
            return detail.get()?.auth_nickname ?: ""
        }
    }

    /**
     * Depends on typeCode as well as detail because the fallback URL is chosen by type code.
     */
    val avatar: ObservableField<String> = object : ObservableField<String>(typeCode, detail) {
        override fun get(): String {
            val authImg = detail.get()?.auth_headico
            // A missing or empty auth_headico falls back to getChannelAvatarUrl; the isNullOrEmpty
            // check is what makes the !! below non-null.
            return if (authImg.isNullOrEmpty()) {
                getChannelAvatarUrl(typeCode.get())
            } else {
                authImg!!
            }
        }
    }

    val authVisibility: ObservableInt = object : ObservableInt(detail) {
        override fun get(): Int {
            return if (detail.get()?.auth_type == "3") View.VISIBLE else View.GONE
        }
    }

    val authEditVisibility: ObservableInt = object : ObservableInt(detail, enabled) {
        override fun get(): Int {
            val authType = detail.get()?.auth_type
            // Only auth types "1", "3" and "4" can show the edit control; any other type,
            // including a null detail, hides it before enabled is read.
            if (authType != "3" && authType != "4" && authType != "1") {
                return View.GONE
            }
            // E.g. auth_type "4" with auth_state "2" and enabled true gives VISIBLE; the same with
            // enabled false gives GONE.
            return if (enabled.get() && detail.get()?.auth_state == "2") View.VISIBLE else View.GONE
        }
    }

    val updateText: ObservableField<String> = object : ObservableField<String>(typeCode) {
        override fun get(): String {
            // Codes "1" and "3" share one label; "2" and unknown codes yield an empty string.
            return when (typeCode.get()) {
                "1" -> "更新笔记"
                "3" -> "更新笔记"
                "6" -> "更新数据"
                "4", "5", "7" -> "更新作品"
                else -> ""
            }
        }
    }

    val collectedCount: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String {
            return formatCount(detail.get()?.collected_count, "0")
        }
    }

    val authFlagVisibility: ObservableInt = object : ObservableInt(detail, enabled) {
        override fun get(): Int {
            val state = detail.get()?.auth_state
            // Shown only for auth_state "2" or "3", and then only while enabled is true.
            if (state != "2" && detail.get()?.auth_state != "3") {
                return View.GONE
            }
            return if (enabled.get()) View.VISIBLE else View.GONE
        }
    }

    val visibilityWhenFlagged: ObservableInt = object : ObservableInt(enabled) {
        override fun get(): Int {
            return if (enabled.get()) View.VISIBLE else View.GONE
        }
    }

    val visibilityWhenFlaggedAlt: ObservableInt = object : ObservableInt(enabled) {
        override fun get(): Int {
            return if (enabled.get()) View.VISIBLE else View.GONE
        }
    }

    /**
     * True only for auth_state "2", the same state authEditVisibility requires.
     */
    val isVerified: ObservableBoolean = object : ObservableBoolean(detail) {
        override fun get(): Boolean {
            return detail.get()?.auth_state == "2"
        }
    }

    val authStateText: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String {
            return when (detail.get()?.auth_state) {
                "1" -> "审核中"
                "2" -> "已认证"
                "3" -> "未通过"
                else -> ""
            }
        }
    }

    val authStateIcon: ObservableField<Int> = object : ObservableField<Int>(detail) {
        override fun get(): Int {
            // An unknown or null state falls back to the same icon as "1", although authStateText
            // gives an empty string for it.
            return when (detail.get()?.auth_state) {
                "1" -> R.drawable.shenhe
                "2" -> R.drawable.yirenzheng
                "3" -> R.drawable.weitongguo
                else -> R.drawable.shenhe
            }
        }
    }

    val authPendingVisibility: ObservableInt = object : ObservableInt(detail) {
        override fun get(): Int {
            // Visible only for the three states that have text mappings, so the fallback icon case
            // is hidden.
            return when (detail.get()?.auth_state) {
                "1", "2", "3" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    val tiktokVisibility: ObservableInt = object : ObservableInt(detail) {
        override fun get(): Int {
            // Requires both auth_type "4" and tiktok_window "1"; tiktokWindowVisibility computes
            // the same result.
            val isTiktok = detail.get()?.auth_type == "4"
            val isWindowOpen = detail.get()?.tiktok_window == "1"
            return if (isTiktok && isWindowOpen) View.VISIBLE else View.GONE
        }
    }

    val commerceSales: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String {
            return formatCount(detail.get()?.commerce_sales, "0")
        }
    }

    val tiktokWindowVisibility: ObservableInt = object : ObservableInt(detail) {
        override fun get(): Int {
            val isTiktok = detail.get()?.auth_type == "4"
            val isWindowOpen = detail.get()?.tiktok_window == "1"
            return if (isTiktok && isWindowOpen) View.VISIBLE else View.GONE
        }
    }

    val commerceLevelIcon: ObservableInt = object : ObservableInt(detail) {
        override fun get(): Int {
            // Levels "0" through "6" map to drawables; any other value, or a null detail, yields
            // -1.
            return when (detail.get()?.commerce_level) {
                "0" -> R.drawable.commerce_0
                "1" -> R.drawable.commerce_1
                "2" -> R.drawable.commerce_2
                "3" -> R.drawable.commerce_3
                "4" -> R.drawable.commerce_4
                "5" -> R.drawable.commerce_5
                "6" -> R.drawable.commerce_6
                else -> -1
            }
        }
    }
}
