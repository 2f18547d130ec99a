/*
 * Shows a guide screen of three remote images stacked in one layout, each stretched to the full
 * screen width once its bitmap arrives, with the height scaled to keep the image's proportions.
 * Until a bitmap is delivered, each view keeps the size from its layout. The back button closes
 * the screen, and initImmersionBar applies the shared transparent status bar setting.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityMdGuideBinding
import com.ht.httg.ext.GlideImageLoader
import com.ht.httg.ext.initTransparentStatusBar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 模特说明页面
 */
class MdGuideActivity : BaseActivity<BaseViewModel, ActivityMdGuideBinding>() {
    /**
     * Height follows the bitmap's aspect ratio against the width from ScreenUtils.getScreenWidth(). For example, a width
     * of 1080 with a 750x1500 image gives a height of 2160. A null bitmap leaves the view's size
     * unchanged.
     */
    override fun getLayoutId() = R.layout.activity_md_guide

    /**
     * Hook called by BaseActivity; it only delegates to the shared transparent status bar
     * extension.
     */
    override fun initImmersionBar() {
        initTransparentStatusBar()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivBack.setOnClickListener { finish() }

        // 图片加载完成后按屏幕宽度等比缩放高度
        mDatabind.ivGuide1.apply {
            // The trailing lambda receives the loaded bitmap or null, and resizing happens only
            // inside it, so the view is not resized before loading finishes.
            GlideImageLoader.loadBitmapToViewSize(
                this@MdGuideActivity,
                "https://img.example/common/resource/index_icon/help_01.png",
                view = this, applyDarkTheme = false
            ) {
                if (it != null) {
                    layoutParams.let { params ->
                        params.width = ScreenUtils.getScreenWidth()
                        // The height is the width times the bitmap's height/width ratio, computed
                        // in float and truncated; for example, a width of 720 with a 600x900 image
                        // gives 720 * 1.5 = 1080.
                        params.height = (params.width * (it.height.toFloat() / it.width.toFloat())).toInt()
                        // Assigning layoutParams back makes the view request a new layout;
                        // changing the fields alone would not trigger one.
                        layoutParams = params
                    }
                }
            }
        }

        // The second and third images repeat the same full-width, ratio-preserving resize.
        mDatabind.ivGuide2.apply {
            GlideImageLoader.loadBitmapToViewSize(
                this@MdGuideActivity,
                "https://img.example/common/resource/index_icon/help_02.png",
                view = this, applyDarkTheme = false
            ) {
                if (it != null) {
                    layoutParams.let { params ->
                        params.width = ScreenUtils.getScreenWidth()
                        params.height = (params.width * (it.height.toFloat() / it.width.toFloat())).toInt()
                        layoutParams = params
                    }
                }
            }
        }

        mDatabind.ivGuide3.apply {
            GlideImageLoader.loadBitmapToViewSize(
                this@MdGuideActivity,
                "https://img.example/common/resource/index_icon/help_3.png",
                view = this, applyDarkTheme = false
            ) {
                if (it != null) {
                    layoutParams.let { params ->
                        params.width = ScreenUtils.getScreenWidth()
                        params.height = (params.width * (it.height.toFloat() / it.width.toFloat())).toInt()
                        layoutParams = params
                    }
                }
            }
        }
    }
}
