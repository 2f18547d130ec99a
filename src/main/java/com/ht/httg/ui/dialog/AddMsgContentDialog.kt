/*
 * Collects message text for a group: newInstance supplies the group list, a starting index and a
 * callback, and initData wires the views. Submit sends the selected group id and text through the
 * view model behind a loading page. The observer registered in initData clears that page, then
 * either runs the callback and closes on success or toasts the error.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogEditMsgContentBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.viewmodel.request.EditMsgContentRequestViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

class AddMsgContentDialog : BaseDialogFragment<DialogEditMsgContentBinding>() {

    private val viewModel: EditMsgContentRequestViewModel by viewModels()

    private var groupList: MutableList<MsgGroupResponse>? = null
    private var groupIndex: Int = 0
    private var selectedGroup: MsgGroupResponse? = null
    /**
     * Set only by newInstance; a dialog built any other way skips it when a save succeeds.
     */
    private lateinit var block: () -> Unit
    private lateinit var loadSir: LoadService<Any>

    /**
     * 创建弹框工厂
     */
    companion object Factory {
        fun newInstance(
            list: MutableList<MsgGroupResponse>?,
            index: Int,
            block: () -> Unit
        ): AddMsgContentDialog {
            val dialog = AddMsgContentDialog()
            dialog.groupList = list
            dialog.groupIndex = index
            dialog.block = block
            return dialog
        }
    }

    /**
     * 布局文件
     */
    override fun layoutId() = R.layout.dialog_edit_msg_content

    /**
     * 初始化
     */
    override fun initData() {
        // Bound first because the save observer and the submit handler both use loadSir.
        loadSir = bindLoadService(dataBinding.root)
        observeSaveResult()
        // Preselects only when the index lies inside the list, e.g. index 3 with three groups is
        // skipped; selectedGroup then stays null and a null id is sent.
        if (groupList != null && groupList?.isNotEmpty() == true && groupIndex < groupList!!.size) {
            selectedGroup = groupList?.get(groupIndex)
            dataBinding.tvGroupName.text = selectedGroup?.name
        }
        dataBinding.tvEditCount.text = "0/100"
        dataBinding.etContent.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    // Shows the current length against 100, e.g. five characters give 5/100.
                    dataBinding.tvEditCount.text = "${it.length}/100"
                }
            }
        })
        dataBinding.llGroupSelect.setOnClickListener {
            val dialog = MsgGroupListDialog.newInstance(groupList, groupIndex) {
                // Changes the group but not groupIndex, so the picker reopens at the starting
                // index.
                selectedGroup = it
                dataBinding.tvGroupName.text = it.name
            }
            dialog.show(childFragmentManager, "MsgGroupListDialog")
        }
        dataBinding.ivClose.setOnClickListener { dismiss() }
        dataBinding.tvSubmit.setOnClickListener {
            val etContent = dataBinding.etContent
            // Only null or zero-length text is stopped; spaces alone still go to the request.
            if (etContent.text.isNullOrEmpty()) {
                showToast("请输入快捷回复内容")
            } else {
                showLoading(loadSir)
                viewModel.addMsgContent(selectedGroup?.id, etContent.text.toString())
            }
        }
    }

    /**
     * 监听提交结果
     */
    private fun observeSaveResult() {
        viewModel.getAddMsgContentResult().observe(this, { resultState ->
            loadSir.showSuccess()
            when (resultState.isSuccess()) {
                true -> {
                    if (::block.isInitialized) block()
                    dismiss()
                }
                else -> {
                    showToast(resultState.getErrorMsg())
                }
            }
        })
    }

    /**
     * 设置弹框的位置、宽高和背景
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Touches outside the window do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        val dialogWindow = dialog?.window?.attributes
        // Integer division happens first: a 1080 px wide screen gives 216 * 4 = 864, and 1083
        // gives 864 too.
        dialogWindow?.width = ScreenUtils.getScreenWidth() / 5 * 4
        dialogWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The edited attributes only take effect once assigned back to the window.
        dialog?.window?.attributes = dialogWindow
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
