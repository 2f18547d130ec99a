/*
 * Runs the search entry screen. A keyword submitted from the keyboard or by tapping a history chip
 * opens the result screen, with the keyword passed in the arguments. History lives in
 * mViewModel.historyData: saveHistory rewrites that list, and one observer then refreshes the
 * empty state, the chips and the copy stored in PrefStore. Keywords searched again on the result
 * screen arrive through the shared keywordEvent and are recorded the same way.
 */
package com.ht.httg.ui.fragment.search

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.FragmentSearchBinding
import com.ht.httg.ext.initNormalStatusBar
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.showToast
import com.ht.httg.getEventViewModel
import com.ht.httg.ui.adapter.SearchHistoryAdapter
import com.ht.httg.viewmodel.state.SearchViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * 搜索开始页面
 */
class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {

    private val historyAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter(arrayListOf()) }

    override fun layoutId() = R.layout.fragment_search

    inner class SearchActions {

        /**
         * Copies every edit into mViewModel.keyword, which search() reads instead of the EditText.
         */
        val searchWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editor: Editable?) {
                editor?.let {
                    mViewModel.keyword.set(it.toString())
                }
            }
        }

        /**
         * Only the IME search action is consumed (returns true); any other action returns false,
         * so the default editor handling still runs.
         */
        val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@OnEditorActionListener true
            }
            false
        }

        fun navigateBack() {
            findNavController().popBackStack()
        }

        fun clearInput() {
            mDatabind.searchEditText.setText("")
        }

        /**
         * The empty list goes through the historyData observer, which hides the history section,
         * empties the adapter and saves the empty list.
         */
        fun clearHistory() {
            mViewModel.historyData.value = arrayListOf()
        }

    }

    private fun search(){
        // An empty keyword stops here with a toast, so nothing is saved and there is no
        // navigation.
        if (mViewModel.keyword.get().isEmpty()) {
            showToast("请输入搜索词")
            return
        }
        KeyboardUtils.hideSoftInput(mDatabind.searchEditText)

        saveHistory(mViewModel.keyword.get())
        findNavController().navigateAction(
            R.id.action_searchFragment_to_searchResultFragment,
            Bundle().apply { putString("SEARCH_KEYWORD", mViewModel.keyword.get()) }
        )
    }

    /**
     * Keeps newest first with no duplicates and caps new entries at 15. A keyword already in the
     * list is moved to the front; otherwise the last entry is dropped once 15 are stored. Example:
     * with 15 entries and a new word, the last entry is removed and the word goes to index 0,
     * leaving 15. Searching the third entry again moves it to index 0 and the size stays the same.
     * A null historyData value saves nothing.
     */
    private fun saveHistory(keyStr: String){
        val list = mViewModel.historyData.value?.toMutableList()
        if (list != null) {
            if (list.contains(keyStr)) {
                list.remove(keyStr)
            } else if (list.size >= 15) {
                list.removeAt(list.size - 1)
            }
            list.add(0, keyStr)
            mViewModel.historyData.value = list
        }
    }

    override fun initView() {
        // Every change to the history, including a clear, runs through here and writes the list to
        // PrefStore as JSON.
        mViewModel.historyData.observe(viewLifecycleOwner, Observer {
            mViewModel.emptyVisibility.set(if (it == null || it.isEmpty()) View.GONE else View.VISIBLE)
            historyAdapter.setList(it)
            historyAdapter.notifyDataSetChanged()
            PrefStore.saveSearchHistory(it.toJson())
        })
        // 结果页重新搜索时同步关键词并记录历史
        getEventViewModel().keywordEvent.observeInFragment(this, Observer {
            mViewModel.keyword.set(it)
            saveHistory(it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initNormalStatusBar(this)
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickActions(SearchActions())

        // The row-direction flexbox wraps the chips across lines, aligned to the start.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mDatabind.resultList.initRecyclerView(
            flexboxLayoutManager,
            historyAdapter,
            false
        )

        // A tapped chip becomes the keyword and goes through search(), so it also moves to the
        // front of history.
        historyAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.keyword.set(historyAdapter.data[position])
            search()
        }

        mViewModel.loadHistory()

        //弹出键盘
        KeyboardUtils.showSoftInput(mDatabind.searchEditText)
    }

}
