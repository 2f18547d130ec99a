/*
 * Shows a paged list of earnings details for a business type taken from the INVITE_FROM argument.
 * The view model posts each page to earningsLiveData, and the observer passes it, together with
 * the adapter, the LoadService and the refresh layout, to updateListWithRefresh. The first fetch
 * passes true after showing the loading page, and each load-more fetch passes false with the same
 * bizType.
 */
package com.ht.httg.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentEarningsDetailBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initLoadMore
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.updateListWithRefresh
import com.ht.httg.ui.adapter.EarningsDetailAdapter
import com.ht.httg.viewmodel.request.EarningsDetailRequestViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EarningsDetailFragment : BaseFragment<BaseViewModel, FragmentEarningsDetailBinding>() {

    /**
     * Assigned in initView(savedInstanceState) and read by the earningsLiveData observer, so no
     * result may be delivered before that assignment.
     */
    private lateinit var loadsir: LoadService<Any>
    private val adapter by lazy { EarningsDetailAdapter(arrayListOf()) }
    private val viewModel by viewModels<EarningsDetailRequestViewModel>()

    override fun initView() {
        viewModel.earningsLiveData.observe(this, Observer { resultState ->
            updateListWithRefresh(resultState, adapter, loadsir, mDatabind.recycler.smartRefresh)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = bindLoadService(mDatabind.recycler.root)
        // A missing bundle or key gives 0. For example, 1 gives "user", 2 gives "seller", and 0 or
        // any other value gives an empty string.
        val inviteFrom = arguments?.getInt("INVITE_FROM") ?: 0
        val bizType = when (inviteFrom) {
            1 -> "user"
            2 -> "seller"
            else -> ""
        }
        mDatabind.recycler.recyclerView.apply {
            initSwipeRecyclerView(this, LinearLayoutManager(this@EarningsDetailFragment.context, RecyclerView.VERTICAL, false), this@EarningsDetailFragment.adapter)
            //分割线
            addItemDecoration(RecycleViewDivider(1, 1, 0, 1, SizeUtils.dp2px(5f)))
        }
        mDatabind.recycler.smartRefresh.apply {
            initLoadMore(this) {
                viewModel.fetchEarningsDetailList(false, bizType)
            }
        }
        // Shown before the first request; the same LoadService then goes to updateListWithRefresh
        // with each result.
        loadsir.showLoading()
        viewModel.fetchEarningsDetailList(true, bizType)
    }

    override fun layoutId() = R.layout.fragment_earnings_detail
}
