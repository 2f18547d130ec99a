/*
 * Handles taps on a picture's delete icon. If the entry has an upload key, it asks the upload
 * helper to delete the file under that key, then removes the entry from the adapter.
 */
package com.ht.httg.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter

/**
 * 存放图片的点击事件
 * @param picAdapter 适配器
 */
class PicRemoveClickListener(private val picAdapter: PicUploadAdapter) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_pic_upload_delete -> {
                val uploadEntity = picAdapter.getItem(position)
                // Entries without an upload key skip the helper call and are only removed from the
                // list.
                if (uploadEntity.imageUploadKey.isNotEmpty()) {
                    UploadCosHelper.getInstance().deleteFile(uploadEntity.imageUploadKey)
                }

                // ExpressAppealActivity registers this listener on picAdapter itself, so adapter
                // and picAdapter are the same object here.
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
    }
}
