/*
 * Shows notes in a two-column staggered grid in two steps: each noteListResult is passed back to
 * the view model's loadXhsNoteSize, and only the resulting noteSizeResult reaches the refresh
 * layout and updateRecyclerView. The first load and pull-to-refresh call loadXhsNoteList(false),
 * while load-more and the event observer call it with true. Load-more fetches only when PrefStore
 * reports a login; otherwise it shows a dialog and releases the footer.
 */
package com.ht.httg.ui.fragment.buyershow

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.FragmentBuyerShowBinding
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initRefresh
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.getEventViewModel
import com.ht.httg.ui.adapter.XhsNoteListAdapter
import com.ht.httg.ui.dialog.LoginTipDialog
import com.ht.httg.viewmodel.request.XhsNoteListRequestViewModel
import com.ht.httg.widget.recyclerview.DefineLoadMoreView
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class XhsNoteListFragment : BaseFragment<BaseViewModel, FragmentBuyerShowBinding>() {
    private val mAdapter by lazy { XhsNoteListAdapter(arrayListOf()) }
    private val viewModel by viewModels<XhsNoteListRequestViewModel>()

    private fun showLoginTip() {
        LoginTipDialog.newInstance("授权登录后查看更多小红书案例")
            .show(
                childFragmentManager,
                "LoginTipDialog"
            )
    }

    override fun initView() {
        // The Boolean the event carries is ignored, and the list reloads only while the view
        // model's page is still 1, so an event does not disturb a list already paged further.
        getEventViewModel().eventLiveData.observeInFragment(this, Observer<Boolean> {
            if (viewModel.page == 1) {
                viewModel.loadXhsNoteList(true)
            }
        })
        // The raw list result is not rendered here; the view model turns it into noteSizeResult,
        // which the next observer renders.
        viewModel.noteListResult.observe(viewLifecycleOwner, Observer { data ->
            viewModel.loadXhsNoteSize(data)
        })

        viewModel.noteSizeResult.observe(viewLifecycleOwner, Observer { data ->
            mDatabind.listLayout.recycler.smartRefresh.x(data.isSuccess)
            updateRecyclerView(data, mAdapter, null, mDatabind.listLayout.recycler.recyclerView)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rvSpace = SpaceItemDecoration(ConvertUtils.dp2px(5f), ConvertUtils.dp2px(10f), true, true)
        // GAP_HANDLING_NONE stops the staggered manager from moving items between the two columns
        // to close gaps.
        val lsType = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = lsType
        }

        // Declared outside apply so the load-more listener can capture it, then assigned from
        // initLoadMoreFooter's return; the ?. call below covers it still being null.
        var loadMoreView: DefineLoadMoreView? = null
        mDatabind.listLayout.recycler.recyclerView.apply {
            initSwipeRecyclerView(this, gridLayoutManager, mAdapter)
            addItemDecoration(rvSpace)
            bindFloatButton(this, mDatabind.listLayout.floatBtn)
            loadMoreView = initLoadMoreFooter(this, context, object : SwipeRecyclerView.LoadMoreListener {
                override fun onLoadMore() {
                    if (PrefStore.instance.isLoggedIn()) {
                        viewModel.loadXhsNoteList(true)
                    } else {
                        //未登录
                        showLoginTip()
                        // Ends the pending load-more without sending a request, then resets the
                        // footer view.
                        mDatabind.listLayout.recycler.recyclerView.loadMoreFinish(false, true)
                        loadMoreView?.reset()
                    }
                }
            })
        }
        mDatabind.listLayout.recycler.smartRefresh.apply {
            initRefresh(this) { viewModel.loadXhsNoteList(false) }
        }
        viewModel.loadXhsNoteList(false)
    }

    override fun layoutId() = R.layout.fragment_buyer_show
}
