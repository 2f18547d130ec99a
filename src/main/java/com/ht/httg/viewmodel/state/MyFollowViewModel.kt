/*
 * Holds the follow count as the only observable field for binding.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class MyFollowViewModel : BaseViewModel() {
    val followCount = IntObservableField()
}
