/*
 * Holds a single image URL string as an observable field for binding.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ImageZoomViewModel : BaseViewModel() {

    /**
     * 图片
     */
    val imageUrl = StringObservableField()
}
