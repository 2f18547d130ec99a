/*
 * Shows a paged list of invite records whose type comes from the INVITE_FROM argument. Setup binds
 * the load-state wrapper, configures the list, divider and load-more, then requests the first
 * page. The argument-free initView passes every inviteDetailState result to updateListWithRefresh,
 * using loadsir, which must already be assigned in initView(savedInstanceState).
 */
package com.ht.httg.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentInviteDetailBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initLoadMore
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.updateListWithRefresh
import com.ht.httg.ui.adapter.InviteDetailAdapter
import com.ht.httg.viewmodel.request.InviteDetailRequestViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class InviteDetailFragment: BaseFragment<BaseViewModel, FragmentInviteDetailBinding>() {

    private val viewModelLazy : InviteDetailRequestViewModel by viewModels()

    private val adapterLazy : InviteDetailAdapter by lazy { InviteDetailAdapter(ArrayList())}

    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.fragment_invite_detail
    }

    override fun initView() {
        viewModelLazy.inviteDetailState.observe(this) {
            updateListWithRefresh(it, adapterLazy, loadsir, mDatabind.recycler.smartRefresh)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = bindLoadService(mDatabind.recycler.root)
        // Maps the argument to a request type: 1 gives "user" and 2 gives "seller". A missing
        // argument defaults to 0 and, like any other value, gives an empty string.
        val inviteFrom = arguments?.getInt("INVITE_FROM")?:0
        val inviteType = when(inviteFrom) {
            1-> "user"
            2-> "seller"
            else->""
        }

        //详情列表
        mDatabind.recycler.recyclerView.initRecyclerView(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), adapterLazy)

        val itemDecoration = RecycleViewDivider(LinearLayoutManager.VERTICAL, 1, 0,1, SizeUtils.dp2px(5f))
        mDatabind.recycler.recyclerView.addItemDecoration(itemDecoration)

        //加载更多
        mDatabind.recycler.smartRefresh.initLoadMore {
            // Load-more passes false, while the initial request below passes true.
            viewModelLazy.getInviteDetailList(false, inviteType)
        }
        // The loading placeholder stays until the first result reaches the observer, which hands
        // loadsir to updateListWithRefresh.
        showLoading(loadService = loadsir)
        viewModelLazy.getInviteDetailList(true, inviteType)

    }
}
