/*
 * Shows a paged list of notice tasks with type tabs, category, range filters, two sort toggles and
 * a banner, and can display it as a two-column staggered grid or a linear list. Every filter
 * change writes into NoticeTaskViewModel fields and then calls loadList, which reads those fields
 * and asks NoticeTaskRequestViewModel for a page. Responses come back through taskListLiveData,
 * where createObserver updates the live tab, the tag lists, the query timestamp and both adapters.
 * The adapter on screen goes through updateRecyclerView, and the hidden one is filled from the
 * same data so switching modes needs no reload. loadsir must be assigned in initView before any
 * loadList call, because loadList reads its current callback.
 */
package com.ht.httg.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.tabs.TabLayout
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentNoticeTaskBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.getNoticeTypeByTab
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initRefresh
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.initWhiteStatusBar
import com.ht.httg.ext.jumpByLogin
import com.ht.httg.ext.loadServiceInit
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.model.bean.BannerResponse
import com.ht.httg.model.bean.NoticeTaskCateResponse
import com.ht.httg.model.bean.NoticeTaskRequest
import com.ht.httg.ui.activity.TakeawayRedPacketActivity
import com.ht.httg.ui.adapter.NoticeTaskAdapter
import com.ht.httg.ui.adapter.NoticeTaskLinearAdapter
import com.ht.httg.ui.adapter.skeleton.SkeletonAdapter
import com.ht.httg.ui.dialog.LoginTipDialog
import com.ht.httg.util.CacheUtil
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.ui.popup.TaskCatePopup
import com.ht.httg.ui.popup.TaskFilterPopup
import com.ht.httg.viewmodel.request.NoticeTaskRequestViewModel
import com.ht.httg.viewmodel.state.NoticeTaskViewModel
import com.ht.httg.widget.banner.HomeBannerAdapter
import com.ht.httg.widget.recyclerview.DefineLoadMoreView
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import java.util.ArrayList

/**
 * Holds two view models: mViewModel keeps the filter and display state that the layout binds to,
 * and requestViewModel issues requests and exposes their results as LiveData.
 */
