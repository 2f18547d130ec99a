/*
 * Holds state for an auth code screen: a countdown integer, a code string and save button text
 * starting as "保存二维码".
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DyAuthCodeViewModel : BaseViewModel() {
    val countdown = IntObservableField()
    val code = StringObservableField()
    val saveButtonText = StringObservableField("保存二维码")
}
