/*
 * Shows a list of message groups in a centered dialog, lets the user pick one and hands it to a
 * callback, and can create a new group on the spot. `newInstance` stores the caller's list, the
 * starting index and the callback before the dialog is shown. `initView` then wires the list, the
 * click actions and the result observer. Adding a group opens a text-input dialog and calls the
 * view model. Its result arrives through `addMsgGroupResult`, which appends the group to the
 * shared list and reloads the adapter. Item clicks move `selectedIndex`, which `confirmSelection`
 * reads when it calls the callback.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogMsgGroupListBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.ui.adapter.MsgGroupChooseAdapter
import com.ht.httg.viewmodel.request.EditMsgContentRequestViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService

class MsgGroupListDialog:BaseDialogFragment<DialogMsgGroupListBinding>() {
    /**
     * Scoped to this fragment, so the view model and its result live only as long as the dialog.
     */
    private val viewModel: EditMsgContentRequestViewModel by viewModels()
    /**
     * Starts empty and is filled from `groupList` at the end of `initView` and again after each
     * added group.
     */
    private val mAdapter: MsgGroupChooseAdapter by lazy {
        MsgGroupChooseAdapter(ArrayList(), null)
    }
    /**
     * Bound in `initView`; the observer and the add flow use it to switch between loading and
     * content.
     */
    private lateinit var loadSir:LoadService<Any>
    /**
     * Assigned only in `newInstance`; reading a lateinit property before it is set throws.
     */
    private lateinit var block:(MsgGroupResponse)->Unit
    /**
     * The same list object the caller passed in, so groups appended here are visible to the caller
     * as well.
     */
    private var groupList: MutableList<MsgGroupResponse>? = null

    // 新建分组后，刷新dialog列表
    private fun observeResult(){
        // Loading is cleared on both success and failure before the outcome is handled.
        viewModel.addMsgGroupResult.observe(this, Observer { resultState ->
            loadSir.showSuccess()
            if (resultState.isSuccess) {
                // A successful result with null data leaves the list unchanged.
                resultState.data?.let {
                    groupList?.add(it)
                    mAdapter.setList(groupList)
                }
            } else {
                showToast(resultState.errorMsg)
            }
        })
    }

    /**
     * Index into `groupList` used by `confirmSelection`; it starts at the value given to
     * `newInstance` and follows each item click.
     */
    private var selectedIndex = 0
    /**
     * Bound to the layout through `setClick`; being an inner class lets it reach the dialog's
     * fields and dismiss it.
     */
    inner class GroupDialogActions {
        fun showAddGroupDialog() {
            EditText2Dialog.newInstance(
                "添加分组名称",
                "请输入分组名称",
                "",
                "",
                10,
                "取消",
                "确定",
                object : EditText2Dialog.OnEditFinishListener {
                    override fun onEditFinish(dialog: EditText2Dialog, text: String) {
                        // 添加新分组，完成后刷新
                        loadSir.showLoading()
                        // The result comes back asynchronously through `addMsgGroupResult`,
                        // handled in `observeResult`.
                        viewModel.addMsgGroup(text)
                        // Only the input dialog closes; this dialog stays open and shows loading
                        // until the result arrives.
                        dialog.dismiss()
                    }
                }
            ).show(childFragmentManager,"EditText2Dialog")
        }

        fun close() {
            this@MsgGroupListDialog.dismiss()
        }

        fun confirmSelection() {
            // With `selectedIndex` 2, the callback receives the third group; when `groupList` is
            // null nothing is passed, but the dialog still closes.
            groupList?.let {
                block(it.get(selectedIndex))
            }
            this@MsgGroupListDialog.dismiss()
        }
    }
    // 初始化页面数据
    override fun initView() {

        mDatabind.setClick(GroupDialogActions())
        // Must be bound before `observeResult`, whose observer calls `showSuccess` on it.
        loadSir = bindLoadService(mDatabind.root)
        observeResult()
        mDatabind.rvGroup.initRecyclerView(LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false), mAdapter)
        // 分割线
        mDatabind.rvGroup.addItemDecoration(
            RecycleViewDivider(1, 1, 0, 1, 0)
        )
        (mDatabind.rvGroup.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Clears the flag on the old row, sets it on the tapped row, and records both positions.
        // It then rebinds just those two rows; for example, moving from row 1 to row 3 refreshes
        // rows 3 and 1.
        mAdapter.setOnItemClickListener { _, _, position ->
            selectedIndex = position
            mAdapter.data[mAdapter.selectedPosition].isSelect = false
            mAdapter.data[position].isSelect = true
            mAdapter.lastPosition = mAdapter.selectedPosition
            mAdapter.selectedPosition = position
            mAdapter.onSelect(mAdapter.data[position])
            mAdapter.notifyItemChanged(position)
            mAdapter.notifyItemChanged(mAdapter.lastPosition)
        }
        mAdapter.setList(groupList)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)

        var params = dialog?.window?.attributes

        params?.let {
            // Integer division runs first, so a width of 1079 gives 1079 / 5 = 215, times 4 = 860.
            it.width = ScreenUtils.getScreenWidth() / 5 * 4
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = it
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun layoutId() = R.layout.dialog_msg_group_list

    companion object {
        fun newInstance(groups:MutableList<MsgGroupResponse>?, selectedIndex:Int, block: (MsgGroupResponse) -> Unit): MsgGroupListDialog {
            val result = MsgGroupListDialog()
            result.groupList = groups
            result.selectedIndex = selectedIndex
            result.block = block
            return result
        }
    }
}
