// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): the base of every view model; requests run in
// its viewModelScope (see me.hgj.jetpackmvvm.ext.d / request / launch).
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
