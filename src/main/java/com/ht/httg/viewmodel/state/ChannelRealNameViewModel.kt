/*
 * Holds the ID card number and real name a user enters, plus a mutable integer state starting at
 * 0.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChannelRealNameViewModel : BaseViewModel() {
    var state = 0

    val idCard = StringObservableField()

    val realName = StringObservableField()
}
