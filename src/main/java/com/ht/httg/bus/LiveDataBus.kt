package com.ht.httg.bus

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 事件总线: one MutableLiveData per key, made on first use and shared by everyone who posts to or
 * observes that key. An event reaches only the observers that were there when it was posted.
 */
class LiveDataBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any?> = bus.getOrPut(key) { EventLiveData() }

    // The typed form, with<T>(key); the empty vararg only sets it apart from the untyped one.
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, vararg typed: Unit): MutableLiveData<T> = with(key) as MutableLiveData<T>

    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = with<T>(key)

    fun channel(key: String) = with(key)

    fun <T> channel(key: String, type: Class<T>) = with(key, type)

    fun getChannel(key: String) = with(key)

    fun get(key: String) = with(key)

    companion object {
        @JvmField
        val instance = LiveDataBus()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun getInstance() = instance
    }
}
