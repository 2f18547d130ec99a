/*
 * Holds the state of a report-upload form. typeId drives the upload label, the link hint and the
 * visibility of the picture area, while reportType drives the visibility of the link input.
 * linkInput and retentionTime feed the paste button text and the notice string. The picture and
 * video lists each start with one entry, so their observers see one item before anything is added.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.getNoteTypeInfo
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class UploadReportViewModel : BaseViewModel() {

    // 举报类型
    val reportType = IntObservableField()

    // 类型ID
    val typeId = StringObservableField()

    // 根据类型动态显示不同文字
    val uploadLabel = object : ObservableField<String>(typeId) {
        override fun get(): String {
            // Uses only the first component of the pair that getNoteTypeInfo returns for the
            // current typeId, prefixed with the upload wording; linkHint below builds its text the
            // same way.
            return "上传${getNoteTypeInfo(typeId.get()).first}"
        }
    }

    // 链接输入框提示
    val linkHint = object : ObservableField<String>(typeId) {
        override fun get(): String {
            return "请输入已发布的${getNoteTypeInfo(typeId.get()).first}链接"
        }
    }

    // 是否同意
    val agreed = BooleanObservableField()

    // 图片数量
    val picCount = IntObservableField()

    // 视频数量
    val videoCount = IntObservableField()

    // 图片列表
    val picList = MutableLiveData<MutableList<UploadPicMultipleEntity>?>()

    // 视频列表
    val videoList = MutableLiveData<MutableList<UploadVideoMultipleEntity>?>()

    // 举报内容
    val reportContent = StringObservableField()

    // 保留时间
    val retentionTime = StringObservableField()

    // 保留时间提示文本
    val retentionNotice = object : ObservableField<String>(retentionTime) {
        override fun get(): String {
            // Inserts retentionTime as is, so the parentheses stay empty while that field is
            // empty.
            return "未经通告主允许，不许在笔记保留时间内删除 (${retentionTime.get()})，否则将视为违规"
        }
    }

    // 链接输入框
    val linkInput = StringObservableField()

    // 粘贴按钮文本（根据链接输入框内容变化）
    val pasteButtonText = object : ObservableField<String>(linkInput) {
        override fun get(): String {
            // The button reads as paste while the field is empty and switches to clear once any
            // text is present.
            return if (linkInput.get().isEmpty()) "粘贴" else "清除"
        }
    }

    // 链接输入框是否可见（类型为1时可见）
    val linkVisibility = object : ObservableInt(reportType) {
        override fun get(): Int {
            // Only the value 1 shows the link input, while 0 or any other value hides it.
            return if (reportType.get() == 1) View.VISIBLE else View.GONE
        }
    }

    // 类型ID为 4~10 时可见
    val picVisibility = object : ObservableInt(typeId) {
        override fun get(): Int {
            // This is plain string equality, so for example "7" shows the area while "11", "3" or
            // "07" hide it.
            return if (typeId.get() == "4" || typeId.get() == "5" || typeId.get() == "6" || typeId.get() == "7"
                || typeId.get() == "8" || typeId.get() == "9" || typeId.get() == "10"
            ) View.VISIBLE else View.GONE
        }
    }

    init {
        // Both lists are replaced with fresh one-entry lists, and the entity constructors here
        // receive only 0.
        picList.value = mutableListOf()
        picList.value?.add(UploadPicMultipleEntity(0))
        videoList.value = mutableListOf()
        videoList.value?.add(UploadVideoMultipleEntity(0))
    }
}
