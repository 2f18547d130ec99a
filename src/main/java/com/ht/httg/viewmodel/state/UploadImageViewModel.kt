/*
 * Keeps an editable flag, true by default, and a picture list that starts with one entry for an
 * image upload screen.
 */
package com.ht.httg.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadPicMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class UploadImageViewModel : BaseViewModel() {

    val picList = MutableLiveData<MutableList<UploadPicMultipleEntity>>()

    val editable = BooleanObservableField(true)

    init {
        // Adding through value changes the held list in place without posting a new value.
        picList.value = mutableListOf()
        picList.value?.add(UploadPicMultipleEntity(0, "", "", true))
    }
}
