/*
 * Handles taps on the delete, copy and edit buttons inside each address row of the delivery
 * address list, choosing the action by the tapped view's id. Delete goes through the activity's
 * confirmation dialog, copy writes a text summary to the clipboard, and edit opens the edit screen
 * with the row's bean.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.ui.adapter.AddressAdapter

internal class ChildClickHandler(
    private val addressAdapter: AddressAdapter,
    private val activity: DeliveryAddressActivity
): OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            R.id.address_delete -> {
                // Refuses to delete the last remaining row, so the list keeps at least one
                // address; the toast is shown and no dialog opens.
                if (addressAdapter.data.size==1) {
                    showToast("至少保留一个地址")
                    return
                }
                activity.showDeleteDialog(addressAdapter.data[position] as AddressResponse, position)
            }
            R.id.address_copy ->{
                // Joins the row's detail, receiver name and phone with " , " into one clipboard
                // string.
                ClipboardUtils.copyText("${addressAdapter.data[position].detail} , ${addressAdapter.data[position].receive_name} , ${addressAdapter.data[position].receive_phone}")
                showToast("复制成功")
            }
            R.id.address_edit -> {
                val intent = Intent(activity,EditAddressActivity::class.java)
                intent.putExtra("EDIT_ADDRESS_BEAN", addressAdapter.data[position] as Parcelable)
                activity.startActivity(intent)
            }
        }
    }

}
