/*
 * Holds whether the agreement box is checked, as a bindable boolean field.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class LogoutApplyViewModel : BaseViewModel() {

    val agreeChecked = BooleanObservableField()

}
