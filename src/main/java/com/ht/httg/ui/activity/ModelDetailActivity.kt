/*
 * Shows one user's detail page with two pager tabs: channel cards, and the ZhongCao fragment. It
 * also switches between the viewer's own page (mode 1) and someone else's (mode 0). initView reads
 * the USER_ID and MODEL_DETAIL_SHOW extras, sets mode and role, wires the collapsing-header fade
 * and fires requestData. initData observes modelMainInfoResult, which fills the view model and
 * builds the pager on the first success; every later success only posts a refresh event on
 * LiveDataBus. The background flow goes from PicChooseDialog through the camera callback or
 * onActivityResult into uploadSelectedMedia, then COS, saveUserBg and bgCover.
 */
package com.ht.httg.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityModelDetailBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.actionBarSize
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRefresh
import com.ht.httg.ext.initViewPager
import com.ht.httg.ext.jumpByLoginContext
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.statusBarHeight
import com.ht.httg.ext.urlForStateNoState
import com.ht.httg.model.bean.OtherModelMainInfoResponse
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.dialog.ChooseChannelTypeDialog
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.ui.dialog.ReportModelDialog
import com.ht.httg.ui.fragment.model.ModelChannelCardFragment
import com.ht.httg.ui.fragment.photo.ModelZhongCaoFragment
import com.ht.httg.viewmodel.request.ModelDetailRequestViewModel
import com.ht.httg.viewmodel.state.ModelDetailViewModel
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Page state lives in the observable fields of the bound ModelDetailViewModel: remark holds the
 * viewed user id, mode marks own versus other, and role is the selected tab index.
 */
class ModelDetailActivity : BaseActivity<ModelDetailViewModel, ActivityModelDetailBinding>() {

    /**
     * Handlers bound into the layout through binding.proxyClick; each one reads viewModel state at
     * click time, so they act on whatever tab and mode are current.
     */
    inner class ProxyClick {
        /**上传主页频道卡片或者中草分配媒体*/
        fun onAddClick() {
            // Role 0 is the first pager page (channel cards); any other value opens the upload
            // screen for the second page.
            if (viewModel.role.get() == 0) {
                //跳转到选择频道分类
                ChooseChannelTypeDialog.newInstance()
                    .show(supportFragmentManager, "ChooseChannelTypeDialog")
            } else {
                //发布草图
                startActivity(Intent(this@ModelDetailActivity, UploadVideoActivity::class.java).apply {
                    // True when the loaded info reports zero zhongcao items, and also when no info
                    // has loaded yet, because null falls back to 0.
                    putExtra("MODEL_ZHONGCAO_IS_FIRST",
                        (viewModel.otherModelInfo.get()?.zhongcao_num ?: 0) == 0)
                })
            }
        }

        fun onBackClick() {
            finish()
        }

        fun onEditClick() {
            // Only flips the flag and posts the matching bus event; what happens to the photos
            // depends on whoever observes these keys.
            if (viewModel.editing.get()) {
                viewModel.editing.set(false)
                LiveDataBus.get()
                    .with("LIVEDATA_EDIT_CANCEL_PHOTO_ACTION")
                    .postValue(null)
            } else {
                viewModel.editing.set(true)
                LiveDataBus.get().with("LIVEDATA_EDIT_PHOTO_ACTION").postValue(null)
            }
        }

        /**
         * 切换主页/中草
         */
        fun onSwitchTabClick() {
            // Any role other than 0 becomes 0, so the toggle always lands on a valid page index.
            if (viewModel.role.get() == 0) {
                viewModel.role.set(1)
            } else {
                viewModel.role.set(0)
            }
            // Moving the pager also fires onPageSelected, which writes the same value back into
            // role.
            binding.viewpager.currentItem = viewModel.role.get()
        }

        fun onReportClick() {
            // The report target is remark, the viewed user's id; the dialog opens only through
            // jumpByLoginContext.
            jumpByLoginContext {
                ReportModelDialog.create(viewModel.remark.get())
                    .show(supportFragmentManager, "ReportModelDialog")
            }
        }

        fun onRefreshClick() {
            showPicChooseDialog()
        }

        fun onUserInfoClick() {
            // Only on the viewer's own page (mode 1) does tapping the user info open
            // UserInfoActivity.
            if (viewModel.mode.get() == 1) {
                startActivity(Intent(this@ModelDetailActivity, UserInfoActivity::class.java))
            }
        }

    }


    /**
     * Filled once on the first successful load; its emptiness is what setupViewPager uses to
     * choose between building the pager and posting a refresh.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Assigned in initView, before any upload can reach showLoading.
     */
    private lateinit var loadSir: LoadService<Any>

    private val requestViewModel by viewModels<ModelDetailRequestViewModel>()

