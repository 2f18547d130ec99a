// Stand-in for LoadSir (com.kingja.loadsir): holds the registered page states (callbacks) and the
// default one; register(target) wraps a view in a LoadLayout and returns its LoadService.
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(builder: Builder) {

    internal val callbacks: List<Callback> = builder.callbacks.toList()
    internal val defaultCallback: Class<out Callback>? = builder.defaultCallback

    /** Wraps target (a View, or an Activity's content view) and shows the default state. */
    fun register(target: Any?, onReloadListener: Callback.OnReloadListener?): LoadService<Any> =
        LoadService(target, onReloadListener, this)

    class Builder {
        internal val callbacks = ArrayList<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback) }

        fun setDefaultCallback(callback: Class<out Callback>): Builder = apply { defaultCallback = callback }

        /** Makes this builder's states the ones getDefault() registers with. */
        fun commit() {
            default = LoadSir(this)
        }

        fun build(): LoadSir = LoadSir(this)
    }

    companion object {
        @Volatile
        private var default: LoadSir? = null

        @JvmStatic
        fun getDefault(): LoadSir = default ?: LoadSir(Builder()).also { default = it }

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