class NoticeTaskFragment : BaseFragment<NoticeTaskViewModel, FragmentNoticeTaskBinding>() {
    /**
     * Assigned to the binding's click variable in initView. Each filter handler first changes
     * view-model fields and then calls loadList(true), so the new values go out as a refresh
     * request.
     */
    inner class ProxyClick {
        /** 商品分类 */
        fun cateBtn() {
            // The popup opens only when cateList is present; while it is null the click does
            // nothing.
            val cateList = mViewModel.cateList.get()
            if (cateList != null) {
                context?.let {
                    // 弹窗最大高度 = 屏幕高度 - 筛选栏底部位置
                    val rect = Rect()
                    // getGlobalVisibleRect gives screen coordinates, so rect.bottom lines up with
                    // ScreenUtils.getScreenHeight(). For example, 2000 - 600 leaves a popup up to 1400 tall.
                    mDatabind.layoutFilter.getGlobalVisibleRect(rect)
                    val maxHeight = ScreenUtils.getScreenHeight() - rect.bottom

                    TaskCatePopup(
                        it,
                        cateList,
                        mViewModel.keyword.get(),
                        maxHeight
                    ) { selectedIndex, selectCateIds ->
                        if (selectedIndex > 0) {
                            mDatabind.tvChooseCate.text = "已选类目($selectedIndex)"
                        } else {
                            mDatabind.tvChooseCate.text = "商品分类"
                        }
                        // keyword holds the ids chosen in the category popup rather than typed
                        // text, and loadList sends it as the keyword argument.
                        mViewModel.keyword.set(selectCateIds)
                        loadList(true)
                    }.showAsDropDown(mDatabind.layoutFilter)
                }
            }
        }

        /** 第二筛选 */
        fun toggleSecondFilter() {
            // The two filter toggles exclude each other: turning this one on or off first clears
            // flagB. Because loadList sends 3 whenever flagB is false, this handler always leads
            // to 3.
            mViewModel.flagB.set(false)
            mViewModel.flagC.set(!mViewModel.flagC.get())
            loadList(true)
        }

        /** 筛选 */
        fun chooseBtn() {
            context?.let {
                // 弹窗最大高度 = 内容区高度 - 标题栏高度
                val maxHeight = mDatabind.layoutContent.height - mDatabind.titleBar.height
                TaskFilterPopup(
                    maxHeight,
                    it,
                    mViewModel.priceLeft.get(),
                    mViewModel.priceRight.get(),
                    mViewModel.budgetLeft.get(),
                    mViewModel.budgetRight.get(),
                    mViewModel.fansLeft.get(),
                    mViewModel.fansRight.get(),
                    mViewModel.pageSize.get(),
                    mViewModel.clearYbm.get(),
                    mViewModel.onlySetCity.get()
                ) { priceLeft, priceRight, budgetLeft, budgetRight, fansLeft, fansRight, pageSize, clearYbm, onlySetCity, hasProvince ->
                    mViewModel.hasProvince.set(hasProvince)
                    mViewModel.priceLeft.set(priceLeft)
                    mViewModel.priceRight.set(priceRight)
                    mViewModel.budgetLeft.set(budgetLeft)
                    mViewModel.budgetRight.set(budgetRight)
                    mViewModel.fansLeft.set(fansLeft)
                    mViewModel.fansRight.set(fansRight)
                    mViewModel.pageSize.set(pageSize)
                    mViewModel.clearYbm.set(clearYbm)
                    mViewModel.onlySetCity.set(onlySetCity)
                    // Only clearYbm and onlySetCity are also written to CacheUtil; the price,
                    // budget, fans and pageSize values live only in the view model.
                    CacheUtil.setClearYbm(clearYbm)
                    CacheUtil.setOnlySetCity(onlySetCity)
                    loadList(true)
                }.showAsDropDown(mDatabind.titleBar, 0, 0, Gravity.END)
            }
        }

        /** 排序点击 */
        fun sortClick() {
            // Toggles sort between 2 and 0. secondSortClick toggles between 1 and 0, so pressing
            // this while sort is 1 switches straight to 2 without passing through 0.
            if (mViewModel.sort.get() == 2) {
                mViewModel.sort.set(0)
            } else {
                mViewModel.sort.set(2)
            }
            loadList(true)
        }

        /** 切换显示方式 */
        fun change() {
            // 刷新 RecyclerView 布局
            setLayoutMode(mViewModel.modeType.get())
            // 保存当前选择状态
            mViewModel.modeType.set(!mViewModel.modeType.get())
        }

        /** 第一筛选 */
        fun toggleFirstFilter() {
            // Clears flagC before flipping flagB. flagB true with flagC false is the only case in
            // which loadList sends 4.
            mViewModel.flagC.set(false)
            mViewModel.flagB.set(!mViewModel.flagB.get())
            loadList(true)
        }

        fun jumpFirstEntry() {
            nav().navigateAction(2131296334)
        }

        fun jumpSecondEntry() {
            nav().navigateAction(2131296351)
        }

        /** 第二种排序点击 */
        fun secondSortClick() {
            if (mViewModel.sort.get() == 1) {
                mViewModel.sort.set(0)
            } else {
                mViewModel.sort.set(1)
            }
            loadList(true)
        }
    }

    /**
     * Each adapter owns its own list. Both are fed from every successful response, so the one not
     * on screen is current when the display mode changes.
     */
    private val noticeTaskAdapter by lazy { NoticeTaskAdapter(ArrayList()) }

    private val noticeTaskLinearAdapter by lazy { NoticeTaskLinearAdapter(ArrayList()) }

    /**
     * Assigned in initView. loadList reads currentCallback, so calling it before initView would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * viewModels() scopes this instance to the fragment, so requestViewModel.pageNo and the
     * LiveData survive configuration changes together with the fragment.
     */
    private val requestViewModel: NoticeTaskRequestViewModel by viewModels()

