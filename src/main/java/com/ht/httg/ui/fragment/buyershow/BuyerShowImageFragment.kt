/*
 * Shows buyer-show photos in a two-column staggered grid. Each page comes from the request view
 * model and is drawn in the list. The first load and pull-to-refresh request with false, and
 * load-more requests with true. Load-more only runs when PrefStore reports a login; otherwise a
 * login dialog appears. The LiveData observer passes every result to the refresh layout and to
 * updateRecyclerView, and tapping an item opens the big-photo screen with that item's photos and
 * id.
 */
package com.ht.httg.ui.fragment.buyershow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.FragmentBuyerShowBinding
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.initRefresh
import com.ht.httg.ext.splitList
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.ui.adapter.BuyerShowImageAdapter
import com.ht.httg.ui.dialog.LoginTipDialog
import com.ht.httg.viewmodel.request.BuyerShowImageRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class BuyerShowImageFragment : BaseFragment<BaseViewModel, FragmentBuyerShowBinding>() {

    /**
     * Created on first access and kept for the life of the fragment instance, so initView, the
     * observer and the click listener all share this one adapter.
     */
    private val imageAdapter: BuyerShowImageAdapter by lazy { BuyerShowImageAdapter(arrayListOf()) }

    private val requestViewModel: BuyerShowImageRequestViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_buyer_show
    }

    override fun initView(savedInstanceState: Bundle?) {
        //两列纵向瀑布流,不做间隙调整
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the layout manager does not move items between the two columns to
        // fill gaps left after scrolling.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        mDatabind.listLayout.recycler.recyclerView.apply {
            //初始化recyclerView
            initRecyclerView(manager, imageAdapter)
            addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5.0f), ConvertUtils.dp2px(10.0f), true, false))
        }.also { recyclerView ->
            //初始化悬浮按钮
            bindFloatButton(recyclerView, mDatabind.listLayout.floatBtn)
            //初始化 footView
            recyclerView.initLoadMoreFooter(recyclerView.context, object : SwipeRecyclerView.LoadMoreListener{
                override fun onLoadMore() {
                    // When logged out, no page is requested; the dialog is shown and the pending
                    // load-more is closed so the footer does not stay in its loading state.
                    if(PrefStore.isLoggedIn){
                        requestViewModel.getBuyerShowImage(true)
                    }else{
                        showLoginTip()
                        mDatabind.listLayout.recycler.recyclerView.loadMoreFinish(false,true)
                    }

                }
            })
        }

        //初始化 adapter
        imageAdapter.run {
            // The listener keeps this adapter and the fragment, and looks up the tapped row in the
            // adapter's own data by position.
            setOnItemClickListener(ImageItemClickListener(this,this@BuyerShowImageFragment))
        }
        //初始化刷新
        mDatabind.listLayout.recycler.smartRefresh.initRefresh {
            requestViewModel.getBuyerShowImage(false)
        }

        //调用接口
        requestViewModel.getBuyerShowImage(false)
    }

    override fun initView() {
        //创建观察者
        requestViewModel.getBuyerShowLiveData().observe(viewLifecycleOwner, Observer {state ->
            state.run {
                mDatabind.listLayout.recycler.smartRefresh.x(isSuccess)
                updateRecyclerView(this, imageAdapter, null, mDatabind.listLayout.recycler.recyclerView)
            }
        })
    }

    private class ImageItemClickListener(private val buyerShowAdapter : BuyerShowImageAdapter,private val fragment: BuyerShowImageFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            fragment.nav().navigateAction(
                R.id.action_buyershowvp_fragment_to_big_photo,
                Bundle().apply {
                    // The item's photos value is split into a list for the viewer, and type 1
                    // marks a photo entry, while the video fragment passes 2.
                    putStringArrayList("LOOK_IMAGE_LIST", buyerShowAdapter.data[position].photos.splitList() as ArrayList<String>)
                    putString("BUYER_SHOW_IMAGE_PHOTO_ID",buyerShowAdapter.data[position].id)
                    putInt("BUYER_SHOW_IMAGE_PHOTO_TYPE",1)
                }
            )
        }

    }

    /**
     * Shown on childFragmentManager so the dialog belongs to this fragment; the tag is the same
     * one the video fragment uses.
     */
    private fun showLoginTip() {
        LoginTipDialog
            .newInstance("授权登录后查看更多优质模特图")
            .show(childFragmentManager, "LoginTipDialog")
    }
}
