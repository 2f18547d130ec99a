/*
 * Shows buyer-show videos in a two-column staggered grid and loads them in two stages. Each page
 * from the request view model is handed back to getBuyerShowVideoCoverSize, and only that
 * cover-size result reaches the adapter. The first load and pull-to-refresh request with false.
 * Load-more and the app-wide buyerShowLoadEvent both request with true. Load-more only runs when
 * PrefStore reports a login, and shows a login dialog otherwise. Tapping an item opens the
 * big-video screen with that item's cover, video URL and id.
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
import com.ht.httg.eventViewModel
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.initRefresh
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.ui.adapter.BuyerShowVideoAdapter
import com.ht.httg.ui.dialog.LoginTipDialog
import com.ht.httg.viewmodel.request.BuyerShowVideoRequestViewModel
import com.ht.httg.widget.recyclerview.DefineLoadMoreView
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class BuyerShowVideoFragment : BaseFragment<BaseViewModel, FragmentBuyerShowBinding>() {

    /**
     * Created on first access and kept for the fragment instance, so the cover-size observer and
     * the click listener work on the same adapter and data.
     */
    private val videoAdapter: BuyerShowVideoAdapter by lazy { BuyerShowVideoAdapter(arrayListOf()) }

    private val requestViewModel : BuyerShowVideoRequestViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_buyer_show
    }

    override fun initView(savedInstanceState: Bundle?) {
        //两列纵向瀑布流,不做间隙调整
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Same grid setup as the image list; only the last flag given to the spacing decoration
        // differs.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        mDatabind.listLayout.recycler.recyclerView.apply {
            //初始化recyclerView
            initRecyclerView(manager, videoAdapter)
            addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5.0f), ConvertUtils.dp2px(10.0f), true, true))
        }.also { recyclerView ->
            //初始化悬浮按钮
            bindFloatButton(recyclerView, mDatabind.listLayout.floatBtn)
            //初始化 footView
            var loadMoreView: DefineLoadMoreView? = null
            loadMoreView =  recyclerView.initLoadMoreFooter(recyclerView.context, object : SwipeRecyclerView.LoadMoreListener{
                override fun onLoadMore() {
                    // When logged in, the next page is requested with true, and the result comes
                    // back through the two observers set up in initView().
                    if(PrefStore.isLoggedIn){ requestViewModel.getBuyerShowVideo(true) }
                    else{
                        showLoginTip()
                        mDatabind.listLayout.recycler.recyclerView.loadMoreFinish(false,true)
                        // Besides closing the pending load on the recycler, this also stops the
                        // footer view's own loading state, which the image fragment does not do.
                        loadMoreView?.stopLoading()
                    }
                }
            })
        }

        //初始化 adapter
        videoAdapter.run {
            setOnItemClickListener(VideoItemClickListener(this,this@BuyerShowVideoFragment))
        }
        //初始化刷新
        mDatabind.listLayout.recycler.smartRefresh.initRefresh {
            requestViewModel.getBuyerShowVideo(false)

        }

        //调用接口
        requestViewModel.getBuyerShowVideo(false)
    }

    override fun initView() {
        // An app-wide event requests the next page with the same true flag as load-more. The
        // fragment's view owns this subscription.
        eventViewModel.buyerShowLoadEvent.observe(viewLifecycleOwner, Observer {
            // Results of this request go through the same list and cover-size observers as a
            // normal load-more.
            requestViewModel.getBuyerShowVideo(true)
        })

        //创建观察者
        requestViewModel.apply {
            getListLiveData().observe(viewLifecycleOwner, Observer {state ->
                state.run {
                    // Every list result, success or failure, is passed on unchanged to the
                    // cover-size step; nothing is drawn at this stage.
                    getBuyerShowVideoCoverSize(this)
                }
            })
            // Only this second stage updates the refresh state and the adapter. This observer uses
            // the fragment's view as owner, like the list observer.
            getCoverSizeLiveData().observe(viewLifecycleOwner, Observer { state ->
                state.run {
                    mDatabind.listLayout.recycler.smartRefresh.x(isSuccess)
                    updateRecyclerView(this, videoAdapter, null, mDatabind.listLayout.recycler.recyclerView)
                }
            })
        }
    }

    private class VideoItemClickListener(private val buyerShowAdapter : BuyerShowVideoAdapter, private val fragment: BuyerShowVideoFragment) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Reads the tapped row by position from the adapter passed in, not from the adapter
            // argument. Type 2 marks a video entry, while the image fragment passes 1.
            fragment.nav().navigateAction(
                R.id.action_buyershowvp_fragment_to_big_video,
                Bundle().apply {
                    putString("VIDEO_COVER_URL", buyerShowAdapter.data[position].cover)
                    putString("VIDEO_URL", buyerShowAdapter.data[position].videos)
                    putString("BUYER_SHOW_VIDEO_PHOTO_ID",buyerShowAdapter.data[position].id)
                    putInt("BUYER_SHOW_VIDEO_PHOTO_TYPE",2)
                }
            )
        }

    }

    /**
     * Shown on childFragmentManager under the same tag as the image fragment's dialog; only the
     * message text differs.
     */
    private fun showLoginTip() {
        LoginTipDialog
            .newInstance("授权登录后查看更多种草作品")
            .show(childFragmentManager, "LoginTipDialog")
    }

}
