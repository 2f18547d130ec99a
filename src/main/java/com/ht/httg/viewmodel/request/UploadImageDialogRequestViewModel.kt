/*
 * Holds the list that backs an image-upload dialog, seeded with a single placeholder entry.
 */
package com.ht.httg.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadPicMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class UploadImageDialogRequestViewModel :BaseViewModel(){

    val uploadPicList = MutableLiveData<MutableList<UploadPicMultipleEntity>>()
    init {
        //列表以一个空的占位项开始
        uploadPicList.value= arrayListOf()
        // The entry goes into the list object already stored, so no second value is set, and
        // observers attached later receive the list holding it.
        uploadPicList.value?.add(
            UploadPicMultipleEntity(0, "", "", true)
        )

    }

}
