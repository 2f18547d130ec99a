/*
 * Holds a seller complaint form: contact fields, content with a live character counter, a picture
 * list and complaint type choices. The init block fills the type list and preselects its first
 * entry before any view binds.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.ht.httg.model.bean.ItemBean
import com.ht.httg.model.bean.UploadPicMultipleEntity

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ComplaintSellerViewModel : BaseViewModel() {
    val phone = StringObservableField()
    val email = StringObservableField()
    val content = StringObservableField()

    val wordCount = object : ObservableField<String>(content) {
        override fun get(): String? {
            // content.get() is called without a null check, so its value is used as a non-null
            // String; e.g. "hello" gives "5/100", and nothing here enforces the 100.
            return if (content.get().isEmpty()) {
                "0/100"
            } else {
                "${content.get().length}/100"
            }
        }
    }

    val picList: MutableLiveData<MutableList<UploadPicMultipleEntity>> = MutableLiveData()
    val typeList = ObservableField<MutableList<ItemBean>>()
    val selectedType = ObservableField<ItemBean>()

    init {
        val items = mutableListOf<ItemBean>()
        // Codes do not follow display order: "其它" with code "4" is placed last.
        items.add(ItemBean("虚假通告", "1"))
        items.add(ItemBean("虚假价值", "2"))
        items.add(ItemBean("虚假要求", "3"))
        items.add(ItemBean("盗图", "5"))
        items.add(ItemBean("诈骗", "6"))
        items.add(ItemBean("骚扰", "7"))
        items.add(ItemBean("色情", "8"))
        items.add(ItemBean("其它", "4"))
        typeList.set(items)

        // Preselects the first item, code "1".
        selectedType.set(items[0])
        picList.value = mutableListOf()
        // Adds to the list already set on picList rather than setting a new value, so observers
        // are not notified again for this add.
        picList.value?.add(UploadPicMultipleEntity(0))
    }
}
