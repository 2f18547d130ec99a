package com.ht.httg.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.VideoUploadAdapter

/**
 * Handles taps on the title and delete icons inside a grid cell.
 */
internal class ItemChildClickListener(
    private val videoAdapter: VideoUploadAdapter,
    private val activity: UploadVideoActivity
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_video_title -> {
                activity.showVideoInfoDialog(position, videoAdapter.data[position] as UploadVideoMultipleEntity)
            }
            R.id.iv_video_delete -> {
                val data: UploadVideoMultipleEntity = videoAdapter.getItem(position) as UploadVideoMultipleEntity
                // An empty upload key means there is no remote file to delete.
                if (data.videoUploadKey.isNotEmpty()) {
                    UploadCosHelper.getInstance().deleteFile(data.videoUploadKey)
                }
                // The remote delete is issued first, because the key is read from the item before
                // the adapter drops it.
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
    }
}
