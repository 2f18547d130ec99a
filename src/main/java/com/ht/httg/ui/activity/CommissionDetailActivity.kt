/*
 * Shows a paged commission list. initView shows the loading view and requests the first page with
 * true, and each load-more request passes false. Every commissionResult emission goes to
 * updateListWithRefresh, which receives the adapter, the load service and the refresh layout, so
 * list contents, loading and error views and paging state are all driven from that one observer.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityCommissionDetailBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initLoadMore
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.updateListWithRefresh
import com.ht.httg.ui.adapter.CommissionDetailAdapter
import com.ht.httg.viewmodel.request.CommissionDetailRequestViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CommissionDetailActivity : BaseActivity<BaseViewModel, ActivityCommissionDetailBinding>() {

    private lateinit var loadsir: LoadService<Any>
    /**
     * Created lazily with an empty list; its items are filled only through updateListWithRefresh.
     */
    private val adapter by lazy { CommissionDetailAdapter(arrayListOf()) }
    private val requestViewModel: CommissionDetailRequestViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_commission_detail

    override fun showToolbar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("佣金明细")
        loadsir = mDatabind.recycler.root.bindLoadService()
        mDatabind.recycler.recyclerView.initSwipeRecyclerView(LinearLayoutManager(this, RecyclerView.VERTICAL, false), adapter)
        //添加分割线
        mDatabind.recycler.recyclerView.addItemDecoration(RecycleViewDivider(1, 1, 0, 1, SizeUtils.dp2px(5.0f)))
        mDatabind.recycler.smartRefresh.initLoadMore {
            // Passes false for later pages, in contrast to the true used for the first load in
            // this method.
            requestViewModel.loadCommissions(false)
        }
        // The loading view is shown before the first request; loadsir is then handed to
        // updateListWithRefresh when the result is observed.
        loadsir.showLoading()
        requestViewModel.loadCommissions(true)
    }

    override fun initData() {
        requestViewModel.commissionResult.observe(this) {
            it.updateListWithRefresh(adapter, loadsir, mDatabind.recycler.smartRefresh)
        }
    }
}
