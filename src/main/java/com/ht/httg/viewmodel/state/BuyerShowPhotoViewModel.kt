/*
 * Holds a fixed title and edit label and a photo count for a photo screen; nothing here updates
 * the count.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class BuyerShowPhotoViewModel : BaseViewModel() {

    val title: StringObservableField = StringObservableField("我的模特图")
    val editLabel: StringObservableField = StringObservableField("编辑")
    val photoCount: IntObservableField = IntObservableField()
}
