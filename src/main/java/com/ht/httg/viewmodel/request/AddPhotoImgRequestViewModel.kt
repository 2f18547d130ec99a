package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Exposes no data and makes no requests beyond what BaseViewModel provides.
 */
class AddPhotoImgRequestViewModel : BaseViewModel() {
    // Live data holders that are created but never exposed
    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
}
