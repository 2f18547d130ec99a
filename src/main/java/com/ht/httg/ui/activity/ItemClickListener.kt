package com.ht.httg.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ht.httg.ext.splitList
import com.ht.httg.ui.adapter.BuyerShowPhotoAdapter

internal class ItemClickListener(private val photoAdapter: BuyerShowPhotoAdapter, private val activity: BuyerShowPhotoActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //跳转大图预览界面
        val intent = Intent(activity, BuyerShowImageLookActivity::class.java)
        val list = photoAdapter.data[position].photos.splitList()
        intent.putExtra(
            "LOOK_IMAGE_LIST", list as ArrayList<String>)
        intent.putExtra("BUYER_SHOW_IMAGE_PHOTO_ID", photoAdapter.data[position].bg_id)
        intent.putExtra("BUYER_SHOW_IMAGE_PHOTO_TYPE", 1)
        activity.startActivity(intent)
    }
}