    private fun setupViewPager(data: OtherModelMainInfoResponse?) {
        // A successful result with null data leaves the page as it is.
        if (data == null) return
        if (fragments.isEmpty()) {
            val mode = viewModel.mode.get()
            val userId = viewModel.remark.get()
            fragments.run {
                add(ModelChannelCardFragment().apply {
                    arguments = Bundle().apply {
                        putInt("USER_FROM_TYPE", mode)
                        putString("USER_ID", userId)
                    }
                })
                add(ModelZhongCaoFragment().apply {
                    arguments = Bundle().apply {
                        putInt("USER_FROM_TYPE", mode)
                        // Unlike the card page, which gets remark, this page's USER_ID comes from
                        // the response's mt_id.
                        putString("USER_ID", data.mtinfo.mt_id)
                        putParcelableArrayList("MODEL_ZHONGCAO_DATA",
                            data.zhongcao as ArrayList<out Parcelable>)
                    }
                })
            }
            binding.viewpager.run {
                initViewPager(this@ModelDetailActivity, fragments)
                // With two fragments the limit is 2, which keeps both pages alive while swiping.
                offscreenPageLimit = fragments.size
                // Opens on the tab requested through the MODEL_DETAIL_SHOW extra, which defaults
                // to 0.
                currentItem = viewModel.role.get()

                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    @SuppressLint("MissingSuperCall")
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Keeps role aligned with swipes, so onAddClick and onSwitchTabClick see
                        // the visible page.
                        viewModel.role.set(position)
                    }
                })
            }

        } else {
            //主页信息数据变化，局部刷新
            LiveDataBus.get()
                .with("LIVEDATA_MODEL_DETAIL_REFRESH")
                .postValue(null)
        }
    }

    /**
     * Each item gets its own object key and upload; the callback hops to the main thread through
     * lifecycleScope. With several items, each success triggers its own saveUserBg, so bgCover
     * ends up holding whichever save response arrives last.
     */
    private fun uploadSelectedMedia(mediaList: ArrayList<LocalMedia>) {
        for (item in mediaList) {
            //混合储存路径
            val objectKey = buildUploadPath(UploadType.MODEL_HOME_BG)
            //获取媒体真实路径
            val filePath =
                PictureSelectHelper.resolveUploadPath(this@ModelDetailActivity,
                    objectKey,
                    item)
            // Stores the resolved local path in cityFilter before the upload starts.
            viewModel.cityFilter.set(filePath)
            //上传媒体到cos
            UploadCosHelper.getInstance().uploadFile(filePath, objectKey) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val url = it.urlForStateNoState(objectKey)
                    // An empty URL from the upload result counts as a failed upload.
                    if (url.isEmpty()) {
                        showToast("上传失败")
                    } else {
                        //上传cos成功
                        loadSir.showLoading()
                        //保存到服务器
                        requestViewModel.saveUserBg(url)
                    }
                }
            }
        }
    }


    private fun showPicChooseDialog() {
        // Choice 1 uses the camera with an inline callback; choice 2 opens the gallery, whose
        // picks come back through onActivityResult; any other value does nothing.
        PicChooseDialog.newInstance {
            when (it) {
                1 -> {
                    PictureSelectHelper.openImageCamera(this, true,
                        object : SimpleResultCallback() {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                if (result != null) {
                                    uploadSelectedMedia(result)
                                }
                            }
                        })
                }

                2 -> {
                    PictureSelectHelper.openImageGallery(this,
                        1,
                        1,
                        1,
                        true)
                }
            }
        }.show(supportFragmentManager, "PicChooseDialog")
    }


    /**
     * 加载主页各版块信息
     */
    private fun requestData() {
        // Own page (mode 1) passes the extra argument 1; other users' pages use the default form.
        if (viewModel.mode.get() != 0) {
            requestViewModel.loadModelMainInfo(viewModel.remark.get(), 1)
        } else {
            requestViewModel.loadModelMainInfo(viewModel.remark.get())
        }
    }


    /**
     * fitsSystemWindows is off so the header can draw under the transparent status bar; titleBar
     * pads page_title_bar to compensate.
     */
    override fun initImmersionBar() {
        //沉浸式状态栏配置
        ImmersionBar.with(this).run {
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.colorPrimary)
            navigationBarDarkIcon(true)
            titleBar(R.id.page_title_bar)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.proxyClick = ProxyClick()
        binding.viewModel = viewModel

        // A missing extra leaves role at 0; when there are no extras at all, role keeps whatever
        // value it already had.
        intent.extras?.run {
            val role = getInt("MODEL_DETAIL_SHOW", 0)
            viewModel.role.set(role)
        }

        // A missing USER_ID becomes an empty string; mode is 1 only when it equals the stored
        // user's id, and it is not recomputed after this point.
        val userId = intent.extras?.getString("USER_ID") ?: ""
        viewModel.remark.set(userId)
        if (viewModel.remark.get() == PrefStore.user?.user_id) {
            //自己看自己的主页
            viewModel.mode.set(1)
        } else {
            //别人看别人的
            viewModel.mode.set(0)
        }
        loadSir = bindLoadService(binding.root)
        // Posted so it runs after layout; the height of status bar plus action bar plus 45dp is
        // the collapse stop the offset listener measures against.
        binding.topView.post {
            binding.topView.minimumHeight =
                statusBarHeight + actionBarSize.toInt() + SizeUtils.dp2px(45F)
        }
        initRefresh(binding.smartRefresh) {
            requestData()
        }

        // The fade range is appBar.height minus topView.minimumHeight. For example, with a height
        // of 600 and a minimum of 200 the range is 400; an offset of -300 gives 0.75, so the
        // background alpha is 191 and the title shows. Beyond the range the bar is fully opaque.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            val verticalOffsetAbs = abs(verticalOffset)
            // Only true at offset 0, when the header is fully expanded.
            if (verticalOffsetAbs <= 0) {
                // mutate gives this view its own drawable state, so changing alpha does not alter
                // other users of the same background.
                val alphaDrawable = binding.pageTitleBar.background.mutate()
                alphaDrawable.alpha = 0
                binding.pageTitleBar.hideTitle()
            } else if (verticalOffsetAbs > 0 && verticalOffsetAbs <= (appBar.height - binding.topView.minimumHeight)) {
                //0~1变化
                val alpha: Float =
                    verticalOffsetAbs.toFloat() / (appBar.height - binding.topView.minimumHeight)
                val alphaDrawable = binding.pageTitleBar.background.mutate()
                alphaDrawable.alpha = (255 * alpha).toInt()
                if (alpha < 0.7) {
                    binding.pageTitleBar.hideTitle()
                } else {
                    binding.pageTitleBar.showTitle()
                }
            } else {
                //全部显示
                val alphaDrawable = binding.pageTitleBar.background.mutate()
                alphaDrawable.alpha = 255
                binding.pageTitleBar.showTitle()
            }
        })
        // First load; later loads come from pull-to-refresh, login changes and bus events.
        requestData()
    }

    override fun initData() {
        // Reloads when the login state changes; mode keeps the value chosen in initView.
        eventViewModel.loginState.observeInActivity(this) {
            requestData()
        }

        requestViewModel.modelMainInfoResult.observe(this) {
            // Ends the pull-to-refresh indicator with the success flag on every result, including
            // loads not started by a pull.
            binding.smartRefresh.finishRefresh(it.isSuccess)
            if (it.isSuccess) {
                // Both fields are set before setupViewPager, so the fragments and header read the
                // fresh data.
                viewModel.otherModelInfo.set(it.data)
                viewModel.modelInfo.set(it.data?.mtinfo)
                setupViewPager(it.data)
            } else {
                showToast(it.errorMsg)
            }
        }

        //监听中草图片数量变化
        LiveDataBus.get()
            .with("LIVEDATA_REFRESH_ZC_TAB_COUNT", Int::class.java)
            .observe(this) {
                // priceValue receives the zhongcao tab count; ageValue below receives the channel
                // card count.
                viewModel.priceValue.set(it)
            }

        //监听频道卡片数量变化
        LiveDataBus.get()
            .with("LIVEDATA_REFRESH_CARD_TAB_COUNT", Int::class.java)
            .observe(this) {
                viewModel.ageValue.set(it)
            }

        //频道取消绑定成功，刷新主页
        LiveDataBus.get()
            .with("LIVEDATA_CHANNEL_UNBIND_SUCCESS")
            .observe(this) {
                requestData()
            }

        //频道信息更新成功，刷新主页
        LiveDataBus.get()
            .with("LIVEDATA_UPDATE_CHANNEL_INFO")
            .observe(this) {
                requestData()
            }

        //认证频道申请成功，刷新主页
        LiveDataBus.get()
            .with("LIVEDATA_AUTH_CHANNEL_APPLY")
            .observe(this) {
                // Only the viewer's own page reloads after an auth application.
                if (viewModel.mode.get() == 1) {
                    requestData()
                }
            }

        //保存用户背景
        requestViewModel.saveUserBgResult.observe(this) {
            // Clears the loading state shown in uploadSelectedMedia whether the save succeeded or
            // not.
            loadSir.showSuccess()
            if (it.isSuccess) {
                viewModel.bgCover.set(it.data)
            } else {
                showToast(it.errorMsg)
            }
        }

    }

    override fun getLayoutId() = R.layout.activity_model_detail

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Results for these two request codes are read as a PictureSelector list and uploaded
            // the same way as the camera callback.
            if (requestCode == 188 || requestCode == 909) {
                LogUtils.i("requestCode:$requestCode")
                val mediaList = PictureSelector.obtainSelectorList(data)
                uploadSelectedMedia(mediaList)
            }
        } else {
            // Any result that is not OK only logs, whatever its request code.
            LogUtils.i("获取图片失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls cancelAll on the shared UploadCosHelper instance when the page is destroyed.
        UploadCosHelper.getInstance().cancelAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only delegates to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
