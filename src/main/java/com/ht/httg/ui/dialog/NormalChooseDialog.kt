/*
 * Shows a bottom-docked dialog with a title and a four-column grid of `ItemBean` choices, and
 * reports the confirmed choice to a listener. `newInstance` sets the title, the items, any
 * preselected item and the listener before `initView` reads them. Tapping an item's content area
 * updates the adapter's selection state and this dialog's `selectedItem`. The confirm button
 * passes that item to the listener and closes the dialog. While nothing is selected, the confirm
 * button does nothing and the dialog stays open.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogNormalChooseBinding
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter
import com.ht.httg.widget.recyclerview.SpaceItemDecoration

class NormalChooseDialog : BaseDialogFragment<DialogNormalChooseBinding>() {
    private var title = ""
    private var items: MutableList<ItemBean> = ArrayList()
    /**
     * Holds the preselected item from `newInstance` and is replaced on each tap; confirm reads it.
     */
    var selectedItem: ItemBean? = null
    var listener: OnChooseFinishListener? = null
    private var adapter: SingleChooseTextItemAdapter? = null
    override fun initView() {

        mDatabind.tvTitle.text = title
        // The adapter gets the initial `selectedItem` so a preselected entry can render as chosen.
        adapter =
            SingleChooseTextItemAdapter(items, selectedItem).apply {
                gray = true
            }
        mDatabind.rv.initRecyclerView(
            GridLayoutManager(context, 4),
            adapter!!
        )
        (mDatabind.rv.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mDatabind
            .rv
            .addItemDecoration(
                SpaceItemDecoration(
                    SizeUtils.dp2px(2.5f),
                    SizeUtils.dp2px(10f),
                    true,
                    false
                )
            )

        adapter?.let {
            it.run {
                addChildClickViewIds(R.id.flContent)
                // Only `flContent` taps are handled. The tapped view is marked selected directly,
                // and the previous position moves to `highlightPosition`, which is the only row
                // rebound. For example, with 0 selected, tapping 5 sets `highlightPosition` 0 and
                // `selectedPosition` 5, then rebinds row 0.
                setOnItemChildClickListener { _, view, position ->
                    when(view.id)
                    {
                        R.id.flContent->{
                            view.isSelected = true
                            it.highlightPosition = it.selectedPosition
                            it.selectedPosition = position
                            it.selectItem = it.data[position]
                            this@NormalChooseDialog.selectedItem = it.data[position]
                            it.notifyItemChanged(it.highlightPosition)
                        }
                    }
                }
            }
        }


        mDatabind.tvConfirm.setOnClickListener {
            // A null `selectedItem` means no tap and no preselection, so nothing happens.
            selectedItem?.let {
                listener?.onChosen(it)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the decor padding lets the `MATCH_PARENT` width reach the screen edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        val params = dialog?.window?.attributes
        params?.let {
            // Docks the window to the bottom and applies the `BottomToTopAnim` window animation.
            it.gravity = Gravity.BOTTOM
            it.windowAnimations = R.style.BottomToTopAnim
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = it
        }
    }

    interface OnChooseFinishListener {
        fun onChosen(item: ItemBean)
    }

    companion object {
        /**
         * Sets the fields directly on the new instance; `initView` relies on them being set before
         * the dialog is shown.
         */
        fun newInstance(
            title: String,
            items: MutableList<ItemBean>,
            selectedItem: ItemBean?,
            onChooseFinishListener: OnChooseFinishListener
        ): NormalChooseDialog {
            val result = NormalChooseDialog()
            result.title = title
            result.items = items
            result.selectedItem = selectedItem
            result.listener = onChooseFinishListener
            return result
        }
    }


    override fun layoutId() = R.layout.dialog_normal_choose
}
