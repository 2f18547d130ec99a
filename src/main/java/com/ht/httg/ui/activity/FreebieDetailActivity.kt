/*
 * Shows a paged list of freebie detail entries. initView binds the load-state service to the list
 * container, sets up a vertical list with a divider and load-more, then shows the loading state
 * and requests the first page. initData observes the request view model's list LiveData and passes
 * each result to updateListWithRefresh together with the adapter, loadsir and refresh layout. The
 * refresh layout and loadsir are therefore shared between the observer and the paging calls, and
 * loadsir must be assigned before any list result reaches the observer, since the observer reads
 * it.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityFreebieDetailBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initLoadMore
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.updateListWithRefresh
import com.ht.httg.ui.adapter.FreebieDetailAdapter
import com.ht.httg.viewmodel.request.FreebieDetailRequestViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FreebieDetailActivity : BaseActivity<BaseViewModel, ActivityFreebieDetailBinding>() {

    private lateinit var loadsir: LoadService<Any>
    /**
     * Starts with an empty list that updateListWithRefresh fills as pages arrive.
     */
    private val adapter by lazy { FreebieDetailAdapter(arrayListOf()) }
    private val viewModel: FreebieDetailRequestViewModel by viewModels()

    override fun initData() {

        viewModel.listLiveData.observe(this) {
            it.updateListWithRefresh(adapter, loadsir, mDatabind.recycler.smartRefresh)
        }
    }

    override fun layoutId(): Int = R.layout.activity_freebie_detail

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar("赠品明细")

        loadsir = bindLoadService(mDatabind.recycler.root)

        mDatabind.recycler.recyclerView.initSwipeRecyclerView(
            LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false),
            adapter
        )

        mDatabind.recycler.recyclerView.addItemDecoration(
            RecycleViewDivider(
                1,
                1, 0, 1, SizeUtils.dp2px(5f)
            )
        )
        // Scrolling to the end asks for the next page; isRefresh = false keeps the rows already
        // loaded.
        mDatabind.recycler.smartRefresh.initLoadMore {
            viewModel.getFreebieDetailList(isRefresh = false)
        }
        loadsir.showLoading()
        // The first page uses isRefresh = true so its result starts the list afresh, replacing the
        // loading view shown just before.
        viewModel.getFreebieDetailList(isRefresh = true)
    }
    override fun isContainBase(): Boolean {
        return true
    }

}
