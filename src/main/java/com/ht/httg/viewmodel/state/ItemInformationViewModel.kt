/*
 * Declares no fields or methods beyond what BaseViewModel provides.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ItemInformationViewModel : BaseViewModel()
