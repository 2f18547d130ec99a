/*
 * Holds two bindable flags: editing starts false and visible starts true.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableBoolean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ModelAuthINfoViewModel : BaseViewModel() {

    val editing = ObservableBoolean(false)

    val visible = ObservableBoolean(true)

}
