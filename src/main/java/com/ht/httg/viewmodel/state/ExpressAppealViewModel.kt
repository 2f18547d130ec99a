/*
 * Form state for an appeal: proof pictures in LiveData, three text fields, and a character
 * counter. The counter is recomputed whenever description changes.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadPicMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ExpressAppealViewModel : BaseViewModel() {

    /**
     * 凭证图片
     */
    var pics = MutableLiveData<MutableList<UploadPicMultipleEntity>>()

    /**
     * 申诉理由
     */
    var appealReason = StringObservableField()

    /**
     * 联系方式
     */
    var contact = StringObservableField()

    /**
     * 问题描述
     */
    var description = StringObservableField()

    /**
     * 问题描述字数
     */
    val countText = object : ObservableField<String>(description) {
        // Shows the current length out of 100. For example, 12 characters gives "12/100". Nothing
        // here limits the length.
        override fun get(): String {
            return if (description.get().isEmpty()) "0/100" else "${description.get().length}/100"
        }
    }

    /**
     * Seeds pics with a single entry, so observers never see a null or empty list at first.
     */
    init {
        pics.value = ArrayList<UploadPicMultipleEntity>()
            .apply {
                add(UploadPicMultipleEntity(0, "", "", true))
            }
    }
}
