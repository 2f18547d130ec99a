/*
 * Shows one channel's card: channel type and ID from the intent extras go into the state view
 * model, then a detail request and a first page of recent notes start at once. Results come back
 * through the request view model's LiveData, observed in initData. The detail result fills the two
 * tag lists by splitting comma-separated strings, and the note pages feed a two-column staggered
 * grid with load-more. Two LoadService wrappers split loading states: one covers the whole root
 * for detail and deletes, the other covers only the note list. ProxyClick gives the data-bound
 * layout its edit, share, unbind, refuse-reason and update actions.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityChannelDetailBinding
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.createLoadService
import com.ht.httg.ext.getChannelName
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.model.bean.XhsNodeResponse
import com.ht.httg.network.result.UpdateUiState
import com.ht.httg.ui.adapter.ChannelPublishAdapter
import com.ht.httg.ui.adapter.LabelAdapter
import com.ht.httg.ui.dialog.ChannelUnbindDialog
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.ChannelDetailRequestViewModel
import com.ht.httg.viewmodel.state.ChannelDetailViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.umeng.UmengShare
import com.ht.umeng.listener.ShareCallback2
import com.kingja.loadsir.core.LoadService
import kotlin.math.abs

/**
 * 渠道名片详情页面
 * 展示渠道信息、内容标签、特征标签以及最近发布的笔记
 */
class ChannelDetailActivity : BaseActivity<ChannelDetailViewModel, ActivityChannelDetailBinding>() {

    //页面请求
    private val requestViewModel by viewModels<ChannelDetailRequestViewModel>()

    /**
     * Wraps the whole root view. Its retry calls requestChannelDetail, and it also shows loading
     * while a note delete is in flight.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Wraps only the note list, so an empty or failed list never hides the channel info above it.
     */
    private lateinit var loadSirList: LoadService<Any>

    //内容标签
    private val mContentTagAdapter by lazy {
        // Filled from the comma-separated tag_names of the detail response.
        LabelAdapter("1", arrayListOf())
    }

    //特征标签
    private val mFeatureTagAdapter by lazy {
        // Filled from the comma-separated spec_names of the detail response.
        LabelAdapter("2", arrayListOf())
    }

    override fun getLayoutId() = R.layout.activity_channel_detail


    //渠道类型
    private var channelType: String? = ""
    /**
     * Read from the intent in initView. If this or channelType is null or empty, tapping a note's
     * delete button does nothing.
     */
    private var channelId: String? = ""

    //最近发布的笔记列表
    private val channelPublishAdapter by lazy {
        // Its data is cast to XhsNodeResponse when a note is deleted.
        ChannelPublishAdapter(arrayListOf())
    }

    override fun isContainBase() = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        loadSir = bindLoadServiceWithRetry(mDatabind.root) {
            requestChannelDetail()
        }

        loadSirList = createLoadService(mDatabind.rvNearestPublish)

        // getString returns null when an extra is missing. The elvis checks below then store "" in
        // the view model.
        channelType = intent.extras?.getString("CHANNEL_TYPE")
        channelId = intent.extras?.getString("CHANNEL_ID")
        //title 类型名片
        setTitleBar("${getChannelName(channelType)}名片")

        intent.extras?.let {
            // Defaults to true when the extra is absent. If there are no extras at all, enabled
            // keeps the view model's own initial value.
            mViewModel.enabled.set(it.getBoolean("CHANNEL_CAN_UPDATE",true))
        }

        mViewModel.typeCode.set(channelType ?: "")
        mViewModel.inputText.set(channelId ?: "")

