// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): an ObservableField<Boolean> whose get() never
// returns null (an unset value reads as false).
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
