/*
 * Holds the state of an appeal form. The appeal type, plus the order status for one type, selects
 * the title, the explanatory text and the upload hint. The typed content drives a character
 * counter and a visibility flag, and imageList carries the upload entries. Derived fields are
 * ObservableFields declared with their dependencies, so get() recomputes on read and bound views
 * refresh when type, status or content change.
 */
package com.ht.httg.viewmodel.state

import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.ht.httg.ext.pinkFont
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.wrapInBr
import com.ht.httg.model.bean.UploadPicMultipleEntity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderAppealViewModel: BaseViewModel() {
    val appealNote = StringObservableField()
    val status = IntObservableField()
    val type = IntObservableField()
    val contact = StringObservableField()


    // appeal types: 19 compensation, 40 dispute, 50 breach
    val title: ObservableField<String> = object : ObservableField<String>(type) {
        // Any value other than the three listed codes falls back to the generic title.
        override fun get(): String = when (type.get()) {
            19   -> "赔付申诉"
            40   -> "纠纷申诉"
            50   -> "违约申诉"
            else -> "申诉"
        }
    }

    /**
     * This field depends on status as well as type because the type 50 wording changes when status
     * is 3. Each branch yields one string, and toHtml parses it once, so the pinkFont and wrapInBr
     * output in the type 40 text is embedded before parsing.
     */
    val description: ObservableField<Spanned> = object : ObservableField<Spanned>(type, status) {
        override fun get(): Spanned {
            return when (type.get()) {
                19 -> "赔付申诉只有一次机会，请上传真实有效的凭证截图，平台会核实后取消赔付，若申诉理由不充分，予以驳回且无法再次申诉，仍需赔付完结！"

                40 -> "个人原因造成的超时，只有通告主同意后才可申诉。审核通过后，解除此订单所有处罚。" +
                        pinkFont("重拍出图请勿上传在申诉凭证里").wrapInBr()

                50 -> if (status.get() == 3) {
                    "如任务没做，可直接申请取消订单；若因通告主发货延迟导致违约，可提供相关截图申诉。申诉通过后，此订单违约解除。"
                } else {
                    "申诉前请先获取通告主同意，否则无法通过！申诉通过后，订单即可恢复正常。"
                }

                else -> "如遇到通告主恶意投诉等情况，您可以进行申诉，客服会及时跟进处理。"
            }.toHtml()
        }
    }

    val hint: ObservableField<Spanned> = object : ObservableField<Spanned>(type) {
        override fun get(): Spanned {
            return when (type.get()) {
                // Only type 19 styles its hint with pinkFont; every other type gets the plain
                // prompt.
                19   -> pinkFont("请上传通告主同意截图，否则无法通过").toHtml()
                else -> "请上传图片证明".toHtml()
            }
        }
    }

    val content = StringObservableField()

    val countText = object : ObservableField<String>(content) {
        // The counter shows the current length against 100, for example 37 characters gives
        // 37/100; nothing here enforces that limit.
        override fun get(): String = "${content.get().length}/100"
    }

    val hintVisibility = object : ObservableInt(content) {
        // Returns GONE while content is empty and VISIBLE as soon as one character is entered.
        override fun get(): Int = if (content.get().isEmpty()) View.GONE else View.VISIBLE
    }

    val imageList: MutableLiveData<MutableList<UploadPicMultipleEntity>> = MutableLiveData()

    init {
        // Seeds the list with a single UploadPicMultipleEntity(0, "", "", true), so observers
        // never see an empty list on the first read.
        imageList.value = ArrayList()
        imageList.value?.add(UploadPicMultipleEntity(0, "", "", true))
    }
}
