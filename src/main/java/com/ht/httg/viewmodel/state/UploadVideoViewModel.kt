/*
 * Keeps an editable flag, true by default, and a video list that starts with one entry for a video
 * upload screen.
 */
package com.ht.httg.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class UploadVideoViewModel : BaseViewModel() {

    val videoList = MutableLiveData<MutableList<UploadVideoMultipleEntity>>()

    val editable = BooleanObservableField(true)

    init {
        videoList.value = mutableListOf()
        // The list is set first and its single entry is then added in place, which posts no
        // further value to observers.
        videoList.value?.add(UploadVideoMultipleEntity(0, "", "", 0, true))
    }
}
