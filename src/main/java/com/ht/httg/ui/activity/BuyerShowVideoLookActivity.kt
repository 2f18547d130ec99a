/*
 * Plays one buyer-show video and lets the viewer follow its poster or like it. initView copies the
 * photo id, type, video URL and cover URL from intent extras into the state view model, requests
 * the detail and starts playback. initData observes three request results: the detail result sets
 * videoResponse, while follow and like results flip flags on that same object and call
 * notifyChange so the bound views refresh. Lifecycle overrides forward back, pause, resume and
 * destroy to the Jzvd player.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.gyf.immersionbar.ImmersionBar
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityBuyerShowVideoLookBinding
import com.ht.httg.ext.jumpByLoginContext
import com.ht.httg.ext.loadActivityImageSimple
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntSafe
import com.ht.httg.viewmodel.request.BuyerShowVideoLookRequestViewModel
import com.ht.httg.viewmodel.state.BuyerShowVideoLookViewModel

class BuyerShowVideoLookActivity : BaseActivity<BuyerShowVideoLookViewModel, ActivityBuyerShowVideoLookBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_buyer_show_video_look

    /**
     * Built on first use; getRequestViewModel returns this one instance, so the observers in
     * initData and the calls in ProxyClick share the same LiveData.
     */
    private val requestViewModelLazy = lazy { BuyerShowVideoLookRequestViewModel() }

    override fun initData() {
        with(getRequestViewModel()) {
            detailLiveData.observe(this@BuyerShowVideoLookActivity, Observer {
                if (it.isSuccess) {
                    viewModel.videoResponse.set(it.data)
                }
            })
            followLiveData.observe(this@BuyerShowVideoLookActivity, Observer {
                if (it.isSuccess) {
                    // A follow result that arrives before the detail response is dropped without a
                    // toast.
                    val response = viewModel.videoResponse.get() ?: return@Observer
                    response.has_follow = if (response.has_follow == "1") {
                        showToast("已取消关注")
                        "0"
                    } else {
                        showToast("关注成功")
                        "1"
                    }
                    viewModel.videoResponse.set(response)
                    // The response is changed in place and set back as the same object, so
                    // notifyChange is called to make bindings re-read it.
                    viewModel.videoResponse.notifyChange()
                } else {
                    showToast(it.errorMsg)
                }
            })
            likeLiveData.observe(this@BuyerShowVideoLookActivity, Observer {
                if (it.isSuccess) {
                    val response = viewModel.videoResponse.get() ?: return@Observer
                    if (response.has_like == "1") {
                        showToast("已取消点赞")
                        // Example: like_count "12" with has_like "1" becomes "11" and has_like
                        // "0"; liking again turns it back to "12".
                        response.like_count = (response.like_count.toIntSafe() - 1).toString()
                        response.has_like = "0"
                    } else {
                        showToast("点赞成功")
                        response.like_count = (response.like_count.toIntSafe() + 1).toString()
                        response.has_like = "1"
                    }
                    viewModel.videoResponse.set(response)
                    viewModel.videoResponse.notifyChange()
                } else {
                    showToast(it.errorMsg)
                }
            })
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.themeColor).statusBarDarkFont(false).navigationBarColor(R.color.statusBarGray).navigationBarDarkIcon(true).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(viewModel)
        mDatabind.setClick(ProxyClick())
        // The type falls back to 2 when there are no extras or the key is missing; it is sent with
        // the detail and like requests.
        val type = intent.extras?.getInt("BUYER_SHOW_VIDEO_PHOTO_TYPE", 2) ?: 2
        viewModel.tabIndex.set(type)
        val photoId = intent.extras?.getString("BUYER_SHOW_VIDEO_PHOTO_ID") ?: ""
        viewModel.subtitle.set(photoId)
        val videoUrl = intent.extras?.getString("VIDEO_URL") ?: ""
        viewModel.videosText.set(videoUrl)
        val coverUrl = intent.extras?.getString("VIDEO_COVER_URL") ?: ""
        viewModel.note.set(coverUrl)
        // Runs even when photoId is empty because the extra was missing.
        getRequestViewModel().getPhotoDetailData(photoId, type)
        loadActivityImageSimple(this, coverUrl, mDatabind.buyerShowVideo.posterImageView)
        mDatabind.buyerShowVideo.setUp(JZDataSource(viewModel.videosText.get(), "").apply {
            // This header is attached to the player's data source for the video URL.
            headerMap["Referer"] = "httg_android_app"
        }, 0)
        mDatabind.buyerShowVideo.startVideo()
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        // The player is reset and all videos are released before the activity is torn down.
        mDatabind.buyerShowVideo.reset()
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    inner class ProxyClick {
        fun onBack() {
            finish()
        }

        fun go2UserDetail() {
            jumpByLoginContext {
                startActivity(Intent(this@BuyerShowVideoLookActivity, ModelDetailActivity::class.java).apply {
                    putExtra("USER_ID", viewModel.videoResponse.get()?.user_id)
                    putExtra("MODEL_DETAIL_SHOW", 1)
                })
            }
        }

        fun follow() {
            jumpByLoginContext {
                viewModel.videoResponse.get()?.run {
                    // Sends 2 when already following and 1 otherwise; has_follow itself only flips
                    // once followLiveData reports success.
                    getRequestViewModel().handleFollow(user_id, if (has_follow == "1") 2 else 1)
                }
            }
        }

        fun like() {
            jumpByLoginContext {
                viewModel.videoResponse.get()?.run {
                    // Uses the same 2/1 choice from has_like, with the photo id from subtitle and
                    // the type from tabIndex.
                    getRequestViewModel().handleLike(user_id, viewModel.subtitle.get(), if (has_like == "1") 2 else 1, viewModel.tabIndex.get())
                }
            }
        }
    }

    private fun getRequestViewModel(): BuyerShowVideoLookRequestViewModel = requestViewModelLazy.value
}
