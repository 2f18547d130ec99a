/*
 * Holds fixed text for an about screen: the app version and a constant registration string.
 */
package com.ht.httg.viewmodel.state

import com.blankj.utilcode.util.AppUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class AboutHttgViewModel : BaseViewModel() {
    /**
     * Read once at construction, so version name 1.2.0 shows as V1.2.0.
     */
    val version = StringObservableField("V${AppUtils.getAppVersionName()}")
    val icpText = StringObservableField("浙ICP备2020036936号-3A")
}
