/*
 * Holds one untyped LiveData, channelTypeResult, and declares no methods that set it.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChooseChannelTypeRequestViewModel : BaseViewModel() {
    var channelTypeResult = MutableLiveData<Any>()
}
