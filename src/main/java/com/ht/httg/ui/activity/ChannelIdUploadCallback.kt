/*
 * Handles a COS TransferState callback for the channelId field: the earlier value is deleted
 * remotely, then the field is set to what urlForStateNoState derives from the state and key.
 */
package com.ht.httg.ui.activity

import androidx.lifecycle.lifecycleScope
import com.ht.httg.ext.urlForStateNoState
import com.ht.httg.suport.UploadCosHelper
import com.tencent.cos.xml.transfer.TransferState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChannelIdUploadCallback(
    private val activity: ChannelAddActivity,
    private val key: String
) : Function1<TransferState, Unit> {
    override fun invoke(state: TransferState) {
        // Deletion is skipped when channelType is "4", so in that case the old value is only
        // overwritten, not removed.
        if (activity.viewModel.channelId.get().isNotEmpty() && activity.viewModel.channelType.get() != "4"){
            UploadCosHelper.getInstance().deleteFile(activity.viewModel.channelId.get())
        }
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.viewModel.channelId.set(state.urlForStateNoState(key = key))
        }
    }

}