    /**刷新数据 */
    private fun loadList(isRefresh: Boolean) {
        if (isRefresh) {
            // On a refresh while the load service is not in its success state, old rows are
            // cleared from the grid adapter, or only if that one is already empty, from the linear
            // adapter. Loading is then shown and queryTimestamp is reset to the current Unix time
            // in seconds, for example 123456789 ms becomes 123456.
            if (loadsir.currentCallback != SuccessCallback::class.java) {
                if (noticeTaskAdapter.data.isNotEmpty()) noticeTaskAdapter.setList(ArrayList())
                else if (noticeTaskLinearAdapter.data.isNotEmpty()) noticeTaskLinearAdapter.setList(
                    ArrayList()
                )
            }
            showLoading(loadsir)

            // 重置时间戳
            mViewModel.queryTimestamp.set(System.currentTimeMillis() / 1000)
        }
        // 如果是刷新，使用新的空列表，否则使用当前值
        val currentTagList = if (isRefresh) {
            // A refresh sends an empty tag list. Load-more sends tagList, which the previous
            // response filled from its noticeIds.
            ArrayList<String>()
        } else {
            mViewModel.tagList.get() ?: ArrayList<String>()
        }

        // The second-to-last value is 4 only when flagB is true and flagC is false, otherwise 3.
        // The timestamp falls back to the current seconds only if queryTimestamp was never set.
        requestViewModel.getNoticeTaskList(
            isRefresh,
            mViewModel.stage.get(),
            mViewModel.pageSize.get(),
            mViewModel.sort.get(),
            mViewModel.status.get(),
            mViewModel.priceLeft.get(),
            mViewModel.priceRight.get(),
            mViewModel.budgetLeft.get(),
            mViewModel.budgetRight.get(),
            mViewModel.fansLeft.get(),
            mViewModel.fansRight.get(),
            mViewModel.keyword.get(),
            mViewModel.typeZhekou.get(),
            mViewModel.scSettled.get(),
            mViewModel.provinceId.get(),
            if (mViewModel.flagC.get() || !mViewModel.flagB.get()) 3 else 4,
            // 时间戳，默认为当前时间
            mViewModel.queryTimestamp.get() ?: (System.currentTimeMillis() / 1000),
            currentTagList
        )
    }

