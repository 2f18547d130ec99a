/*
 * Holds logout application form state for data binding. applyType picks which step section is
 * visible, and reason, remark and the picture list hold what the user enters.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.UploadPicMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class LogoutApplyNextViewModel : BaseViewModel() {

    // -1 未选择
    val applyType = IntObservableField(-1)

    val step1Visible = object : ObservableInt(applyType) {
        override fun get(): Int =
            if (applyType.get() == 1) View.VISIBLE else View.GONE
    }
    val step2Visible = object : ObservableInt(applyType) {
        override fun get(): Int =
            if (applyType.get() == 2) View.VISIBLE else View.GONE
    }
    /**
     * True for 0 as well, although 0 shows neither the step1 nor the step2 section.
     */
    val hasType = object : ObservableBoolean(applyType) {
        override fun get(): Boolean =
            applyType.get() >= 0
    }

    val reasonText = StringObservableField()
    val remarkText = StringObservableField()
    val picList = MutableLiveData<MutableList<UploadPicMultipleEntity>>()

    /**
     * The picture list starts with a single entry built with 0, so it is non-null from
     * construction.
     */
    init {
        picList.value = mutableListOf<UploadPicMultipleEntity>().apply {
            add(UploadPicMultipleEntity(0))
        }
    }

}
