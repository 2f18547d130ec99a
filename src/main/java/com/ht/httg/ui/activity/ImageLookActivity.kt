/*
 * Full-screen viewer for a list of image or video URLs passed in the extras. The list and the
 * starting index go into ImageLookViewModel, which the layout also binds. The page callback writes
 * every selected position back to the view model. Tapping an mp4 item opens VideoDetailActivity,
 * and BackHandler lets the layout close the screen.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityImageLookBinding
import com.ht.httg.ext.isMp4Url
import com.ht.httg.viewmodel.state.ImageLookViewModel
import com.ht.httg.widget.banner.BuyerShowImageBannerAdapter

class ImageLookActivity : BaseActivity<ImageLookViewModel, ActivityImageLookBinding>() {

    /**
     * Black status bar with light icons; fitsSystemWindows(false) lets the content draw under the
     * system bars.
     */
    override fun initImmersionBar() {
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.public_color_black)
            statusBarDarkFont(false)
            navigationBarColor(R.color.main_bg_color)
            navigationBarDarkIcon(true)
            fitsSystemWindows(false)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(BackHandler())
        val list = intent.extras?.getStringArrayList("LOOK_IMAGE_LIST")
        // select is null only when there are no extras; a missing key gives 0.
        val select = intent.extras?.getInt("LOOK_IMAGE_SELECT_INDEX", 0)
        // Without a list the view model is left as it was, and the banner is fed whatever images
        // already holds.
        if (list != null) {
            mViewModel.apply {
                images.set(list)
                position.set(select)
            }
        }
        with(mDatabind.banner) {
            this.z(BuyerShowImageBannerAdapter())
            this.F(lifecycle)
            // 设置 banner 的页面监控
            this.x(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mViewModel.position.set(position)
                }
            })
            // 设置 banner 的点击事件，视频地址打开播放页
            this.H { index ->
                val image = mViewModel.images.get()?.get(index)
                // Taps on items that are not videos do nothing.
                if (image.isMp4Url()) {
                    startActivity(Intent(this@ImageLookActivity, VideoDetailActivity::class.java).apply {
                        putExtra("VIDEO_URL", mViewModel.images.get()?.get(index))
                    })
                }
            }
            // 设置 banner 的数据
            this.j(mViewModel.images.get())
            // Opens on the passed index, for example 2 shows the third URL; a null position falls
            // back to 0 without animation.
            this.A(mViewModel.position.get() ?: 0, false)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_image_look


    /**
     * Inner class handed to the layout as the proxy click, so the layout's back control can call
     * finish.
     */
    inner class BackHandler {
        fun onBack() {
            finish()
        }
    }
}
