/*
 * Holds binding state for notification settings. It covers an on/off flag, a start and end time
 * joined into one display string, three option toggles joined into a comma-separated code list,
 * and a frequency chosen from a fixed list of three items built in init.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import com.ht.httg.model.bean.ItemBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MsgNoticeSetViewModel : BaseViewModel() {
    val noticeEnabled = BooleanObservableField(false)
    val startTime = StringObservableField("09:00")

    val endTime = StringObservableField("18:00")

    val timeRangeText = object : ObservableField<String>(startTime, endTime) {
        override fun get(): String {
            return "${startTime.get()}  至  ${endTime.get()}"
        }
    }

    val option1Enabled = BooleanObservableField(false)
    val option2Enabled = BooleanObservableField(false)
    val option3Enabled = BooleanObservableField(false)

    /**
     * Appends the codes of the enabled options in order, adding a comma only after the first; for
     * example, options 1 and 3 on give "1,3", and none on gives an empty string.
     */
    val selectedOptions = object : ObservableField<String>(option1Enabled, option2Enabled, option3Enabled) {
        override fun get(): String {
            var option = ""
            if (option1Enabled.get()) {
                option += "1"
            }
            if (option2Enabled.get()) {
                option += if (option.isEmpty()) "2" else ",2"
            }
            if (option3Enabled.get()) {
                option += if (option.isEmpty()) "3" else ",3"
            }
            return option
        }

    }

    val frequencyKey = StringObservableField()
    val selectedItem = ObservableField<ItemBean>()
    val itemList = ObservableField<List<ItemBean>>()

    val frequencyLabel = object : ObservableField<String>(selectedItem) {
        override fun get(): String {
            // Falls back to the first item's name when nothing is selected.
            return selectedItem.get()?.name ?: "每半小时一次"
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so itemList and
     * selectedItem already exist here; this block fills the list and preselects the first item.
     */
    init {
        val items = arrayListOf<ItemBean>()
        items.add(ItemBean("每半小时一次", "1"))
        items.add(ItemBean("每一小时一次", "2"))
        items.add(ItemBean("每两小时一次", "3"))
        itemList.set(items)
        selectedItem.set(items[0])
    }
}
