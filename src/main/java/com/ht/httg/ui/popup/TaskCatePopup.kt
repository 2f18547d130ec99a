/*
 * Popup that shows task categories in a four-column grid, where a tap toggles that category's id
 * in the adapter's selection list. Reset empties the list. Confirm passes the list's size and its
 * ids joined with commas to block, then closes the popup. Close dismisses the popup without
 * calling block. The whole view is built once, from the constructor, through setUpView.
 */
package com.ht.httg.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.databinding.PopNoticeTaskCateBinding
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinStrings
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.NoticeTaskCateResponse
import com.ht.httg.ui.adapter.NoticeTaskCateAdapter
import com.ht.httg.widget.recyclerview.SpaceItemDecoration

/**
 * 注释　: 任务挂靠的类型选择弹窗
 */
class TaskCatePopup(
    private val context: Context,
    private val cateList: List<NoticeTaskCateResponse>,
    selectCateIds: String,
    private val popupHeight: Int,
    val block: (selectedNumber: Int, cateIds: String) -> Unit
) : PopupWindow() {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Initial selection parsed from the selectCateIds string and handed to the adapter.
     */
    private var selectedIds = splitList(selectCateIds)

    init {
        setUpView()
    }

    private fun setUpView() {
        //导入布局
        val mBindView: PopNoticeTaskCateBinding = DataBindingUtil.inflate(inflater, R.layout.pop_notice_task_cate, null, false)
        val cateAdapter = NoticeTaskCateAdapter(cateList.toMutableList(), selectedIds)/*新的适配器*/
        (mBindView.rvCate.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false) //防止闪动项目
        mBindView.rvCate.initRecyclerView(GridLayoutManager(context, 4), cateAdapter)
        mBindView.rvCate.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), true, false))

        cateAdapter.setOnItemClickListener { _, _, position ->
            val bean = cateAdapter.data[position]
            // Toggle: an id that is already selected is removed, otherwise it is added; only the
            // tapped item is redrawn.
            if (cateAdapter.selectList.contains(bean.id))
                cateAdapter.selectList.remove(bean.id)
            else
                cateAdapter.selectList.add(bean.id)
            cateAdapter.notifyItemChanged(position)
        }

        mBindView.btnClose.setOnClickListener {
            dismiss()
        }

        mBindView.btnReset.setOnClickListener {
            cateAdapter.selectList.clear()
            // Every item may have changed state, so the whole list is redrawn.
            cateAdapter.notifyDataSetChanged()
        }

        mBindView.btnConfirm.setOnClickListener {
            // block receives the selection count and the ids joined with a comma separator.
            block(cateAdapter.selectList.size, cateAdapter.selectList.joinStrings(","))
            dismiss()
        }
        contentView = mBindView.root
        // 设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height comes from the caller, while the width fills the parent.
        height = popupHeight

        // 可设置外部点击
        isFocusable = true
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        isOutsideTouchable = true

    }
}
