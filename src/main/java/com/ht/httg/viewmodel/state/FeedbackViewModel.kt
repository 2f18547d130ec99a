/*
 * Feedback form state: content with a 50-character counter, a list of feedback categories with one
 * selected, and pictures in LiveData. Init fills the categories and the pictures before any view
 * binds.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.model.bean.UploadPicMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class FeedbackViewModel : BaseViewModel() {

    /**
     * 内容
     */
    var content = StringObservableField()

    /**
     * 内容字数
     */
    var contentCount = object : ObservableField<String>(content) {
        // Shows the current length out of 50. For example, 7 characters gives "7/50".
        override fun get(): String {
            return if (content.get().isEmpty()) "0/50" else "${content.get().length}/50"
        }
    }
    /**
     * 反馈分类
     */
    var types = ObservableField<List<ItemBean>>()

    /**
     * 选中的反馈分类
     */
    var selectedType = ObservableField<ItemBean>()

    /**
     * 图片
     */
    var pictures = MutableLiveData<MutableList<UploadPicMultipleEntity>>()

    /**
     * Builds four fixed categories with ids "1" to "4" and selects the first. This way a category
     * is already chosen before the user picks one.
     */
    init {
        val bugItem = ItemBean("bug反馈", "1")
        val featureItem = ItemBean("功能建议", "2")
        val contentItem = ItemBean("内容建议", "3")
        val bodyItem = ItemBean("体验建议", "4")
        val typeList = ArrayList<ItemBean>().apply {
            add(bugItem);add(featureItem);add(contentItem);add(bodyItem)
        }
        types.set(typeList)
        selectedType.set(typeList[0])

        // Starts pictures with a single entry built from 0 alone, so the list is never empty at
        // first.
        pictures.value = ArrayList<UploadPicMultipleEntity>()
            .apply { add(UploadPicMultipleEntity(0)) }
    }
}