    override fun createObserver() {
        // Mirrors the shared user info into the ui field that the layout binds to.
        appViewModel.userInfo.observeInFragment(this, Observer { userInfo ->
            mViewModel.ui.set(userInfo)
        })

        // Load-more is triggered from two more sources, this event and the LiveDataBus key below.
        // Both call loadList(false) with whatever filters are current at that moment.
        eventViewModel.loadMoreNoticeEvent.observeInFragment(this, Observer {
            loadList(false)
        })

        // 添加接收消息的观察者
        LiveDataBus.get()
            .with("LIVEDATA_NOTICE_LIST_NEXT_PAGE", Int::class.java)
            .observe(viewLifecycleOwner) {
                loadList(false)
            }

        requestViewModel.cateLiveData.observe(viewLifecycleOwner) { result ->
            val cateResponseList = result.data?.toMutableList()
            val cateNames = ArrayList<String>()
            cateResponseList?.run {
                // cateList is cleared and refilled in place rather than replaced, so a popup built
                // earlier from the same list instance sees the new categories. If the field holds
                // null, nothing is stored.
                mViewModel.cateList.get()?.clear()
                mViewModel.cateList.get()?.addAll(this)
                // 全部 is inserted after the copy into cateList, so cateList never contains it. Only
                // the copy and cateNames get it at index 0.
                this.add(0, NoticeTaskCateResponse("全部", "0", ""))
                forEach {
                    cateNames.add(it.cate_name)
                }
            }
        }

        // 观察通告数据更新
        requestViewModel.taskListLiveData.observe(viewLifecycleOwner) { result ->
            // 根据返回状态显示或移除"直播"标签
            result.liveStatus?.let { liveStatus ->
                mViewModel.liveStatus.set(liveStatus)
                // Only the last tab is checked. A 直播 tab there is removed when liveStatus is 0,
                // and one is appended when liveStatus is 1 and the last tab is something else, so
                // repeated responses never add a second 直播 tab. With no tabs, getTabAt(-1) returns
                // null and a liveStatus of 1 adds the tab.
                val lastTabIndex = mDatabind.magicIndicatorType.tabCount - 1
                val lastTab = mDatabind.magicIndicatorType.getTabAt(lastTabIndex)
                if (lastTab != null && lastTab.text == "直播" && liveStatus == 0) {
                    mDatabind.magicIndicatorType.removeTab(lastTab)
                } else if (lastTab?.text != "直播" && liveStatus == 1) {
                    val newTab = mDatabind.magicIndicatorType.newTab()
                    newTab.text = "直播"
                    mDatabind.magicIndicatorType.addTab(newTab)
                }
            }

            // 处理列表数据
            result.noticeIds?.let { list ->
                // 如果是刷新操作，清空selectedTags
                if (result.isRefresh) {
                    // selectedTags is emptied only on refresh, so it collects every id loaded
                    // since the last refresh. tagList holds just the latest page's ids. Item
                    // clicks pass selectedTags on as NOTICE_TASK_IDS.
                    mViewModel.selectedTags.get()?.clear()
                }
                mViewModel.tagList.get()?.clear()
                mViewModel.tagList.get()?.addAll(list)
                mViewModel.selectedTags.get()?.addAll(list)
            }

            // 更新时间戳
            mViewModel.queryTimestamp.set(result.queryTimestamp)

            mDatabind.listLayout.recycler.smartRefresh.x(result.isSuccess)
            // 当前显示方式的列表交给updateRecyclerView处理，另一种显示方式的列表同步数据
            if (mViewModel.modeType.get()) {
                // modeType true means the linear list is showing. If its adapter is still empty,
                // setLayoutMode(false) attaches it. This is also how the skeleton adapter set in
                // initView gets replaced by the first response.
                if (noticeTaskLinearAdapter.data.isEmpty()) {
                    setLayoutMode(!mViewModel.modeType.get())
                }
                updateRecyclerView(result, noticeTaskLinearAdapter, loadsir, mDatabind.listLayout.recycler.recyclerView)
                if (result.isSuccess) {
                    // The hidden grid adapter is replaced on refresh and appended to on load-more
                    // only when the page is non-empty. Failed responses leave it unchanged.
                    if (result.isRefresh) noticeTaskAdapter.setList(result.listData) else if (!result.isEmpty) noticeTaskAdapter.addData(result.listData)
                }
            } else {
                if (noticeTaskAdapter.data.isEmpty()) {
                    setLayoutMode(!mViewModel.modeType.get())
                }
                updateRecyclerView(result, noticeTaskAdapter, loadsir, mDatabind.listLayout.recycler.recyclerView)
                if (result.isSuccess) {
                    // Mirrors the branch above for the hidden linear adapter while the grid is
                    // showing.
                    if (result.isRefresh) noticeTaskLinearAdapter.setList(result.listData) else if (!result.isEmpty) noticeTaskLinearAdapter.addData(result.listData)
                }
            }
            // A successful refresh returns the list to the top unless the response asks to keep
            // the position.
            if (result.isSuccess && result.isRefresh && !result.keepPosition) {
                mDatabind.listLayout.recycler.recyclerView.smoothScrollToPosition(0)
            }
        }

        requestViewModel.bannerLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val banner = mDatabind.banner
                banner.B(SizeUtils.dp2px(4.0F))
                banner.D(SizeUtils.dp2px(5.0F))
                banner.z(HomeBannerAdapter())
                banner.F(lifecycle)
                banner.H { position ->
                    val item = banner.data[position] as BannerResponse
                    // Banner clicks are routed by banner_name, and unrecognised names do nothing.
                    // The yqzq entry navigates only through jumpByLogin, and wmhb also reports the
                    // visit_lhbBanner event after starting the activity.
                    when (item.banner_name) {
                        "mdgl" -> nav().navigateAction(2131296357)
                        "wmhb" -> {
                            startActivity(Intent(banner.context, TakeawayRedPacketActivity::class.java))
                            requestViewModel.reportEvent("visit_lhbBanner")
                        }
                        "xrbz" -> nav().navigateAction(2131296363)
                        "yqzq" -> jumpByLogin(nav()) {
                            nav().navigateAction(2131296352)
                        }
                        else -> {
                        }
                    }
                }
                banner.j(result.data)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The load service's retry action reruns a full refresh.
        loadsir = loadServiceInit(mDatabind.listLayout.recycler.smartRefresh) {
            loadList(true)
        }

        // Tabs are built from R.array.notice_task_type in array order, and a tab's position is
        // turned into the stage value through getNoticeTypeByTab. They are added before the
        // listener is attached, so the automatic selection of the first tab does not trigger a
        // load.
        val stringArray = resources.getStringArray(R.array.notice_task_type)
        for (s in stringArray.toList()) {
            val tab = mDatabind.magicIndicatorType.newTab()
            tab.text = s
            mDatabind.magicIndicatorType.addTab(tab)
        }
        mDatabind.magicIndicatorType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting 直播 navigates away and then reselects the tab at tabIndex. That
                // reselection re-enters this method with a position equal to tabIndex, returns
                // early, and so does not reload.
                if (tab != null && tab.text == "直播") {
                    // 直播标签跳转到其他页面，并恢复之前选中的标签
                    nav().navigateAction(2131296354)
                    val tabAt = mDatabind.magicIndicatorType.getTabAt(mViewModel.tabIndex.get())
                    mDatabind.magicIndicatorType.selectTab(tabAt)
                } else {
                    val tabIndex = mViewModel.tabIndex.get()
                    // Reselecting the already stored index is ignored. A null tab or a negative
                    // position falls back to index 0 for both tabIndex and stage.
                    if (tab != null && tabIndex == tab.position) {
                        return
                    }
                    mViewModel.tabIndex.set(tab?.position ?: 0)
                    val stage = getNoticeTypeByTab(if (tab != null && tab.position >= 0) tab.position else 0)
                    mViewModel.stage.set(stage)
                    loadList(true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Pull-to-refresh reloads the banner and the first page, but not the categories.
        initRefresh(mDatabind.listLayout.recycler.smartRefresh) {
            requestViewModel.getBannerData()
            loadList(true)
        }

        var footView: DefineLoadMoreView? = null
        val recyclerView = mDatabind.listLayout.recycler.recyclerView
        // Starts in the two-column grid with the grid adapter, matching modeType false. The
        // adapter is replaced by the skeleton adapter further down until data arrives.
        initSwipeRecyclerView(recyclerView, StaggeredGridLayoutManager(2, 1), noticeTaskAdapter)
        recyclerView.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5.0F), ConvertUtils.dp2px(10.0F), true, true))
        bindFloatButton(recyclerView, mDatabind.listLayout.floatBtn)
        // footView is declared beforehand as nullable so the callback can reset it. Logged-out
        // users get the login dialog instead of a request, and the load-more state is finished and
        // reset so the footer can fire again.
        footView = initLoadMoreFooter(recyclerView, recyclerView.context) {
            // 未登录时不加载更多，提示登录
            if (CacheUtil.isLogin()) {
                loadList(false)
            } else {
                showLoginTip()
                mDatabind.listLayout.recycler.recyclerView.loadMoreFinish(false, true)
                footView?.resetLoadMore()
            }
        }

