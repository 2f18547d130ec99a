package com.ht.httg.util

import com.ht.httg.bus.PrefStore

/**
 * Login state and the notice filter choices, kept by PrefStore.
 */
object CacheUtil {
    fun isLogin(): Boolean = PrefStore.isLoggedIn()

    fun setClearYbm(clear: Boolean) = PrefStore.setClearYbm(clear)

    fun setOnlySetCity(onlySetCity: Boolean) = PrefStore.setOnlySetCity(onlySetCity)
}
