/*
 * Shows the user's liked buyer-show posts in a two-column staggered grid and opens an image or
 * video viewer for a tapped post. initView assigns loadService, wires paging, the grid, the float
 * button and clicks, then starts the first load. loadData sends each request to requestViewModel,
 * and the observer in initData passes every result state to updateListWithRefresh together with
 * the adapter, loadService and the smartRefresh layout. loadService is shared by loadData, the
 * retry callback and that observer.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityMyLikeShowBinding
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.initLoadMore
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.splitList
import com.ht.httg.ext.updateListWithRefresh
import com.ht.httg.ui.adapter.MyLikeShowAdapter
import com.ht.httg.viewmodel.request.MyLikeShowRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @ description: 买家秀-我喜欢的
 */
class MyLikeShowActivity : BaseActivity<BaseViewModel, ActivityMyLikeShowBinding>() {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadService: LoadService<Any>

    /**
     * Built with its constructor rather than through the viewModels delegate that
     * NewNoticeActivity uses.
     */
    private val requestViewModel: MyLikeShowRequestViewModel by lazy { MyLikeShowRequestViewModel() }

    private val showAdapter by lazy { MyLikeShowAdapter(arrayListOf()) }

    /**
     * The flag goes straight to getMyLikeShowData. Only a first-page or retry call (false) shows
     * the loading state, while load-more calls from smartRefresh skip it.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            loadService.showLoading()
        }
        requestViewModel.getMyLikeShowData(isLoadMore)
    }

    override fun initData() {
        requestViewModel.myLikeShowLiveData.observe(this, Observer { resultState ->
            resultState.updateListWithRefresh(showAdapter, loadService, mDatabind.listLayout.recycler.smartRefresh)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("我喜欢的")
        // The retry callback calls loadData with its default of false, so a retry requests the
        // first page again.
        loadService = mDatabind.root.bindLoadServiceWithRetry { loadData() }
        mDatabind.listLayout.recycler.smartRefresh.initLoadMore {
            loadData(true)
        }

        // Two spans, laid out vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val recyclerView: SwipeRecyclerView = mDatabind.listLayout.recycler.recyclerView
        recyclerView.initSwipeRecyclerView(layoutManager, showAdapter)
        //给RecyclerView加上间隔线
        val itemDecoration = SpaceItemDecoration(ConvertUtils.dp2px(5f), ConvertUtils.dp2px(10f), true, false)
        recyclerView.addItemDecoration(itemDecoration)
        //绑定悬浮按钮
        recyclerView.bindFloatButton(mDatabind.listLayout.floatBtn)
        showAdapter.run {
            // A post whose videos is null or "" goes to the image viewer with its split photos and
            // type 1. Any other post goes to the video viewer with its videos value and type 2.
            // Each viewer reads its own extra keys.
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                //通过 videos 是否为空判定是否为视频
                if (bean.videos.isNullOrEmpty()) {
                    startActivity(Intent(this@MyLikeShowActivity, BuyerShowImageLookActivity::class.java).apply {
                        putStringArrayListExtra("LOOK_IMAGE_LIST", bean.photos.splitList() as ArrayList<String>)
                        putExtra("BUYER_SHOW_IMAGE_PHOTO_ID", bean.like_photo_id)
                        putExtra("BUYER_SHOW_IMAGE_PHOTO_TYPE", 1)
                    })
                } else {
                    startActivity(Intent(this@MyLikeShowActivity, BuyerShowVideoLookActivity::class.java).apply {
                        putExtra("VIDEO_URL", bean.videos)
                        putExtra("BUYER_SHOW_VIDEO_PHOTO_ID", bean.like_photo_id)
                        putExtra("BUYER_SHOW_VIDEO_PHOTO_TYPE", 2)
                    })
                }
            }
        }
        // Initial first-page load after all views and listeners are wired.
        loadData()
    }

    override fun getLayoutId(): Int = R.layout.activity_my_like_show
    override fun isContainBase(): Boolean = true

}
