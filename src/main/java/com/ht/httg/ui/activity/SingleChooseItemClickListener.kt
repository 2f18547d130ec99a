/*
 * Single-choice toggle: clicking an already selected item clears the selection, and clicking any
 * other item makes it the selection, stored both as the activity's levelAdapter selectItem and in
 * the view model's selectedItem.
 */
package com.ht.httg.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.ui.adapter.SingleChooseWarpTextItemAdapter

internal class SingleChooseItemClickListener(
    private val singleAdapter: SingleChooseWarpTextItemAdapter,
    private val activity: ChannelAddActivity
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id){
            R.id.item_check->{
               // This listener never writes the item's select flag itself; it changes only
               // selectItem and selectedItem.
               if ((singleAdapter.data[position] as ItemBean).select){
                   // levelAdapter is nullable, and when it is null only the view model is updated.
                   activity.levelAdapter?.selectItem = null
                   activity.viewModel.selectedItem.set(null)
               }else{
                   activity.levelAdapter?.selectItem = (singleAdapter.data[position] as ItemBean)
                   activity.viewModel.selectedItem.set(singleAdapter.data[position])
               }
                // A full refresh redraws every row, including the one previously selected.
                singleAdapter.notifyDataSetChanged()

            }
        }
    }
}
