/*
 * Holds an order's reject reason and derives a visibility that hides the row while the reason is
 * empty. The derived value is recomputed whenever rejectReason is set.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderDetailRejectInfoViewModel : BaseViewModel() {
    val rejectReason = StringObservableField()
    val rejectReasonVisibility = object : ObservableField<Int>(rejectReason) {
        override fun get(): Int {
            return if (rejectReason.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
