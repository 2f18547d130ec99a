/*
 * Shows the user's videos in a two-column grid with a selection mode for batch deletion. The
 * layout is bound to SelectionActions as its click handler and to stateViewModel as vm. In that
 * state view model, the selected flag holds the current mode and the videos list holds the chosen
 * ids. In selection mode, a tap toggles an item's id in that list; outside it, a tap opens
 * VideoDetailActivity with the item's video URL. deleteSelected sends all chosen ids in one
 * request, and a successful delete reloads the list with the same arguments as the first load.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityEditZhongcaoVideoBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.joinStrings
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.ui.adapter.EditZhongCaoVideoAdapter
import com.ht.httg.viewmodel.request.EditZhongCaoVideoRequestViewModel
import com.ht.httg.viewmodel.state.EditZhongCaoVideoViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService

//编辑种草视频
class EditZhongCaoVideoActivity :
    BaseActivity<EditZhongCaoVideoViewModel, ActivityEditZhongcaoVideoBinding>() {
    /**
     * Items carry an isChoose flag that the click listener flips in place to mirror whether their
     * id is in stateViewModel.videos.
     */
    private val adapter by lazy { EditZhongCaoVideoAdapter(arrayListOf()) }
    private val viewModel: EditZhongCaoVideoRequestViewModel by viewModels()
    private lateinit var loadService: LoadService<Any>

    inner class SelectionActions {
        // The chosen ids are cleared on every toggle, both entering and leaving the mode. The
        // adapter receives the negated flag before the flag is flipped, so afterwards both hold
        // the same value.
        fun toggleSelectionMode() {
            stateViewModel.videos.set(arrayListOf())
            adapter.setSelectMode(!stateViewModel.selected.get())
            adapter.notifyDataSetChanged()
            stateViewModel.selected.set(!stateViewModel.selected.get())
        }

        fun deleteSelected() {
            // A null list counts as zero, so no request is sent and a toast asks for at least one
            // selection.
            val s = stateViewModel.videos.get()?.size ?: 0
            if (s > 0) {
                loadService.showLoading()
                // joinStrings combines the chosen ids into a single argument, so one request
                // deletes them all.
                viewModel.delZhongCao(stateViewModel.videos.get().joinStrings())
            } else {
                showToast("至少选择一个删除")
            }
        }
    }

    override fun initData() {
        //观察结果
        viewModel.zhongCaoList.observe(this, Observer {
            updateRecyclerView(it, adapter, loadService, mDatabind.rv)
        })
        viewModel.delResult.observe(this, Observer {
            loadService.showSuccess()
            if (it.isSuccess) {
                // The list is reloaded rather than edited locally, using the same arguments as the
                // initial load in initView.
                viewModel.loadZhongCaoList(true, stateViewModel.count.get())
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("")
        mDatabind.click = SelectionActions()
        mDatabind.vm = stateViewModel
        // The load service is bound to the RecyclerView rather than the root, so its states cover
        // only the grid.
        loadService = bindLoadService(mDatabind.rv)
        mDatabind.rv.initSwipeRecyclerView(GridLayoutManager(this, 2), adapter)
        //设置GridRecyclerView分隔线
        mDatabind.rv.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f), ConvertUtils.dp2px(10f), true, true))
        adapter.addChildClickViewIds(R.id.iv, R.id.iv_choose)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (stateViewModel.selected.get()) {//选择模式
                // isChoose decides whether to add or remove the id. For example, tapping an
                // unchosen item with id 7 appends 7 and sets isChoose to true; tapping it again
                // removes 7 and sets it back to false.
                if (adapter.getItem(position).isChoose) {
                    stateViewModel.videos.get()?.let { list ->
                        list.remove(adapter.getItem(position).id)
                        stateViewModel.videos.set(list)
                    }
                } else {
                    stateViewModel.videos.get()?.let { list ->
                        list.add(adapter.getItem(position).id)
                        stateViewModel.videos.set(list)
                    }
                }
                adapter.getItem(position).isChoose = !adapter.getItem(position).isChoose
            } else {
                val intent = Intent(this, VideoDetailActivity::class.java)
                intent.putExtra("VIDEO_URL", adapter.getItem(position).videos)
                startActivity(intent)
            }
        }
        // The first load always shows the loading state before requesting.
        loadService.showLoading()
        viewModel.loadZhongCaoList(true, stateViewModel.count.get())
    }

    override fun initContentView(): Int {
        return R.layout.activity_edit_zhongcao_video
    }

    override fun isContainBase(): Boolean {
        return true
    }
}
