/*
 * Holds one bindable string field, content, and nothing else.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MessageDetailViewModel : BaseViewModel() {
    val content = StringObservableField()
}
