/*
 * Holds a list of images and the current position, and derives the page indicator text from both.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class ImageLookViewModel : BaseViewModel() {

    val images = ObservableField<List<String>>()

    var position = IntObservableField()

    var indicatorText = object : ObservableField<String>(position, images) {
        override fun get(): String {
            // Position is zero-based, so position 0 of 5 images shows "1/5". A null list prints
            // null as the total.
            return "${position.get() + 1}/${images.get()?.size}"
        }
    }
}
