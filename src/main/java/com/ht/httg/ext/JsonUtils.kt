/*
 * Parses JSON text into a given class through GsonUtils, returning null for empty input or parse
 * failure.
 */
package com.ht.httg.ext

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 通用 JSON -> 对象 解析的轻量工具
 */

/**
 * 将 JSON 字符串解析为指定类型对象
 */
fun <T> fromJson(json: String?, clazz: Class<T>): T? {
    if (json.isNullOrEmpty()) return null
    return try {
        GsonUtils.fromJson(json, clazz)
    } catch (e: Exception) {
        LogUtils.e("fromJson:error:" + e.message)
        null
    }
}

object JsonUtils {
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = com.ht.httg.ext.fromJson(json, clazz)
}
