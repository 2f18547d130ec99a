/*
 * Shows a paged list of either followed users or fans, chosen by the FOLLOW_FROM extra and kept in
 * mViewModel.followCount, where 0 means the follows list. fetchList picks the matching loader, and
 * followResult feeds the adapter through updateListWithRefresh. Tapping a row's follow button
 * stores that row in pendingItems under its position and sends handleFollow with the same
 * position. handleResult then uses that position to take the row back out, and either removes it
 * (follows list) or flips has_follow (fans list). ChildClickListener reaches into the activity's
 * pendingItems and requestViewModel.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityMyFollowBinding
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.initLoadMore
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.updateListWithRefresh
import com.ht.httg.model.bean.FollowUserResponse
import com.ht.httg.ui.adapter.MyFollowAdapter
import com.ht.httg.viewmodel.request.MyFollowRequestViewModel
import com.ht.httg.viewmodel.state.MyFollowViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService

class MyFollowActivity : BaseActivity<MyFollowViewModel, ActivityMyFollowBinding>() {

    /**
     * Assigned in initView and then used by fetchList and both observers.
     */
    private lateinit var loadService: LoadService<Any>

    private val requestViewModel by lazy { MyFollowRequestViewModel() }

    /**
     * Starts empty; rows are added only through updateListWithRefresh.
     */
    private val adapter by lazy { MyFollowAdapter(mutableListOf()) }

    // Rows whose follow action is in flight, keyed by the position sent with the request.
    private val pendingItems = mutableMapOf<Int, FollowUserResponse>()

    override fun getLayoutId() = R.layout.activity_my_follow

    override fun isContainBase() = true

    override fun initData() {
        //列表
        requestViewModel.followResult.observe(this) { resultState ->
            updateListWithRefresh(resultState,adapter, loadService,mDatabind.listLayout.recycler.smartRefresh)
        }

        //操作
        requestViewModel.handleResult.observe(this) { resultState ->
            if (!resultState.isSuccess) return@observe showToast(resultState.errorMsg)
            // A result with no position is ignored.
            val position = resultState.position?.toInt() ?: return@observe
            // Removing the entry means a repeated result for the same position finds nothing and
            // stops here.
            val pendingItem = pendingItems.remove(position) ?: return@observe
            // The row is looked up again rather than trusted by position, because rows may have
            // moved since the click. For example, a row clicked at position 3 sits at index 2 if
            // an earlier row was removed in between.
            val index = adapter.data.indexOf(pendingItem)
            // The row is gone, for example after a refresh replaced the data, so there is nothing
            // to update.
            if (index < 0) return@observe
            // In the follows list a successful action removes the row, and removing the last row
            // shows the empty page.
            if (mViewModel.followCount.get() == 0) {
                adapter.data.removeAt(index)
                adapter.notifyItemRemoved(index)
                if (adapter.data.size == 0) {
                    loadService.showEmpty()
                }
            }else{
                val followUserResponse = adapter.data[index] as FollowUserResponse
                // Toggles between "1" and "0"; any value other than "1" becomes "1".
                followUserResponse.has_follow = if (followUserResponse.has_follow == "1") "0" else "1"
                adapter.notifyItemChanged(index)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        loadService = bindLoadServiceWithRetry(mDatabind.root) { fetchList() }
        // Missing extras default to 0, which opens the follows list.
        val followCount = intent.extras?.getInt("FOLLOW_FROM") ?: 0
        mViewModel.followCount.set(followCount)
        //视图调整
        setupTitle(title = "${if (followCount == 0) "我的关注" else "我的粉丝"}")

        // Load-more passes true, so fetchList skips the full-page loading state and the current
        // rows stay visible.
        mDatabind.listLayout.recycler.smartRefresh.initLoadMore { fetchList(true) }
        mDatabind.listLayout.recycler.recyclerView.run {
            initSwipeRecyclerView(LinearLayoutManager(this@MyFollowActivity, LinearLayoutManager.VERTICAL, false), this@MyFollowActivity.adapter)
            this.addItemDecoration(RecycleViewDivider(LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(1.0f), ConvertUtils.dp2px(15.0f)))
            bindFloatButton(this@run, mDatabind.listLayout.floatBtn)
        }
        adapter.setMode(followCount)
        // Only taps on these two child views reach ChildClickListener.
        adapter.addChildClickViewIds(R.id.tvNickName, R.id.tvFollow)
        adapter.setOnItemChildClickListener(ChildClickListener(adapter, this, followCount))
        fetchList()
    }

    private fun fetchList(isLoadMore: Boolean = false) {
        //关注列表：loadMyFollows
        //粉丝列表：loadMyFans
        if (isLoadMore.not()) loadService.showLoading()
        if (mViewModel.followCount.get() == 0) {
            requestViewModel.loadMyFollows(isLoadMore)
        } else {
            requestViewModel.loadMyFans(isLoadMore)
        }
    }

    class ChildClickListener(private val followAdapter: MyFollowAdapter, private val activity: MyFollowActivity, followCount: Int) : OnItemChildClickListener {

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                // 跳转
                R.id.tvNickName -> {
                    val intent = Intent(activity, ModelDetailActivity::class.java).apply {
                        // The follows list opens the profile by follow_id, and the fans list opens
                        // it by user_id.
                        this.putExtra("USER_ID", if (activity.mViewModel.followCount.get() == 0) (followAdapter.data[position] as FollowUserResponse).follow_id else (followAdapter.data[position] as FollowUserResponse).user_id)
                    }
                    activity.startActivity(intent)
                }
                // 交互
                R.id.tvFollow -> {
                    val item = followAdapter.data[position] as FollowUserResponse
                    // The follows list always sends 2. In the fans list, a fan with has_follow "0"
                    // sends 1; after success the row flips to "1", so the next tap sends 2.
                    val handleType = when {
                        activity.mViewModel.followCount.get() == 0 -> 2
                        item.has_follow == "1" -> 2
                        else -> 1
                    }
                    // Stored before the request so handleResult can find the row. A second tap at
                    // the same position before the result arrives overwrites this entry.
                    activity.pendingItems[position] = item
                    // The position travels with the request so that the result can name the same
                    // pendingItems key.
                    activity.requestViewModel.handleFollow(item.follow_id, handleType, position)
                }
            }
        }
    }

}
