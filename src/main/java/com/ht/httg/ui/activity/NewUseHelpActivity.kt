/*
 * Shows a beginner-help screen: a list of help texts fetched through UseHelpRequestViewModel,
 * optionally topped by a header image that opens a video, plus chat and feedback actions bound to
 * the layout. initView wires the load-state wrapper, the list and the click handlers, then starts
 * the first request, while initData subscribes to helpResult. Each result passes through
 * UseHelpObserver into the nested response observer, which switches the load state, stores video
 * and texts in the screen view model and fills the adapter.
 */
package com.ht.httg.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityNewUseHelpBinding
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.loadActivityImage
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.model.bean.UseHelpResponse
import com.ht.httg.model.bean.Video
import com.ht.httg.network.ApiConfig
import com.ht.httg.network.result.UpdateUiState
import com.ht.httg.ui.adapter.UseHelpAdapter
import com.ht.httg.viewmodel.request.UseHelpRequestViewModel
import com.ht.httg.viewmodel.state.QuestionViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService
import com.netease.nim.uikit.api.NimUIKit

/**
 * Description: 新手必读
 */
class NewUseHelpActivity : BaseActivity<QuestionViewModel, ActivityNewUseHelpBinding>() {

    /**
     * Starts empty; rows arrive only through setList in the response observer, and the optional
     * header is added there at most once.
     */
    private val helpAdapter by lazy { UseHelpAdapter(arrayListOf()) }

    private val requestViewModel: UseHelpRequestViewModel by viewModels()

    private lateinit var loadService: LoadService<Any>

    override fun getLayoutId(): Int {
        return R.layout.activity_new_use_help
    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("新手必读")
        mDatabind.setClick(HelpActions())
        // The retry callback re-runs loadHelpData, so a failed load can be retried from the error
        // view with the loading state shown again.
        loadService = bindLoadServiceWithRetry(mDatabind.list.content) { loadHelpData() }
        mDatabind.list.content.setBackgroundResource(R.color.background)
        val recyclerView = mDatabind.list.recycler.recyclerView
        recyclerView.initSwipeRecyclerView(LinearLayoutManager(this), helpAdapter)
        recyclerView.addItemDecoration(RecycleViewDivider(LinearLayoutManager.VERTICAL,
            ConvertUtils.dp2px(1.0f),
            ConvertUtils.dp2px(15.0f)
        ))
        mDatabind.list.floatBtn.apply { bindFloatButton(recyclerView, this) }
        loadHelpData()
    }

    /**
     * Shared by the first load and the retry path: it switches the wrapper to its loading view
     * before the request, whose outcome later arrives through helpResult.
     */
    private fun loadHelpData() {
        showLoading(loadService)
        requestViewModel.getNewHelpContent()
    }

    override fun initData() {
        requestViewModel.helpResult.observe(this, UseHelpObserver())
    }

    /**
     * Handlers for the layout's click bindings; each one sends a user who is not logged in to
     * LoginActivity instead of performing the action.
     */
    inner class HelpActions {
        fun startChat() {
            if (PrefStore.isLoggedIn) {
                NimUIKit.startP2PSession(this@NewUseHelpActivity, ApiConfig.adminId)
            } else {
                startActivity(Intent(this@NewUseHelpActivity, LoginActivity::class.java))
            }
        }

        fun openFeedback() {
            if (PrefStore.isLoggedIn) {
                startActivity(Intent(this@NewUseHelpActivity, FeedbackActivity::class.java))
            } else {
                startActivity(Intent(this@NewUseHelpActivity, LoginActivity::class.java))
            }
        }
    }

    inner class UseHelpObserver : Observer<UpdateUiState<UseHelpResponse>> {
        /**
         * A new UseHelpResponseObserver is created for every emission and handles it at once.
         */
        override fun onChanged(result: UpdateUiState<UseHelpResponse>) {
            UseHelpResponseObserver().onChanged(result)
        }

        inner class UseHelpResponseObserver : Observer<UpdateUiState<UseHelpResponse>> {
            override fun onChanged(t: UpdateUiState<UseHelpResponse>) {
                if (t.isSuccess) {
                    loadService.showSuccess()
                    t.data?.video?.let {
                        viewModel.video.set(it)
                        // The guard keeps repeated successes, such as after a retry, from stacking
                        // headers; later responses still update viewModel.video, but the header
                        // keeps the cover and click target of the first video shown.
                        if (!helpAdapter.hasHeaderLayout()) {
                            @SuppressLint("InflateParams")
                            val header =
                                LayoutInflater.from(this@NewUseHelpActivity).inflate(R.layout.item_header_help, null)
                            val iv = header.findViewById<ImageView>(com.netease.nim.uikit.R.id.iv)
                            this@NewUseHelpActivity.loadActivityImage(it.cover, iv, null)
                            iv.setOnClickListener(VideoClickListener(it))
                            helpAdapter.addHeaderView(header)
                        }
                    }
                    // A success whose data has no video still refreshes the list, and the adapter
                    // is filled from the value just stored in the view model.
                    viewModel.texts.set(t.data?.text)
                    helpAdapter.setList(viewModel.texts.get())
                } else {
                    // On failure the list area shows the error view with the response's message.
                    loadService.showError(t.errorMsg)
                }
            }

            /**
             * Holds the video it was created with, so a click opens that video's URL, passed to
             * VideoDetailActivity under the key VIDEO_URL.
             */
            inner class VideoClickListener(private val video: Video) : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(this@NewUseHelpActivity, VideoDetailActivity::class.java).apply {
                        putExtra("VIDEO_URL", video.video_url)
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
