/*
 * Handles taps on whole list rows. ItemClickListener opens the image preview for a buyer-show set,
 * passing its split media list, its bg_id and a fixed type of 1. UploadVideoItemClickListener
 * plays the tapped video, except at position 0, which opens the info dialog for a new entity.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ht.httg.ext.splitList
import com.ht.httg.ui.adapter.BuyerShowPhotoAdapter
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.ui.adapter.VideoUploadAdapter

internal class ItemClickListener(private val photoAdapter: BuyerShowPhotoAdapter, private val activity: BuyerShowPhotoActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //跳转大图预览界面
        val intent = Intent(activity, BuyerShowImageLookActivity::class.java)
        // photos may already include the set's videos, which the activity appended with a
        // semicolon.
        val list = photoAdapter.data[position].photos.splitList()
        intent.putExtra(
            "LOOK_IMAGE_LIST", list as ArrayList<String>)
        intent.putExtra("BUYER_SHOW_IMAGE_PHOTO_ID", photoAdapter.data[position].bg_id)
        intent.putExtra("BUYER_SHOW_IMAGE_PHOTO_TYPE", 1)
        activity.startActivity(intent)
    }
}

internal class UploadVideoItemClickListener(
    private val videoAdapter: VideoUploadAdapter,
    private val activity: UploadVideoActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 0 never reads the adapter data; it builds a fresh UploadVideoMultipleEntity(1)
        // and opens the dialog for index 0.
        if (position != 0) {
            val data: UploadVideoMultipleEntity = videoAdapter.data[position] as UploadVideoMultipleEntity
            activity.startActivity(Intent(activity, VideoDetailActivity::class.java).apply {
                // Only the URL is passed; the detail page gets nothing else from the entity.
                putExtra("VIDEO_URL", data.videoUrl)
            })
        } else {
            activity.showVideoInfoDialog(0, UploadVideoMultipleEntity(1))
        }
    }
}
