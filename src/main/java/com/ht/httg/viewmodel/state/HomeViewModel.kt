/*
 * Declares no state of its own beyond what BaseViewModel provides.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {

}
