/*
 * Shows a list of message groups and lets the user rename or delete each one. Groups come from the
 * launching intent's parcelable list when it is non-empty; otherwise they are fetched through the
 * request view model. Item child clicks open a confirm or edit dialog, show the loading state and
 * call the view model with the tapped position. That position comes back in the result, so the
 * observers registered in initData can remove or update exactly that row. After a successful
 * delete or edit, a LiveDataBus event with a fixed key is posted with a null value.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityEditMsgGroupBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.ui.adapter.MsgGroupAdapter
import com.ht.httg.ui.dialog.EditText2Dialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.EditMsgGroupRequestViewModel
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EditMsgGroupActivity :
    BaseActivity<BaseViewModel, ActivityEditMsgGroupBinding>() {
    /**
     * Bound in initView and used by every observer to switch between loading, success and empty
     * states. Being lateinit, any access before initView has run throws.
     */
    private lateinit var loadService: LoadService<Any>
    /**
     * Starts empty and is filled either from the intent extra or from groupListResult. Delete and
     * edit results then change it in place.
     */
    private val adapter by lazy {MsgGroupAdapter(arrayListOf())}
    private val viewModel: EditMsgGroupRequestViewModel by viewModels()
    override fun initData() {
        // A failed list load shows the empty state rather than an error toast. A successful one
        // replaces the whole list through setList.
        viewModel.groupListResult.observe(this, Observer {
            if (it.isSuccess) {
                loadService.showSuccess()
                adapter.setList(it.data)
            } else {
                loadService.showEmpty()
            }
        })
        // showSuccess runs before the branch, so the loading state shown when the delete was
        // confirmed is cleared whether it succeeded or failed.
        viewModel.delResult.observe(this, Observer {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                // The index is the one captured when the delete view was tapped. For example,
                // deleting position 2 removes data[2] and notifies only that row, so later rows
                // shift up by one. If position is null, the row stays but the bus event is still
                // posted.
                it.position?.let { index ->
                    adapter.data.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
                LiveDataBus.get().with("LIVEDATA_MSG_GROUP_DELETE_SUCCESS").postValue(null)
            } else {
                showToast(it.errorMsg)
            }
        })
        viewModel.editResult.observe(this, Observer {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                // Only the row's name is overwritten from the response, and only when both data
                // and position are present. The item's other fields keep their old values.
                it.data?.let { response ->
                    it.position?.let { index ->
                        adapter.getItem(index).name = response.name
                        adapter.notifyItemChanged(index)
                    }
                }
                LiveDataBus.get().with("LIVEDATA_MSG_GROUP_EDIT_SUCCESS").postValue(null)
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("")
        loadService = bindLoadService(mDatabind.root)
        mDatabind.rv.initSwipeRecyclerView(LinearLayoutManager(this), adapter)
        adapter.addChildClickViewIds(R.id.ivEdit, R.id.tvDel)
        // Each branch reads the item at tap time and passes the position to the view model, which
        // returns it in the result for the observers above.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvDel -> {
                    // The id is read before the dialog opens, so confirming deletes the item that
                    // was tapped even though the request starts later.
                    val id = adapter.getItem(position).id
                    showDelTwoButtonDialog {
                        loadService.showLoading()
                        viewModel.delMsgGroup(id, position)
                    }
                }

                R.id.ivEdit -> {
                    // The current name is shown as the hint, and whatever text the user enters is
                    // sent to editMsgGroup as the new name.
                    val item = adapter.getItem(position)
                    showEditDialog(
                        title = "",
                        content = "",
                        hint = item.name,
                    ) {
                        loadService.showLoading()
                        viewModel.editMsgGroup(item.id, it, position)
                    }
                }
            }
        }
        val list =
            intent.extras?.getParcelableArrayList<MsgGroupResponse>("GROUP_LIST_INFO")
        // A null or empty extra falls back to a network fetch with loading shown. A non-empty list
        // is displayed directly, with no request and no loading state.
        if (list.isNullOrEmpty()) {
            loadService.showLoading()
            viewModel.getMsgGroupList()
        } else {
            adapter.setList(list)
        }
    }

    //展示修改输入框
    private fun showEditDialog(
        title: String,
        content: String,
        hint: String,
        block: (String) -> Unit,
    ) {
        EditText2Dialog.newInstance(
            title, content, hint, "",
            10, "", "",
            object : EditText2Dialog.OnEditFinishListener {
                // The block runs with the entered text before the dialog is dismissed, so loading
                // is shown and the request starts while the dialog is still closing.
                override fun onEditFinish(dialog: EditText2Dialog, text: String) {
                    block.invoke(text)
                    dialog.dismiss()
                }
            }
        ).show(supportFragmentManager, "EditText2Dialog")
    }

    private fun showDelTwoButtonDialog(confirm: () -> Unit) {
        TextTipTwoButtonDialog.factory.create(
            "", "",
            object : TextTipTwoButtonDialog.Listener {
                // Only confirm triggers the delete. Cancel defers to the listener's default, so
                // nothing is requested and no loading is shown.
                override fun onConfirm() {
                    confirm()
                }

                override fun onCancel() {
                    super.onCancel()
                }
            }
        ).show(supportFragmentManager, "TextTipTwoButtonDialog")
    }

    override fun initContentView(): Int {
        return R.layout.activity_edit_msg_group
    }

    override fun isContainBase(): Boolean {
        return true
    }
}
