/*
 * Reads two display settings from separate stores: the mode int from the app MMKV store, default
 * 1, and the theme color from the default SharedPreferences, falling back to actionsheet_blue.
 */
package com.ht.httg.bus

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.preference.PreferenceManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ht.httg.R
import com.tencent.mmkv.MMKV

object ThemeColor {
    // Some callers reach it as ThemeColor.Instance.
    @Suppress("PropertyName")
    val Instance: ThemeColor get() = this

    fun getMode(): Int =
        MMKV.mmkvWithID("app").decodeInt("mode", 1)

    // Callers also reach these as ThemeColor.instance and ThemeColor.mode.
    @get:JvmName("instanceValue")
    val instance: ThemeColor get() = this
    /**
     * Without these JvmNames the getters would compile to getInstance and getMode, clashing with
     * the getter of Instance and with the getMode function.
     */
    @get:JvmName("modeValue")
    val mode: Int get() = getMode()

    /**
     * 从SharedPreferences里取出当前的颜色，取不出则取默认值
     */
    @ColorInt
    fun getThemeColor(context: Context): Int {
        val defaultPreference = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultColor = ContextCompat.getColor(context, R.color.actionsheet_blue)
        // A stored 0 is returned as is; any other color that is not fully opaque is replaced by
        // the default, e.g. 0x80FF0000 gives the default.
        val themeColor = defaultPreference.getInt("color", defaultColor)

        //对传来的颜色加校验,防止传来半透明色
        return if (themeColor == 0 || Color.alpha(themeColor) == 255) {
            themeColor
        } else {
            defaultColor
        }
    }


    /**
     * The single empty state set matches every state, so the list yields the theme color
     * everywhere.
     */
    fun createColorStateList(context: Context): ColorStateList = ColorStateList(
        arrayOf(intArrayOf()),
        intArrayOf(getThemeColor(context))
    )
}
