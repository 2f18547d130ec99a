/*
 * Backs the high-level application form. applyInfo holds the parcelable response and description
 * holds the typed text, and the other fields each derive a bindable display value from one of
 * them. Each derived field re-reads its source on every get and lists it as a dependency.
 * tipVisible depends on tipText, which depends on applyInfo, so a change to applyInfo reaches
 * tipVisible through that chain.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import androidx.lifecycle.MutableLiveData
import com.ht.httg.model.bean.ApplyHighLevelResponse
import com.ht.httg.model.bean.UploadPicMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MdApplyHighLevelViewModel : BaseViewModel() {

    val applyInfo = ObservableParcelable<ApplyHighLevelResponse>()
    val description = StringObservableField()

    /**
     * For example, 35 typed characters give "35/200". The empty branch gives the same result as
     * length 0.
     */
    val countText = object : ObservableField<String>(description) {
        override fun get(): String =
            if (description.get().isEmpty()) "0/200" else "${description.get().length}/200"
    }

    val clearVisible = object : ObservableInt(description) {
        override fun get(): Int =
            if (description.get().isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A null response, a null id and an empty id all count as no application; idPresentVisible is
     * the exact opposite.
     */
    val emptyIdVisible = object : ObservableInt(applyInfo) {
        override fun get(): Int =
            if (applyInfo.get()?.id.orEmpty().isEmpty()) View.VISIBLE else View.GONE
    }

    val idPresentVisible = object : ObservableInt(applyInfo) {
        override fun get(): Int =
            if (applyInfo.get()?.id.orEmpty().isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Any state other than "1" or "3", including a null response, yields an empty string.
     */
    val stateText = object : ObservableField<String>(applyInfo) {
        override fun get(): String =
            when (applyInfo.get()?.state) {
                "1" -> "您的申请正在审核中~"
                "3" -> "您的申请已被拒绝"
                else -> ""
            }
    }

    val tipText = object : ObservableField<String>(applyInfo) {
        override fun get(): String =
            if (applyInfo.get()?.id.orEmpty().isEmpty())
                "· 经平台根据出图质量/出图效率/通告主评价/是否存在违约记录等方面审核通过后可以升级为优质麻豆！\n" +
                    "· 若未审核通过，还需继续努力，加强拍摄技巧和效率！\n" +
                    "· 90天后可以重新提交素材申请"
            else applyInfo.get()?.message.orEmpty()
    }

    /**
     * The no-id guidance is never empty, so this hides the tip only when an id exists and its
     * message is null or empty.
     */
    val tipVisible = object : ObservableInt(tipText) {
        override fun get(): Int =
            if (tipText.get().isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    val imageList = MutableLiveData<MutableList<UploadPicMultipleEntity>>()

    init {
        imageList.value = mutableListOf<UploadPicMultipleEntity>().apply {
            add(UploadPicMultipleEntity(0))
        }
    }

}
