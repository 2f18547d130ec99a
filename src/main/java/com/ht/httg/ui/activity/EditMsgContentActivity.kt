/*
 * Shows message groups as tabs and the selected group's message contents in a swipe list, and lets
 * the user add groups, add, edit or delete contents, and open the group editor. One request,
 * getMsgGroupList, returns every group together with its contents. Its result observer stores that
 * list in the state view model and rebuilds the tabs, which in turn fill the list for the selected
 * index. Edit and delete store the tapped row in requestViewModel.selectedIndex before sending, so
 * their result observers know which row to change.
 */
package com.ht.httg.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityEditMsgContentBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.MsgGroupContentResponse
import com.ht.httg.model.bean.MsgGroupResponse
import com.ht.httg.ui.adapter.MsgContentAdapter
import com.ht.httg.ui.dialog.AddMsgContentDialog
import com.ht.httg.ui.dialog.EditText2Dialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.EditMsgContentRequestViewModel
import com.ht.httg.viewmodel.state.EditMsgContentViewModel
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

//编辑签名分组，签名内容
class EditMsgContentActivity:BaseActivity<EditMsgContentViewModel,ActivityEditMsgContentBinding>() {

    /**
     * Assigned in initView before reload runs. It must be set before any observer or request
     * helper uses it, or the lateinit access throws.
     */
    private lateinit var loadService:LoadService<Any>

    /**
     * Starts empty. Its data is replaced by setList whenever the tabs are rebuilt or a tab is
     * clicked, and the delete and edit observers change it in place.
     */
    private val contentAdapter by lazy { MsgContentAdapter(arrayListOf()) }

    /**
     * Holds the network calls and their result LiveData. Its selectedIndex is the adapter position
     * of the row being deleted or edited, separate from the state view model's selectedIndex for
     * the chosen tab.
     */
    private val requestViewModel: EditMsgContentRequestViewModel by viewModels()

    /**
     * A single lazily created instance. It receives the tab strip on every rebuild and the tab
     * index on clicks.
     */
    private val magicIndicatorHelper by lazy { net.lucode.hackware.magicindicator.a() }

