/*
 * Holds the items for a video upload dialog in videoList, starting with one entry of itemType 0.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UploadVideoDialogRequestViewModel : BaseViewModel(){
    val videoList = MutableLiveData<MutableList<UploadVideoMultipleEntity>>()

    init {
        videoList.value = arrayListOf()
        // The entry is added in place to the list that was just set, so this does not emit a
        // second value change.
        videoList.value?.add(
            UploadVideoMultipleEntity(
                itemType = 0
            )
        )
    }
}
