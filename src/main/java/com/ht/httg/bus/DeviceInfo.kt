/*
 * Collects the app's version name and code, then every static Build field readable by reflection,
 * into one string map keyed by field name; a failure at any step just leaves those keys out.
 */
package com.ht.httg.bus

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun getDeviceInfo(ctx: Context): HashMap<String, String> {
    val deviceMap = hashMapOf<String, String>()

    try {
        ctx.packageManager.getPackageInfo(
            ctx.packageName,
            PackageManager.GET_ACTIVITIES
        )?.let {
            deviceMap.put("versionName", it.versionName)
            deviceMap.put("versionCode", it.versionCode.toString())
        }
    } catch (e: Exception) {
    }
    // Static fields are read with a null receiver and stored as their toString text, e.g. MODEL
    // keyed to the model name.
    for (field in Build::class.java.declaredFields) {
        try {
            field.isAccessible = true
            val name = field.name
            val value = field.get(null).toString()
            deviceMap.put(name, value)
        } catch (ignored: Exception) {
        }
    }

    return deviceMap
}

object DeviceInfo {
    /**
     * The name is qualified because an unqualified call here would resolve to this same member and
     * recurse forever.
     */
    fun getDeviceInfo(ctx: Context): HashMap<String, String> = com.ht.httg.bus.getDeviceInfo(ctx)
}
