/*
 * Removes a picture from the upload grid when its delete button is tapped, first deleting the
 * remote file when the entry has an upload key.
 */
package com.ht.httg.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ht.httg.R
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter

/**
 * 图片删除点击事件
 *
 */
class PicDeleteClickListener(
    private val picAdapter: PicUploadAdapter
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.view_delete -> {
                val bean = picAdapter.getItem(position)
                // An entry with an empty key gets no remote delete.
                if (bean.imageUploadKey.isNotEmpty()) {
                    UploadCosHelper.instance.deleteFile(bean.imageUploadKey)
                }
                adapter.run {
                    // removeAt drops the item from the adapter's data and notifies the removal;
                    // notifyItemChanged then refreshes the item that has moved into that position.
                    removeAt(position)
                    notifyItemChanged(position)
                }
            }
        }
    }

}
