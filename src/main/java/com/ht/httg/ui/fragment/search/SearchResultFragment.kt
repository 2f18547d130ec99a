/*
 * Shows paged search results for a keyword handed over from the search screen, in a two-column
 * grid. Each query goes through requestViewModel.searchNoticeTaskList. The noticeTaskResult
 * observer then stores a cursor: minAuditTime goes into queryTimestamp and otherList into
 * historyList. The next load-more request sends that cursor back. A new search from this screen
 * resets the cursor, reloads the first page and posts the keyword to the shared keywordEvent, so
 * the search screen adds it to history.
 */
package com.ht.httg.ui.fragment.search

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentSearchResultBinding
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.getEventViewModel
import com.ht.httg.ui.adapter.NoticeTaskAdapter
import com.ht.httg.viewmodel.request.SearchResultRequestViewModel
import com.ht.httg.viewmodel.state.SearchResultViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 搜索结果页
 */
class SearchResultFragment : BaseFragment<SearchResultViewModel, FragmentSearchResultBinding>() {

    /**
     * Assigned in initView(savedInstanceState) before the first loadData call. loadData(true) and
     * updateRecyclerView both use it, so it must be set before any request.
     */
    private lateinit var loadsir: LoadService<Any>

    private val noticeTaskAdapter: NoticeTaskAdapter by lazy { NoticeTaskAdapter(arrayListOf()) }

    private val requestViewModel: SearchResultRequestViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_search_result

    inner class SearchResultActions{

        val searchWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editor: Editable?) {
                editor?.let {
                    mViewModel.keyword.set(it.toString())
                }
            }
        }

        val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
            when(actionId){
                EditorInfo.IME_ACTION_SEARCH -> {
                    // An empty keyword is consumed with a toast, and no request is made.
                    if (mViewModel.keyword.get().isEmpty()) return@OnEditorActionListener true.also {
                        showToast("请输入搜索词")
                    }
                    KeyboardUtils.hideSoftInput(mDatabind.searchEditText)
                    loadData(true)
                    // SearchFragment observes this event and moves the keyword to the front of its
                    // history.
                    getEventViewModel().keywordEvent.value = mViewModel.keyword.get()
                    true
                }
                else -> false
            }
        }

        fun navigateBack() {
            findNavController().popBackStack()
        }

        fun clearInput() {
            mDatabind.searchEditText.setText("")
        }

    }

    /**
     * A refresh shows the loading state, resets the cursor to the current time in epoch seconds
     * and sends no ids. For example, 5_250 ms becomes 5 s by integer division. A load-more sends
     * the last result's timestamp and id list instead. If queryTimestamp is null, the current time
     * is used.
     */
    private fun loadData(isRefresh: Boolean){
        if (isRefresh) {
            loadsir.showLoading()
            mViewModel.queryTimestamp.set(System.currentTimeMillis() / 1000)
        }
        val ids = if (isRefresh) {
            arrayListOf()
        } else {
            mViewModel.historyList.get() ?: arrayListOf()
        }
        requestViewModel.searchNoticeTaskList(
            isRefresh,
            mViewModel.keyword.get(),
            mViewModel.queryTimestamp.get() ?: System.currentTimeMillis() / 1000,
            ids
        )
    }

    override fun initView() {
        requestViewModel.noticeTaskResult.observe(viewLifecycleOwner, Observer {
            // The result's minAuditTime becomes the cursor for the next page.
            mViewModel.queryTimestamp.set(it.minAuditTime)
            // A null otherList keeps the previous ids. Otherwise the stored list is emptied and
            // refilled in place. Nothing changes if historyList holds no list.
            it.otherList?.let { list ->
                mViewModel.historyList.get()?.clear()
                mViewModel.historyList.get()?.addAll(list)
            }
            updateRecyclerView(
                it,
                noticeTaskAdapter,
                loadsir,
                mDatabind.listLayout.recycler.recyclerView
            )
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickActions(SearchResultActions())

        // The retry action runs a full refresh again.
        loadsir = bindLoadServiceWithRetry(mDatabind.listLayout.loadSirContainer) {
            loadData(true)
        }

        var keyword = arguments?.getString("SEARCH_KEYWORD", "")
        mViewModel.keyword.set(keyword)

        // Paging from the refresh layout is off. Further pages come only from the load-more footer
        // below, which calls loadData(false).
        mDatabind.listLayout.recycler.refreshLayout.isEnableRefresh = false
        mDatabind.listLayout.recycler.refreshLayout.isEnableLoadMore = false
        mDatabind.listLayout.recycler.recyclerView.initSwipeRecyclerView(
            GridLayoutManager(context, 2),
            noticeTaskAdapter
        )
        mDatabind.listLayout.recycler.recyclerView.addItemDecoration(
            SpaceItemDecoration(SizeUtils.dp2px(5f), SizeUtils.dp2px(10f), true, false)
        )
        mDatabind.listLayout.recycler.recyclerView.bindFloatButton(mDatabind.listLayout.floatBtn)
        mDatabind.listLayout.recycler.recyclerView.initLoadMoreFooter(mDatabind.listLayout.recycler.recyclerView.context){
            loadData(false)
        }

        // Only the item's id is passed to the detail screen, under NOTICE_TASK_BEAN.
        noticeTaskAdapter.setOnItemClickListener { _, _, position ->
            findNavController().navigateAction(
                R.id.action_searchResultFragment_to_noticeTaskDetailFragment,
                Bundle().apply { putString("NOTICE_TASK_BEAN", noticeTaskAdapter.data[position].id) }
            )

        }
        noticeTaskAdapter.addChildClickViewIds(R.id.iv_delete)
        noticeTaskAdapter.setOnItemChildClickListener(RemoveChildClickListener)

        // The first page loads as soon as the view is set up, using the keyword from the
        // arguments.
        loadData(true)
    }

    /**
     * Removes the tapped row from the adapter's list only. Nothing here sends a request or changes
     * historyList.
     */
    private object RemoveChildClickListener: OnItemChildClickListener{
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.iv_delete) {
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
    }

}
