/*
 * Holds the text and the picture and video lists for a buyer-show upload form, and seeds each list
 * with a single entry at construction.
 */
package com.ht.httg.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class UploadBuyerShowViewModel : BaseViewModel() {

    val content = StringObservableField()

    val picList = MutableLiveData<MutableList<UploadPicMultipleEntity>?>()

    val videoList = MutableLiveData<MutableList<UploadVideoMultipleEntity>?>()

    init {
        // The entry is added to the list that is already held, which does not by itself notify
        // observers; at construction none are attached yet.
        picList.value = mutableListOf()
        picList.value?.add(UploadPicMultipleEntity(0, "", "", true))
        videoList.value = mutableListOf()
        videoList.value?.add(UploadVideoMultipleEntity(0, "", "", 4, true))
    }
}
