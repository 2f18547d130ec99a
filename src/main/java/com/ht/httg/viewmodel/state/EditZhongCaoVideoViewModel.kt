/*
 * Holds selection state for a video list, plus three derived texts and flags for binding. The
 * button label and button visibility are recomputed from selected, and the summary is recomputed
 * from videos.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class EditZhongCaoVideoViewModel : BaseViewModel() {

    var videos = ObservableField<MutableList<String>>()
    var count = IntObservableField()
    var checkAll = BooleanObservableField()
    var selected = BooleanObservableField()

    var buttonText = object : ObservableField<String>(selected) {
        override fun get(): String {
            return if (selected.get()) "取消" else "选择"
        }
    }
    /**
     * Counts the whole videos list, not count. When videos is null, the template prints null.
     */
    var selectedSummary = object : ObservableField<String>(videos) {
        override fun get(): String {
            return "已选择 ${videos.get()?.size} 个"
        }
    }
    /**
     * Uses GONE rather than INVISIBLE, so the view takes no space when selection mode is off.
     */
    var buttonVisibility = object : ObservableInt(selected) {
        override fun get(): Int {
            return if (selected.get()) View.VISIBLE else View.GONE
        }
    }
}
