/*
 * Toggles a tag item when its check view is clicked, keeping the item's select flag and the id
 * list in the view model's selectedTags in step, with at most six selections.
 */
package com.ht.httg.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.ext.showToast
import com.ht.httg.ui.adapter.MultiChooseTextItemAdapter

internal class MultiChooseTagClickListener (
    private val multiAdapter: MultiChooseTextItemAdapter,
    private val activity: ChannelAddActivity
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.item_check->{
                // The cap applies only to new selections, and a null list counts as size 0; with 6
                // ids stored, clicking an unselected item only shows the toast, while clicking a
                // selected one still deselects it.
                if (!multiAdapter.data[position].select && ((activity.viewModel.selectedTags.get() as MutableList<String>?)?.size?:0)>=6){
                    showToast("特色标签最多选择6个")
                    return
                }
                if (multiAdapter.data[position].select){
                    // The list is changed in place and set back into the field; if it is null, no
                    // id is recorded, but the item's flag below still flips.
                    val list = activity.viewModel.selectedTags.get() as MutableList<String>?
                    if (list != null) {
                        list.remove(multiAdapter.data[position].id)
                        activity.viewModel.selectedTags.set(list)
                    }
                }else{
                    val list = activity.viewModel.selectedTags.get() as MutableList<String>?
                    if (list != null) {
                        list.add(multiAdapter.data[position].id)
                        activity.viewModel.selectedTags.set(list)
                    }
                }
                // The flag flips only after the list update, because both branches above read the
                // state from before the click.
                multiAdapter.data[position].select = !multiAdapter.data[position].select
                // A full refresh redraws every row, so the checked state shown follows the flipped
                // flag.
                multiAdapter.notifyDataSetChanged()
            }
        }
    }
}
