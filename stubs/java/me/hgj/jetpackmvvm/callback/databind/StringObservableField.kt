// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): an ObservableField<String> whose get() never
// returns null (an unset value reads as "").
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
