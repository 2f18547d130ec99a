/*
 * Shows a pager of buyer-show images passed in the intent, loads that photo's detail, and lets the
 * user follow the poster or like the photo. initView reads the extras into the state view model,
 * starts the detail request and sets up the banner. The observers in initData write each result
 * back into viewModel.detail. Follow and like replies flip has_follow or has_like locally, based
 * on the state held before the request. The click actions do nothing until the detail has loaded.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityBuyerShowImageLookBinding
import com.ht.httg.ext.jumpByLoginContext
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntSafe
import com.ht.httg.viewmodel.request.BuyerShowImageLookRequestViewModel
import com.ht.httg.viewmodel.state.BuyerShowImageLookViewModel
import com.ht.httg.widget.banner.BuyerShowImageBannerAdapter

class BuyerShowImageLookActivity : BaseActivity<BuyerShowImageLookViewModel, ActivityBuyerShowImageLookBinding>() {

    private val requestViewModel by lazy { BuyerShowImageLookRequestViewModel() }

    override fun getLayoutId() = R.layout.activity_buyer_show_image_look

    override fun initData() {
        // A failed detail load is ignored, so detail keeps its old value, which is null until the
        // first success.
        requestViewModel.photoDetailLiveData.observe(this){
            if (it.isSuccess){
                viewModel.detail.set(it.data)
            }
        }
        requestViewModel.followLiveData.observe(this) { resultState ->
            if (resultState.isSuccess) {
                viewModel.detail.get()?.let {
                    // The toast and the new flag both come from the state before the toggle: "1"
                    // becomes "0", and any other value becomes "1".
                    val isFollow = it.has_follow == "1"
                    showToast(if (isFollow) "已取消关注" else "关注成功")
                    it.has_follow = if (isFollow) "0" else "1"
                    viewModel.detail.set(it)
                    // Passing back the same mutated instance can count as no change, so
                    // notifyChange forces the bound views to refresh.
                    viewModel.detail.notifyChange()
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

        //点赞接口
        requestViewModel.likeLiveData.observe(this) { resultState ->
            if (resultState.isSuccess) {
                viewModel.detail.get()?.let {
                    val isLiked = it.has_like == "1"
                    if (isLiked) {
                        showToast("已取消点赞")
                        // The count is adjusted locally rather than reloaded; for example, a liked
                        // photo with like_count "12" becomes "11" and has_like "0".
                        it.like_count = (it.like_count.toIntSafe() - 1).toString()
                        it.has_like = "0"
                    } else {
                        showToast("点赞成功")
                        it.like_count = (it.like_count.toIntSafe() + 1).toString()
                        it.has_like = "1"
                    }
                    viewModel.detail.set(it)
                    viewModel.detail.notifyChange()
                }
            } else {
                showToast(resultState.errorMsg)
            }
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            fitsSystemWindows(false)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.setClick(ProxyClick())

        // This stays null when the extra is missing, and that null is also what the banner
        // receives.
        viewModel.photoList.set(intent.extras?.getStringArrayList("LOOK_IMAGE_LIST"))
        // Falls back to 1 when the key or the extras are missing. This value is reused for the
        // detail request and every like request.
        val likeCount = intent.extras?.getInt("BUYER_SHOW_IMAGE_PHOTO_TYPE", 1) ?: 1
        viewModel.likeCount.set(likeCount)
        // A missing id becomes an empty string and is still sent in the detail request.
        val userId = intent.extras?.getString("BUYER_SHOW_IMAGE_PHOTO_ID") ?: ""
        // nickname holds the photo id extra, and like() later passes it to handleLike.
        viewModel.nickname.set(userId)
        requestViewModel.getPhotoDetailData(userId,likeCount)
        val banner = binding.banner
        banner.setAdapter(BuyerShowImageBannerAdapter())
        banner.setLifecycleRegistry(lifecycle)
        // 添加页面切换监听器
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 更新当前页面索引
                viewModel.currentPosition.set(position)
            }
        })
        // Called last, after the adapter, lifecycle and page callback are set.
        banner.j(viewModel.photoList.get())
    }

    inner class ProxyClick {
        fun close() {
            finish()
        }

        fun follow(){
            jumpByLoginContext {
                // Sends 2 when has_follow is "1" and 1 otherwise; the observer then flips the flag
                // to match.
                viewModel.detail.get()?.let { requestViewModel.handleFollow(it.user_id, if (it.has_follow == "1") 2 else 1) }
            }
        }

        fun go2UserDetail(){
            jumpByLoginContext {
                val intent = Intent(this@BuyerShowImageLookActivity, ModelDetailActivity::class.java).apply {
                    // user_id is null here if the detail has not loaded yet.
                    putExtra("USER_ID", viewModel.detail.get()?.user_id)
                    putExtra("MODEL_DETAIL_SHOW", 1)
                }
                startActivity(intent)
            }
        }

        fun like(){
            jumpByLoginContext {
                viewModel.detail.get()?.let {
                    // Uses the same 2/1 code on has_like, plus the photo id held in nickname and
                    // the type extra held in likeCount.
                    requestViewModel.handleLike(it.user_id,viewModel.nickname.get(),if (it.has_like == "1") 2 else 1,viewModel.likeCount.get())
                }
            }
        }
    }
}
