package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ModelAuthRealNameAuthViewModel : BaseViewModel() {

    /**
     * Holds the name and ID number entered for real-name verification.
     */
    val name = StringObservableField()

    val idNumber = StringObservableField()

    // 绑定去认证文字
    val submitText = StringObservableField("去认证")

}
