/*
 * Holds the message groups shown for editing and the selected group's index, set independently of
 * each other.
 */
package com.ht.httg.viewmodel.state

import androidx.databinding.ObservableField
import com.ht.httg.model.bean.MsgGroupResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class EditMsgContentViewModel : BaseViewModel() {

    var msgGroups = ObservableField<List<MsgGroupResponse>>()

    var selectedIndex = IntObservableField()

}
