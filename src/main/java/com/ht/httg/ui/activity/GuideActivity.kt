/*
 * Runs the first-launch guide: a pager of four full-screen images whose adapter gets two click
 * handlers, one that leaves for the main screen and one that opens the merchant-entry dialog.
 * Merchant mini-program details come from GuideRequestViewModel's LiveData and are cached in
 * mViewModel.sellerXcx. The copy-link dialog reads that cache for its link and for the
 * mini-program route, and it starts a fresh request when the cache is still empty. goToMain is the
 * only exit shown; it clears the first-launch flag before replacing this screen with MainActivity.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityGuideBinding
import com.ht.httg.ext.pinkFont
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.wrapInBr
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.GuideRequestViewModel
import com.ht.httg.viewmodel.state.GuideViewModel
import com.ht.httg.widget.banner.GuideBannerAdapter
import com.ht.httg.widget.banner.GuideBannerViewHolder
import com.ht.umeng.UmengShare
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhpan.bannerview.BannerViewPager

class GuideActivity : BaseActivity<GuideViewModel, ActivityGuideBinding>() {

    /**
     * Page count comes from this array, so the last-page check in the page callback follows its
     * size.
     */
    private val guideImages = arrayOf(
        R.drawable.guide_0,
        R.drawable.guide_1,
        R.drawable.guide_2,
        R.drawable.guide_3
    )

    /**
     * Assigned at the start of initView; the page callback also reads it, so it must be set before
     * any page is selected.
     */
    private lateinit var mViewPager: BannerViewPager<Int, GuideBannerViewHolder>

    /**
     * Built by a direct constructor call, so each activity instance gets its own request view
     * model.
     */
    private val requestViewModel: GuideRequestViewModel by lazy { GuideRequestViewModel() }

    override fun getLayoutId(): Int = R.layout.activity_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, so the flag is already on the window when the base class's
        // onCreate runs.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewPager = findViewById(R.id.banner_view)

        mViewPager.C(0, 0, 0, SizeUtils.dp2px(75f))
        mViewPager.E(SizeUtils.dp2px(6f), SizeUtils.dp2px(12f))

        // 初始化 banner，并设置通用的点击事件
        mViewPager.z(GuideBannerAdapter().apply {
            setClickListeners(
                View.OnClickListener {
                    goToMain()
                },
                View.OnClickListener {
                    showCopyLinkDialog()
                }
            )
        })
        mViewPager.F(lifecycle)
        mViewPager.x(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 最后一页传 false，其余页面传 true
                if (position == guideImages.size - 1) {
                    mViewPager.I(false)
                } else {
                    mViewPager.I(true)
                }
            }
        })
        mViewPager.j(
            guideImages.toList()
        )
    }

    override fun initData() {
        with(requestViewModel) {
            // A response whose position is null counts as 0, so it is only cached on success, with
            // no dialog or toast. A positive position shows the mini-program dialog on success or
            // the error message on failure.
            sellerXcxLiveData.observe(this@GuideActivity, Observer { resp ->
                if ((resp.position ?: 0) > 0) {
                    if (resp.isSuccess) {
                        mViewModel.sellerXcx.set(resp.data)
                        showMiniProgramDialog(resp.data?.user_name, resp.data?.path)
                    } else {
                        showToast(resp.errorMsg)
                    }
                } else {
                    if (resp.isSuccess)
                        mViewModel.sellerXcx.set(resp.data)
                }
            })
            // The startup request passes false, so a successful answer only fills the cache.
            getSellerXcxInfo(false)
        }
    }

    private fun showCopyLinkDialog() {
        val xcxDetail = mViewModel.sellerXcx.get()
        // The link is read once, when the dialog is built; a later cache update does not change
        // the text shown or the text copied.
        val url = xcxDetail?.go_url ?: "https://portal.example"
        TextTipTwoButtonDialog.factory.create(
            "温馨提示",
            "通告主入驻入口： ${
                "电脑端浏览器中访问： ${url.pinkFont()} 网址，完成注册/登录后可发布通告信息。".wrapInBr()
            }".toHtml(),
            object : TextTipTwoButtonDialog.Listener {
                override fun onCancel() {
                    // Reads the cache again at tap time. If it is still empty, a request is sent
                    // with true, and the dialog then comes from the observer in initData.
                    mViewModel.sellerXcx.get().let {
                        if (it != null) {
                            showMiniProgramDialog(it.user_name, it.path)
                        } else {
                            requestViewModel.getSellerXcxInfo(true)
                        }
                    }
                }

                override fun onConfirm() {
                    ClipboardUtils.copyText(url)
                    showToast("复制成功")
                }
            },
            leftButtonText = "去通告主微信小程序",
            rightButtonText = "复制链接",
            gravity = Gravity.START
        ).apply {
            this.show(supportFragmentManager, "TextTipTwoButtonDialog")
        }
    }

    private fun showMiniProgramDialog(user_name: String?, path: String?) {
        TextTipTwoButtonDialog.factory.create(
            "温馨提示",
            "即将打开\"示例商家版\"微信小程序",
            object : TextTipTwoButtonDialog.Listener {
                override fun onConfirm() {
                    // When WeChat is missing, the user only gets a toast and nothing is launched;
                    // user_name and path are passed on even if null.
                    if (!UMShareAPI.get(this@GuideActivity).isInstall(this@GuideActivity, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showShort("请先安装微信")
                    } else {
                        UmengShare.getInstance().launchMiniProgram(this@GuideActivity, user_name, path)
                    }
                }
            }
        ).apply {
            this.show(supportFragmentManager, "MiniProgramDialog")
        }
    }

    private fun goToMain() {
        //设置标识
        PrefStore.setFirstLaunch(false)
        // The flag is written before navigating, and finish removes the guide from the back stack,
        // so Back from the main screen does not return here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }
}
