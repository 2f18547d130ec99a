/*
 * Handles taps on child views inside list rows. ItemChildClickListener serves the buyer-show grid:
 * deleting a set, switching its visibility, or showing a refusal reason. The first two show
 * loading and send a request that carries the row position, so the activity's result observers can
 * update that same row. UploadVideoItemChildClickListener serves the video upload list: it opens
 * the info dialog or deletes an entry from cloud storage, the view model list and the adapter.
 */
package com.ht.httg.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.ext.showLoading
import com.ht.httg.ui.adapter.BuyerShowPhotoAdapter
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.VideoUploadAdapter

internal class ItemChildClickListener(private val photoAdapter: BuyerShowPhotoAdapter, private val activity: BuyerShowPhotoActivity) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (view.id) {
            R.id.cl_delete -> {
                activity.viewModel.photoCount.set(position)
                activity.loadService.showLoading()
                // The position travels with the request and comes back in deleteResult, where the
                // row is removed.
                activity.requestViewModel.deleteBuyerShowPhoto(photoAdapter.data[position].bg_id,position)
            }
            R.id.iv_deleteSelected -> {
                activity.viewModel.photoCount.set(position)
                photoAdapter.data[position].let {
                    // A cus_show of 1 requests 0, and any other value requests 1; the local value
                    // changes only after closeResult reports success.
                    if(it.cus_show == 1){
                        //关闭选中状态
                        activity.loadService.showLoading()
                        activity.requestViewModel.closeBuyerShowPhoto(it.bg_id,0,position)
                    }else{
                        //打开选中状态
                        activity.loadService.showLoading()
                        activity.requestViewModel.closeBuyerShowPhoto(it.bg_id,1,position)
                    }
                }
            }
            R.id.tv_refuseReason -> {
                // Only rows whose state is 3 show the refusal reason; taps in other states do
                // nothing.
                if(photoAdapter.data[position].state == 3){
                    val dialog = TextTipOneButtonDialog.factory.newInstance("", photoAdapter.data[position].refuse_reason)
                    dialog.show(activity.supportFragmentManager, "TextTipOneButtonDialog")
                }
            }
            else -> {
                    // 不处理
            }
        }
    }
}

internal class UploadVideoItemChildClickListener(
    private val videoAdapter: VideoUploadAdapter,
    private val activity: UploadVideoActivity
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_video_title -> {
                activity.showVideoInfoDialog(position, videoAdapter.data[position] as UploadVideoMultipleEntity)
            }
            R.id.iv_video_delete -> {
                val data: UploadVideoMultipleEntity = videoAdapter.getItem(position) as UploadVideoMultipleEntity
                // Only entries with an upload key have a remote file to delete.
                if (data.videoUploadKey.isNotEmpty()) {
                    UploadCosHelper.getInstance().deleteFile(data.videoUploadKey)
                }
                // Removes by identity (===), so distinct entries with equal data stay; if the list
                // value is null, nothing is removed there.
                activity.viewModel.videoList.value?.removeAll { it === data }
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
    }
}