        mDatabind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset)
            // verticalOffset is 0 when the bar is fully expanded and goes negative as it
            // collapses. For example, with a bar height of 600 and a topView minimum of 150, the
            // toolbar keeps its drawable background until abs(offset) reaches 450, then turns
            // white.
            if (offset < appBarLayout.height - mDatabind.topView.minimumHeight) {
                mDatabind.toolbar.setBackgroundResource(2131231735)
            } else {
                mDatabind.toolbar.setBackgroundColor(Color.WHITE)
            }
        })
        // 内容标签
        val contentLayoutManager = FlexboxLayoutManager(this)
        // FlexboxLayoutManager wraps by default, so tags run left to right and start a new line
        // when a row is full.
        contentLayoutManager.flexDirection = FlexDirection.ROW
        contentLayoutManager.alignItems = AlignItems.FLEX_START
        mDatabind.rvChannelContentTag.initRecyclerView(contentLayoutManager, mContentTagAdapter, false)
        // 特征标签
        val featureLayoutManager = FlexboxLayoutManager(this)
        featureLayoutManager.flexDirection = FlexDirection.ROW
        featureLayoutManager.alignItems = AlignItems.FLEX_START
        mDatabind.rvChannelFeatureTag.initRecyclerView(featureLayoutManager, mFeatureTagAdapter, false)

        //设置网格
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // With GAP_HANDLING_NONE the grid does not move items between its two columns to close
            // gaps, so cards stay in place while scrolling.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }

        // Only taps on this child view reach the listener below.
        channelPublishAdapter.addChildClickViewIds(R.id.iv_channel_delete)
        channelPublishAdapter.setOnItemChildClickListener { adapter, _, position ->
            //渠道类型和渠道ID都存在时才能删除笔记
            if (!channelType.isNullOrEmpty() && !channelId.isNullOrEmpty()) {
                TextTipTwoButtonDialog.create("提示",
                    "是否需要删除笔记",
                                    object : TextTipTwoButtonDialog.Listener {
                                        override fun onConfirm() {
                                            // The position is read when the user confirms, not
                                            // when the button was tapped.
                                            val data = adapter.data[position]
                                            data as XhsNodeResponse
                                            // The root loader stays up until the
                                            // deleteNoteLiveData observer calls showSuccess.
                                            loadSir.showLoading()
                                            // The emptiness check above is what allows the !!
                                            // here.
                                            requestViewModel.deleteNote(channelType!!,channelId!!,data.note_id)
                                        }
                                    }).showDialog(supportFragmentManager)

            }
        }
        mDatabind.rvNearestPublish.initSwipeRecyclerView(layoutManager, channelPublishAdapter)

        // Adds spacing of 5dp and 10dp between the grid cards.
        mDatabind.rvNearestPublish.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f),
                                                          ConvertUtils.dp2px(10f),
                                                          true,
                                                          true))
        // Passing false makes the request view model fetch the next page instead of starting over.
        mDatabind.rvNearestPublish.initLoadMoreFooter(this) {
            requestPublishList(false)
        }

        // Runs on the root loader, while the list request below runs on the list loader, so each
        // area shows its own state.
        requestChannelDetail()
        requestPublishList(true)
    }

    override fun initData() {
        // showSuccess runs for success and failure alike, so the loading shown on confirm is
        // always cleared. On success the list reloads from page one, so the deleted note
        // disappears.
        requestViewModel.deleteNoteLiveData.observe(this, {
            loadSir.showSuccess()
            if (it.isSuccess){
                requestPublishList(true)
            }else{
                showToast(it.errorMsg)
            }
        })
        requestViewModel.channelDetailLiveData.observe(this, {
            if (it.isSuccess) {
                loadSir.showSuccess()
                mViewModel.detail.set(it.data)
                //内容标签
                if (!it.data?.tag_names.isNullOrEmpty()) {
                    // For example, "a,b,c" becomes three tag chips.
                    val split = it.data?.tag_names?.split(",")
                    if (split != null) {
                        mContentTagAdapter.setList(split.toMutableList())
                        mContentTagAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Clears tags left over from an earlier load, such as a refresh triggered
                    // through LiveDataBus.
                    mContentTagAdapter.setList(mutableListOf())
                }

                //特征标签
                if (!it.data?.spec_names.isNullOrEmpty()) {
                    val split = it.data?.spec_names?.split(",")
                    if (split != null) {
                        mFeatureTagAdapter.setList(split.toMutableList())
                        mFeatureTagAdapter.notifyDataSetChanged()
                    }
                } else {
                    mFeatureTagAdapter.setList(mutableListOf())
                }

            } else {
                // Replaces the whole page with the error state, and its retry re-requests the
                // detail.
                loadSir.showError(it.errorMsg)
            }
        })
        requestViewModel.nodeListLiveData.observe(this, {
            // updateRecyclerView decides, from the state, whether to replace, append, or show
            // empty or error on the list loader.
            updateRecyclerView(it, channelPublishAdapter, loadSirList, mDatabind.rvNearestPublish)
        })

        // Receives the outcome of the update requests made in loadChannelByType.
        requestViewModel.nodeUpdateLiveData.observe(this,UpdateResultObserver)

        // Any post to this key fetches the detail again, so changes made elsewhere appear here.
        LiveDataBus.getInstance().with("LIVEDATA_UPDATE_CHANNEL_INFO").observe(this, {
            requestChannelDetail()
        })
    }

    /**
     * A singleton that reads no activity fields and only shows a toast for each result.
     */
    private object UpdateResultObserver : Observer<UpdateUiState<Any>>{
        override fun onChanged(t: UpdateUiState<Any>) {
            if (t.isSuccess) {
                showToast("已提交更新请求,请稍后查看")
            } else {
                showToast(t.errorMsg)
            }
        }
    }

    inner class ProxyClick {
        //跳转到编辑页面
        fun startEditActivity() {
            // Passes the current type code and ID. auth_state is null if the detail has not loaded
            // yet.
            startActivity(Intent(this@ChannelDetailActivity, ChannelEditActivity::class.java).apply {
                putExtra("CHANNEL_TYPE", mViewModel.typeCode.get())
                putExtra("CHANNEL_ID", mViewModel.inputText.get())
                putExtra("CHANNEL_AUTH_STATE", mViewModel.detail.get()?.auth_state)
            })
        }

        //弹出拒绝原因
        fun showRefuseReason() {
            //状态为拒绝
            if (mViewModel.detail.get()?.auth_state == "3") {
                // The refuse text comes straight from the detail and may be null.
                val textTipOneButtonDialog =
                        TextTipOneButtonDialog.Factory.newInstance(title = "拒绝原因",
                                                                   content = mViewModel.detail.get()?.refuse)
                textTipOneButtonDialog.show(supportFragmentManager, "TextTipOneButtonDialog")
            }
        }

        //分享名片
        fun shareCard() {
            // The nickname falls back to "名片", and a null or empty avatar falls back to the
            // default image. The mini-program path carries the type code and channel ID.
            UmengShare.getInstance().shareMiniProgram(this@ChannelDetailActivity,
                    mViewModel.detail.get()?.auth_nickname ?: "名片",
                    mViewModel.detail.get()?.auth_headico?.ifEmpty { null }
                        ?: "https://img.app.example/common/resource/mine_icon/default.png",
                    "/packageA/redBookCard/cardDetail/cardDetail?platform=android&channel_type=${mViewModel.typeCode.get()}&id=${mViewModel.inputText.get()}",
                    ShareCallback2())
        }

        /**
         * 解绑操作
         */
        fun showUnbindDialog() {
            // The callback first posts null on the unbind key so other observers can react, and
            // then closes this page.
            val showDialog = ChannelUnbindDialog.newInstance(mViewModel.inputText.get()){
                LiveDataBus.getInstance().with("LIVEDATA_CHANNEL_UNBIND_SUCCESS").postValue(null)
                finish()
            }
            showDialog.show(supportFragmentManager, "ChannelUnbindDialog")
        }

        /**
         * 更新渠道数据
         */
        fun loadChannelByType(){
            // Type codes other than "1", "3" and "4" do nothing. No loader is shown, and results
            // arrive through nodeUpdateLiveData.
            when (mViewModel.typeCode.get()) {
                "1" -> requestViewModel.updateTbNode(mViewModel.inputText.get())
                "3" -> requestViewModel.updateXhsNode(mViewModel.inputText.get())
                "4" -> requestViewModel.updateDyNode(mViewModel.inputText.get())
            }
        }
    }

    /**
     * 请求渠道详情,并保存authChannelId
     */
    private fun requestChannelDetail() {
        loadSir.showLoading()
        // Logs the channel ID used for the detail request.
        LogUtils.e("authChannelId",mViewModel.inputText.get())
        // The result arrives through channelDetailLiveData, observed in initData.
        requestViewModel.loadChannelDetail(mViewModel.inputText.get())
    }

    /**
     * 按渠道类型请求发布数据
     */
    private fun requestPublishList(isRefresh: Boolean) {
        //更新数据列表
        when (mViewModel.typeCode.get()) {
            "1" -> requestViewModel.loadTbNodeList(isRefresh, mViewModel.inputText.get())
            "3" -> requestViewModel.loadXhsNodeList(isRefresh, mViewModel.inputText.get())
            "4" -> requestViewModel.loadDyNodeList(isRefresh, mViewModel.inputText.get())
            else -> {
                // For an unmatched type code no request is made. The list loader shows its empty
                // state with this text instead.
                loadSirList.showEmpty("内容获取中...")
            }
        }
    }
}