    override fun layoutId(): Int {
        return R.layout.activity_edit_msg_content
    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoading("")

        mDatabind.proxyClick = ProxyClick()

        loadService = bindLoadService(mDatabind.rv)
        mDatabind.rv.initSwipeRecyclerView(LinearLayoutManager(this), contentAdapter)
        // Only taps on these two child views reach the listener below, and the position is read
        // against the adapter's current data.
        contentAdapter.addChildClickViewIds(R.id.delete,R.id.edit)
        contentAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.delete->{
                    showDeleteConfirm(position, contentAdapter.data[position].id)
                }
                R.id.edit->{
                    //编辑短信
                    showEditContentDialog(position, contentAdapter.data[position])
                }
            }
        }

        reload()
    }

    //重新加载签名组列表，同时会刷新当前选中的签名内容列表
    private fun reload() {
        // Shows the loading state first; the msgGroupListResult observer later replaces it with
        // success or error.
        loadService.showLoading()
        requestViewModel.getMsgGroupList()
    }

    /**
     * Runs after every successful group list load. It builds a fresh navigator so the tab count
     * and titles match the newly stored msgGroups, then restores the selected tab and its content
     * list.
     */
    private fun initNavigator() {
        val magicIndicator = mDatabind.magicIndicator
        magicIndicatorHelper.d(magicIndicator)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : a() {
            override fun a(): Int {
                // A null group list yields zero tabs.
                return viewModel.msgGroups.get()?.size?:0
            }

            override fun c(context: Context, index: Int): d_2 {
                val commonPagerTitleView = CommonPagerTitleView(this@EditMsgContentActivity)

                val contentView: View = LayoutInflater.from(this@EditMsgContentActivity).inflate(R.layout.layout_edit_msg_group_tab_item, null)

                val tabTv = contentView.findViewById<TextView>(R.id.tab)
                tabTv.text = viewModel.msgGroups.get()?.get(index)?.name

                commonPagerTitleView.setContentView(contentView)
                // Stores the clicked index in the state view model, so a later rebuild or the
                // add-content dialog keeps the same group. It then swaps the list to that group's
                // contents.
                commonPagerTitleView.setOnClickListener {
                    magicIndicatorHelper.j(index, true)
                    viewModel.selectedIndex.set(index)
                    contentAdapter.setList(viewModel.msgGroups.get()?.get(index)?.data)
                }

                // Two of these callbacks set and clear the selected flag on the inflated tab view;
                // the other two do nothing.
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.b{
                    override fun a(p0: Int, p1: Int) {
                        contentView.isSelected = false
                    }

                    override fun c(p0: Int, p1: Int) {
                        contentView.isSelected = true
                    }

                    override fun b(p0: Int, p1: Int, p2: Float, p3: Boolean) {
                    }

                    override fun d(p0: Int, p1: Int, p2: Float, p3: Boolean) {
                    }

                })
                return commonPagerTitleView
            }

            override fun b(context: Context): c_2? {
                return null
            }
        })
        magicIndicator.navigator = commonNavigator
        // A group deleted in the group editor can leave the kept index past the reloaded list.
        if (viewModel.selectedIndex.get() !in viewModel.msgGroups.get().orEmpty().indices) viewModel.selectedIndex.set(0)
        magicIndicatorHelper.i(if (viewModel.selectedIndex.get()>= 0) viewModel.selectedIndex.get() else 0)
        // getOrNull keeps an empty group list from throwing. With no groups, selectedIndex has
        // just been set to 0, and the adapter receives null.
        contentAdapter.setList(viewModel.msgGroups.get()?.getOrNull(viewModel.selectedIndex.get())?.data)
    }


	override fun initData() {
        //获取短信组列表，返回的同时包含每个组下的短信内容
        requestViewModel.msgGroupListResult.observe(this, {
            if (it.isSuccess) {
                loadService.showSuccess()
                viewModel.msgGroups.set(it.data)
                initNavigator()
            } else {
                loadService.showError()
            }
        })

        //删除短信内容
        requestViewModel.delMsgContentResult.observe(this, {
            // The row comes from requestViewModel.selectedIndex, set in showDeleteConfirm before
            // the request. For example, confirming a delete on row 2 removes adapter position 2
            // and animates only that row.
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                contentAdapter.data.removeAt(requestViewModel.selectedIndex.get())
                contentAdapter.notifyItemRemoved(requestViewModel.selectedIndex.get())
            } else {
                showToast(it.errorMsg)
            }
        })

        //修改短信内容
        requestViewModel.editMsgContentResult.observe(this, {
            loadService.showSuccess()
            // The new text was already written into the row in showEditContentDialog, so on
            // success only a redraw of that position is requested.
            if (it.isSuccess) {
                showToast("")
                contentAdapter.notifyItemChanged(requestViewModel.selectedIndex.get())
            } else {
                showToast(it.errorMsg)
            }
        })

        //添加签名组
        requestViewModel.addMsgGroupResult.observe(this, {
            loadService.showSuccess()
            if (it.isSuccess) {
                // Works on a mutable copy of the current group list, appends the returned group
                // and stores the copy back. If either the stored list or the returned group is
                // null, nothing changes. The new tab comes from this path rather than from a
                // reload.
                viewModel.msgGroups.get()?.toMutableList()?.run {
                    it.data?.let { group ->
                        add(group)
                        viewModel.msgGroups.set(this)

                        (mDatabind.magicIndicator.navigator as CommonNavigator).l()
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        })

        //编辑签名组界面，删除了（部分（所有）分组）。编辑界面删除后同时刷新分组选项卡
        LiveDataBus.get().with("LIVEDATA_MSG_GROUP_DELETE_SUCCESS").observe(this,{
            // Both group-editor events trigger a full reload. That goes back through the list
            // observer to initNavigator, where an out-of-range tab index is reset to 0.
            reload()
        })
        //编辑签名组界面，编辑了名称（部分（所有）分组））。编辑界面编辑名称后同时刷新分组选项卡
        LiveDataBus.get().with("LIVEDATA_MSG_GROUP_EDIT_SUCCESS").observe(this,{
            reload()
        })
    }

    /**
     * Nothing is recorded or sent unless onConfirm runs. The position is stored only then, so an
     * earlier edit's index is not overwritten by an unconfirmed tap.
     */
    private fun showDeleteConfirm(position:Int, id:String) {
        val dialog = TextTipTwoButtonDialog.Factory.create("", "", object : TextTipTwoButtonDialog.Listener{
            override fun onConfirm() {
                requestViewModel.selectedIndex.set(position)
                loadService.showLoading()
                requestViewModel.delMsgContent(id)
            }
        })
        dialog.show(supportFragmentManager,"TextTipTwoButtonDialog")
    }

    private fun showEditContentDialog(position: Int,content:MsgGroupContentResponse) {
        // The dialog opens prefilled with the row's current content. On finish, the tapped
        // position is stored first, then the text is written into that adapter row and sent by the
        // content's id.
        val dialog = EditText2Dialog.newInstance("", "", content.content, "", 100, "", "", object : EditText2Dialog.OnEditFinishListener {
            override fun onEditFinish(dialog: EditText2Dialog, text: String) {
                requestViewModel.selectedIndex.set(position)
                contentAdapter.data[requestViewModel.selectedIndex.get()].content = text
                loadService.showLoading()
                requestViewModel.editMsgContent(content.id, text)
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager,"EditText2Dialog")
    }

    inner class ProxyClick{
        fun addMsgContent(){
            // Passes a copy of the groups and the selected tab index. The callback re-requests the
            // group list without showing the loading state, and the list observer then rebuilds
            // the tabs with the new content.
            val dialog = AddMsgContentDialog.newInstance(viewModel.msgGroups.get()?.toMutableList(), viewModel.selectedIndex.get()){
                requestViewModel.getMsgGroupList()
            }
            dialog.show(supportFragmentManager,"AddMsgContentDialog")
        }

        //编辑签名分组，展示“添加签名组”对话框
        fun addGroup() {
            // On finish, the entered name is sent as a new group. The addMsgGroupResult observer
            // appends the returned group rather than reloading.
            val dialog = EditText2Dialog.newInstance("", "", "", "", 10, "", "", object : EditText2Dialog.OnEditFinishListener {
                override fun onEditFinish(dialog: EditText2Dialog, content: String) {
                    loadService.showLoading()
                    requestViewModel.addMsgGroup(content)
                    dialog.dismiss()
                }
            })
            dialog.show(supportFragmentManager,"EditText2Dialog")
        }

        //打开签名组编辑界面
        fun openGroupEditor() {
            val intent = Intent(this@EditMsgContentActivity, EditMsgGroupActivity::class.java)
            // The cast needs the stored list to be an ArrayList or null; any other List type would
            // throw ClassCastException here. The editor reports changes back through the
            // LiveDataBus events observed in initData.
            intent.putExtra("GROUP_LIST_INFO", viewModel.msgGroups.get() as ArrayList<MsgGroupResponse>?)
            startActivity(intent)
        }
    }
}