        // Opens the detail screen with the loaded ids, the clicked item's id, and a
        // NoticeTaskRequest built from requestViewModel.pageNo and the current filter fields.
        noticeTaskAdapter.setOnItemClickListener { _, _, position ->
            val controller = nav()
            val bundle = Bundle()
            bundle.putStringArrayList("NOTICE_TASK_IDS", mViewModel.selectedTags.get())
            bundle.putString("NOTICE_TASK_BEAN", noticeTaskAdapter.data[position].id)
            bundle.putParcelable(
                "NOTICE_TASK_REQUEST_BEAN",
                NoticeTaskRequest(
                    requestViewModel.pageNo,
                    mViewModel.stage.get(),
                    mViewModel.pageSize.get(),
                    mViewModel.sort.get(),
                    mViewModel.status.get(),
                    mViewModel.priceLeft.get(),
                    mViewModel.priceRight.get(),
                    mViewModel.budgetLeft.get(),
                    mViewModel.budgetRight.get(),
                    mViewModel.fansLeft.get(),
                    mViewModel.fansRight.get(),
                    mViewModel.keyword.get(),
                    mViewModel.typeZhekou.get(),
                    mViewModel.scSettled.get()
                )
            )
            controller.navigateAction(2131296364, bundle)
        }
        // A tap on this child view removes the row only from the grid adapter. The linear adapter
        // keeps its copy of that row.
        noticeTaskAdapter.addChildClickViewIds(2131298583)
        noticeTaskAdapter.setOnItemChildClickListener(RemoveItemChildListener)

        // Same navigation as the grid click, reading the id from the linear adapter's data
        // instead.
        noticeTaskLinearAdapter.setOnItemClickListener { _, _, position ->
            val controller = nav()
            val bundle = Bundle()
            bundle.putStringArrayList("NOTICE_TASK_IDS", mViewModel.selectedTags.get())
            bundle.putString("NOTICE_TASK_BEAN", noticeTaskLinearAdapter.data[position].id)
            bundle.putParcelable(
                "NOTICE_TASK_REQUEST_BEAN",
                NoticeTaskRequest(
                    requestViewModel.pageNo,
                    mViewModel.stage.get(),
                    mViewModel.pageSize.get(),
                    mViewModel.sort.get(),
                    mViewModel.status.get(),
                    mViewModel.priceLeft.get(),
                    mViewModel.priceRight.get(),
                    mViewModel.budgetLeft.get(),
                    mViewModel.budgetRight.get(),
                    mViewModel.fansLeft.get(),
                    mViewModel.fansRight.get(),
                    mViewModel.keyword.get(),
                    mViewModel.typeZhekou.get(),
                    mViewModel.scSettled.get()
                )
            )
            controller.navigateAction(2131296364, bundle)
        }
        noticeTaskLinearAdapter.addChildClickViewIds(2131298583)
        noticeTaskLinearAdapter.setOnItemChildClickListener(RemoveItemChildLinearListener)

