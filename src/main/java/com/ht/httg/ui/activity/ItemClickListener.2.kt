package com.ht.httg.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.ui.adapter.VideoUploadAdapter

internal class ItemClickListener(
    private val videoAdapter: VideoUploadAdapter,
    private val activity: UploadVideoActivity
) : OnItemClickListener {
    /**
     * Position 0 is the placeholder and opens the info dialog with a new itemType 1 entry to
     * append. Any other position plays that entry's URL in VideoDetailActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position != 0) {
            val data: UploadVideoMultipleEntity = videoAdapter.data[position] as UploadVideoMultipleEntity
            activity.startActivity(Intent(activity, VideoDetailActivity::class.java).apply {
                putExtra("VIDEO_URL", data.videoUrl)
            })
        } else {
            activity.showVideoInfoDialog(0, UploadVideoMultipleEntity(1))
        }
    }
}
