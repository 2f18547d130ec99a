/*
 * Handles a COS TransferState callback for the typeSelection field: if the field already holds a
 * value, that remote file is deleted, then the field is set to what urlForStateNoState derives
 * from the state and key.
 */
package com.ht.httg.ui.activity

import androidx.lifecycle.lifecycleScope
import com.ht.httg.ext.urlForStateNoState
import com.ht.httg.suport.UploadCosHelper
import com.tencent.cos.xml.transfer.TransferState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TypeSelectionUploadCallback(
    private val activity: ChannelAddActivity,
    private val key: String
) : Function1<TransferState, Unit> {
    override fun invoke(state: TransferState) {
        if (activity.viewModel.typeSelection.get().isNotEmpty()){
            UploadCosHelper.getInstance().deleteFile(activity.viewModel.typeSelection.get())
        }
        // The field is set on Dispatchers.Main through the activity's lifecycle scope, while the
        // old file is deleted before this, on the calling thread.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.viewModel.typeSelection.set(state.urlForStateNoState(key = key))
        }
    }

}