        // 滚动停止时记录第一个可见项的位置
        mDatabind.listLayout.recycler.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops (state 0 is RecyclerView's idle state), the first visible
                // position is stored in pageNum, and setLayoutMode uses it when switching modes.
                // For the grid, only the first column's position is kept.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (newState == 0) {
                        mViewModel.pageNum.set(layoutManager?.findFirstVisibleItemPosition() ?: 0)
                    }
                } else if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                    if (newState == 0) {
                        val positions = layoutManager?.findFirstVisibleItemPositions(intArrayOf(0, 0))
                        if (positions != null) {
                            mViewModel.pageNum.set(positions[0])
                        }
                    }
                }
            }
        })

        // Placeholder skeleton rows are shown until the first list response. The real adapters are
        // still empty then, so the observer calls setLayoutMode and swaps one in.
        mDatabind.listLayout.recycler.recyclerView.adapter = SkeletonAdapter(2131493446)
        // 请求轮播图和分类数据
        requestViewModel.getBannerData()
        // Categories are fetched only here, once per view creation. The category button stays
        // inert until this response fills cateList.
        requestViewModel.getNoticeTaskCate()
        // 初始化加载数据
        loadList(true)
    }

    override fun layoutId(): Int = R.layout.fragment_notice_task

    override fun onResume() {
        super.onResume()
        // Reapplies the white status bar on every resume, for example after returning from a
        // screen that changed it.
        initWhiteStatusBar(this)
    }

    /** 设置 RecyclerView 布局模式 */
    private fun setLayoutMode(isNormal: Boolean) {
        // change() calls this with modeType before flipping it. For example, modeType false gives
        // the linear list here and then becomes true. A stored pageNum is restored only if it is
        // above 0 and within the adapter's size, so pageNum 12 with 10 rows is ignored.
        if (isNormal) {
            // 设置为 StaggeredGridLayoutManager
            mDatabind.listLayout.recycler.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // 设置为瀑布流的 adapter
            mDatabind.listLayout.recycler.recyclerView.adapter = noticeTaskAdapter
            // 如果有保存的位置，滚动到指定位置
            if (mViewModel.pageNum.get() > 0 && mViewModel.pageNum.get() < noticeTaskAdapter.data.size) {
                mDatabind.listLayout.recycler.recyclerView.scrollToPosition(mViewModel.pageNum.get())
            }
        } else {
            // 设置为 LinearLayoutManager
            mDatabind.listLayout.recycler.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // 设置为线性列表的 adapter
            mDatabind.listLayout.recycler.recyclerView.adapter = noticeTaskLinearAdapter
            // 如果有保存的位置，滚动到指定位置
            if (mViewModel.pageNum.get() > 0 && mViewModel.pageNum.get() < noticeTaskLinearAdapter.data.size) {
                mDatabind.listLayout.recycler.recyclerView.scrollToPosition(mViewModel.pageNum.get())
            }
        }
    }

    /** 未登录时提示授权登录 */
    private fun showLoginTip() {
        // Shown through childFragmentManager under a fixed tag.
        val dialog: BaseDialogFragment<*> = LoginTipDialog.newInstance("授权登录后查看更多通告")
        dialog.show(childFragmentManager, "LoginTipDialog")
    }

    // 查看通告item子项点击监听
    private object RemoveItemChildLinearListener : OnItemChildClickListener {
        /**
         * Removes the tapped row from whichever adapter reported the click. notifyItemRemoved
         * shifts the later rows down by one instead of rebinding the whole list.
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == 2131298583) {
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
    }

    // 查看通告item子项点击监听
    private object RemoveItemChildListener : OnItemChildClickListener {
        /**
         * Same removal logic as the linear listener, attached to the grid adapter.
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == 2131298583) {
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
    }
}
