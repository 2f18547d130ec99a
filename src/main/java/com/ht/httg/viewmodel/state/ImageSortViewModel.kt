/*
 * Holds one observable list of image strings for binding, initially null.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ImageSortViewModel : BaseViewModel() {

    var images = ObservableField<List<String>>()
}
