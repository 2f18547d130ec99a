/*
 * Lets the user pick one of nine fixed model types in a four-column grid shown at the bottom of
 * the screen. The adapter holds the current choice, and ItemChildClickListener moves it on each
 * itemRoot tap. Tapping emptyView passes the adapter's selectItem to listener and closes the
 * dialog.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogModelTypeBinding
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter
import com.ht.httg.widget.recyclerview.SpaceItemDecoration

class ModelTypeDialog : BaseDialogFragment<DialogModelTypeBinding>() {

    var listener: SelectListener? = null
    private var selectedItem: ItemBean? = null
    private val items: MutableList<ItemBean> = mutableListOf()

    /**
     * The list is filled at construction, so it is ready before initView builds the adapter.
     */
    init {
        items.add(ItemBean("男模", "101", true))
        items.add(ItemBean("女模", "102", false))
        items.add(ItemBean("中老年男模", "105", false))
        items.add(ItemBean("中老年女模", "104", false))
        items.add(ItemBean("男童模", "109", false))
        items.add(ItemBean("女童模", "103", false))
        items.add(ItemBean("亲子模特", "107", false))
        items.add(ItemBean("情侣模特", "106", false))
        items.add(ItemBean("宠模", "108", false))
    }

    private var adapter: SingleChooseTextItemAdapter? = null

    override fun layoutId() = R.layout.dialog_model_type

    override fun initView() {
        // When selectedItem is null, the first entry starts as the choice.
        adapter = SingleChooseTextItemAdapter(items, selectedItem ?: items[0])
        adapter?.gray = true

        mDatabind.rvModelType.initRecyclerView(GridLayoutManager(context, 4), adapter!!)
        (mDatabind.rvModelType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mDatabind.rvModelType.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(2.5f), SizeUtils.dp2px(10f), true, false))

        // BaseQuickAdapter reports child clicks only for registered view IDs, so without this call
        // the click listener never fires.
        adapter?.addChildClickViewIds(R.id.itemRoot)
        adapter?.setOnItemChildClickListener(ItemChildClickListener(adapter!!))

        mDatabind.emptyView.setOnClickListener {
            // The selection is reported only on this tap, so closing the dialog any other way
            // tells listener nothing.
            listener?.onSelected(adapter?.selectItem)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.AnimDownToUp
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which give full width and the
        // height of the content.
        params?.width = -1
        params?.height = -2
        dialog?.window?.attributes = params
    }

    interface SelectListener {
        fun onSelected(item: ItemBean?)
    }
}
