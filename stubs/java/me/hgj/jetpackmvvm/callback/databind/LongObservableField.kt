// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): an ObservableField<Long> whose get() never
// returns null (an unset value reads as 0L).
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class LongObservableField(value: Long = 0L) : ObservableField<Long>(value) {
    override fun get(): Long = super.get() ?: 0L
}
