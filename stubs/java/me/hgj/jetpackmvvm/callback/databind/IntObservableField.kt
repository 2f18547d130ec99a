// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): an ObservableField<Int> whose get() never
// returns null (an unset value reads as 0).
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get() ?: 0
}
