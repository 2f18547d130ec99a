/*
 * Shows system notices in a vertical list with a load-more footer. initView assigns loadService,
 * sets up rvNotice and its footer, then requests the first page. Each request goes through
 * NewNoticeRequestViewModel, and the observer in initData passes every result state to
 * updateRecyclerView along with the adapter, loadService and rvNotice.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityNewNoticeBinding
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.ui.adapter.NewNoticeAdapter
import com.ht.httg.viewmodel.request.NewNoticeRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @ fileName:com.ht.httg.ui.activity
 * @ description: 系统公告
 */
class NewNoticeActivity : BaseActivity<BaseViewModel, ActivityNewNoticeBinding>() {

    private lateinit var loadService: LoadService<Any>

    private val adapter by lazy { NewNoticeAdapter(arrayListOf()) }
    /**
     * Activity-scoped via the viewModels delegate and created lazily on first access.
     */
    private val requestViewModel by viewModels<NewNoticeRequestViewModel>()

    /**
     * Unlike MyLikeShowActivity, this always calls showLoading, including footer load-more calls.
     * isRefresh is true for the first load and retries, and false from the footer.
     */
    private fun loadData(isRefresh: Boolean) {
        loadService.showLoading()
        requestViewModel.getNewNoticeList(isRefresh)
    }

    override fun initData() {
        requestViewModel.newNoticeLiveData.observe(this, Observer { resultState ->
            resultState.updateRecyclerView(adapter, loadService, mDatabind.rvNotice)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("系统公告")
        loadService = mDatabind.root.bindLoadServiceWithRetry { loadData(true) }
        mDatabind.rvNotice.run {
            initSwipeRecyclerView(LinearLayoutManager(this@NewNoticeActivity, LinearLayoutManager.VERTICAL, false), this@NewNoticeActivity.adapter)
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), false))
            initLoadMoreFooter(this@NewNoticeActivity) {
                loadData(false)
            }
        }
        // Initial load with isRefresh true.
        loadData(true)
    }

    override fun getLayoutId(): Int = R.layout.activity_new_notice

    override fun isContainBase(): Boolean = true
}
