/*
 * Screen view model with no state beyond what BaseViewModel provides.
 */
package com.ht.httg.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SendMailViewModel : BaseViewModel()
