/*
 * Holds bindable state for a web screen: a real-name response and a URL string, both empty until
 * set.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import com.ht.httg.model.bean.RealNameResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class WebViewModel : BaseViewModel() {

    val realName = ObservableField<RealNameResponse>()

    val urlText = StringObservableField()
}
