/*
 * Runs a form for applying to add a channel of the type passed in the intent extra "CHANNEL_TYPE".
 * ChannelAddRequestViewModel makes the network calls, and ChannelAddViewModel holds every form
 * value as an observable that the layout binds to. The watchers in ClickProxy copy typed text into
 * those observables, and the pick methods store a slot number in pickImageType before the image
 * dialog opens. parseSelectImage reads that slot number when the images come back, so the order
 * is: pick method, then dialog, then result. The observers registered in initData write server
 * replies back into the same observables and lock the fields that were filled, and submitAuthApply
 * validates the observables and then sends them.
 */
package com.ht.httg.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityChannelAddBinding
import com.ht.httg.ext.createCosPath
import com.ht.httg.ext.initGridSA
import com.ht.httg.ext.joinWith
import com.ht.httg.ext.loadServiceInit
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toBlankStr
import com.ht.httg.ext.toChannelTypeName
import com.ht.httg.ext.toCosKey
import com.ht.httg.ext.toSafeDouble
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.MultiChooseTextItemAdapter
import com.ht.httg.ui.adapter.SingleChooseWarpTextItemAdapter
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.viewmodel.request.ChannelAddRequestViewModel
import com.ht.httg.viewmodel.state.ChannelAddViewModel
import com.ht.httg.widget.OnIndexSelectListener
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.watcher.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

/**
 * The type arguments bind the base class to the state view model, reached as mViewModel, and to
 * the generated binding, reached as mDatabind. Both are used by every method below.
 */
class ChannelAddActivity : BaseActivity<ChannelAddViewModel, ActivityChannelAddBinding>() {


    /**
     * Assigned in initView. Each request shows the loading state on it, and the matching result
     * observer clears it with showSuccess, so reading it before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Selection lives in each item's isChoose flag. selectedTagList is rebuilt from those flags
     * after every click, so the adapter items are the source of truth.
     */
    private val channelTagAdapter by lazy {
        MultiChooseTextItemAdapter()
    }
    private val channelTypeAdapter by lazy {
        MultiChooseTextItemAdapter()
    }
    /**
     * Stays null until setupLevelList runs. That happens only after an infoByUrlResult reply that
     * either succeeds with data or fails with code 20002, so the level list is empty before a
     * fetch.
     */
    internal var levelAdapter: SingleChooseWarpTextItemAdapter? = null
    /**
     * Scoped to this activity by viewModels(), so its LiveData outlives configuration changes
     * together with the state view model.
     */
    private val requestViewModel: ChannelAddRequestViewModel by viewModels()

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // The layout reads values from vm and calls the watchers and methods on click. Both must
        // be set before any binding expression runs.
        mDatabind.vm = mViewModel
        mDatabind.click = ClickProxy()

        loadsir = loadServiceInit(mDatabind.root)

        // Null when the extra is absent. toBlankStr still yields a string for the view model, so
        // later comparisons such as == "4" simply fail.
        val channelType = intent.extras?.getString("CHANNEL_TYPE")
        mDatabind.titleBar.setTitle(channelType.toChannelTypeName() + "")
        mViewModel.channelType.set(channelType.toBlankStr())

        // Posted so that the focus rule is applied after the view is attached and laid out, not
        // while initView is still running.
        mDatabind.nsvChildView.post {
            mDatabind.nsvChildView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }

        // For type "4" the page starts with scrolling disabled and the mask visible. Only an
        // infoByUrlResult reply (success, or code 20002) turns scrolling back on and hides the
        // mask. Every other type hides the mask at once.
        if (channelType == "4") {
            mDatabind.scrollView.setScrollEnabled(false)
            // Keep the outer scroll view from taking touches meant for the goods area
            mDatabind.linGoods.setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the event unconsumed, so the goods area's own children
                // still receive the touch.
                false
            }
        } else {
            mViewModel.maskVisibility.set(View.GONE)
        }


        channelTypeAdapter.setGray(true)
        val typeRecyclerView = mDatabind.rvChannelType
        // Four columns. The tag list below is set up the same way.
        typeRecyclerView.initGridSA(GridLayoutManager(this, 4), channelTypeAdapter)
        (typeRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        typeRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(5f),
                SizeUtils.dp2px(10f),
                true,
                true
            )
        )
        channelTypeAdapter.addChildClickViewIds(R.id.tv)
        // Flips one item, redraws only that cell, then recomputes the whole id list. The list
        // therefore follows adapter order, not click order. With items a, b, c, clicking c and
        // then a gives [a, c].
        channelTypeAdapter.setOnItemChildClickListener { _, _, position ->
            val item = channelTypeAdapter.data[position]
            item.isChoose = !item.isChoose
            channelTypeAdapter.notifyItemChanged(position)
            mViewModel.selectedTypeList.set(channelTypeAdapter.data.filter { it.isChoose }.map { it.id })
        }


        channelTagAdapter.setGray(true)
        val tagRecyclerView = mDatabind.rvChannelTag
        tagRecyclerView.initGridSA(GridLayoutManager(this, 4), channelTagAdapter)
        (tagRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        tagRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(5f),
                SizeUtils.dp2px(10f),
                true,
                true
            )
        )
        channelTagAdapter.addChildClickViewIds(R.id.tv)
        // The same toggle-and-rebuild rule as the type list, feeding selectedTagList, which
        // submitAuthApply joins with commas.
        channelTagAdapter.setOnItemChildClickListener { _, _, position ->
            val item = channelTagAdapter.data[position]
            item.isChoose = !item.isChoose
            channelTagAdapter.notifyItemChanged(position)
            mViewModel.selectedTagList.set(channelTagAdapter.data.filter { it.isChoose }.map { it.id })
        }

        // Starts the loading requests. The type and tag results only reach the screen when
        // refreshListEvent fires.
        requestViewModel.loadChannelData(mViewModel.channelType.get())
    }

    override fun initData() {

        // A failed result is ignored, and the previous list stays in the view model.
        requestViewModel.channelTypeResult.observe(this) {
            if (it.isSuccess) {
                mViewModel.channelTypeList.set(it.data)
            }
        }

        // This stores the list only. The adapter keeps showing old data until refreshTagList runs.
        requestViewModel.channelTagResult.observe(this) {
            if (it.isSuccess) {
                mViewModel.channelTagList.set(it.data)
            }
        }

        // The loading state is cleared first, so that both success and failure leave the page
        // usable.
        requestViewModel.submitResult.observe(this) {

            loadsir.showSuccess()

            if (it.isSuccess) {
                showToast("")
                // Tell the channel list that a new application was submitted
                LiveDataBus.get().with<Any>("LIVEDATA_AUTH_CHANNEL_APPLY").postValue(null)
                finish()

            } else {
                showToast(it.errorMsg)
            }

        }

        // A field stays editable only when the server returned nothing for it. If weixin comes
        // back as "abc", weixinEditable becomes false and the field shows "abc". desc is always
        // overwritten and never locked.
        requestViewModel.contactResult.observe(this) {
            if (it.isSuccess) {
                mViewModel.weixinEditable.set(it.data?.weixin.isNullOrEmpty())
                mViewModel.phoneEditable.set(it.data?.phone.isNullOrEmpty())
                mViewModel.weixin.set(it.data?.weixin.toBlankStr())
                mViewModel.phone.set(it.data?.phone.toBlankStr())
                mViewModel.desc.set(it.data?.desc.toBlankStr())
            }
        }

        // Both adapters are redrawn from whatever lists the type and tag observers have stored so
        // far.
        requestViewModel.refreshListEvent.observe(this) {
            refreshTypeList()
            refreshTagList()
        }

        // Clears the loading state that checkAndFetchProfile set before calling getChannelInfo.
        requestViewModel.channelInfoResult.observe(this) {
            loadsir.showSuccess()
            if (it.isSuccess) {
                it.data?.let { info ->
                    mViewModel.headIconPath.set(info.head_url.toBlankStr())
                    mViewModel.headIconUrl.set(info.head_url.toBlankStr())
                    mViewModel.nickname.set(info.nickname.toBlankStr())
                    mViewModel.redId.set(info.red_id.toBlankStr())
                    mViewModel.fansCount.set(info.fans_count.toBlankStr())
                    mViewModel.likeCount.set(info.like_count.toBlankStr())
                    mViewModel.discoveryCount.set(info.ndiscovery.toBlankStr())
                    mViewModel.collectedCount.set(info.collected_count.toBlankStr())
                }

            } else {
                showToast(it.errorMsg)
            }
        }

        // Each field present in the reply overwrites the form value and is locked. Fields that are
        // absent or empty stay editable for manual input.
        requestViewModel.infoByUrlResult.observe(this) {

            loadsir.showSuccess()

            if (it.isSuccess) {
                it.data?.let { info ->
                    // Fields filled from the fetched profile are locked against editing
                    if (!info.auth_accountid.isNullOrEmpty()) {
                        mViewModel.redId.set(info.auth_accountid.orEmpty())
                        mViewModel.redIdEditable.set(false)
                        // Greys the id text so that it reads as locked, matching redIdEditable
                        // being false.
                        mDatabind.tvContactRedId
                            .setTextColor(resources.getColor(R.color.grey666))
                    }
                    // Only null is treated as missing here, so a like_count of 0 is still written
                    // and locked.
                    if (info.like_count != null) {
                        mViewModel.likeCount.set(info.like_count.toString())
                        mViewModel.likeCountEditable.set(false)
                    }

                    if (info.zp_num != null) {
                        mViewModel.discoveryCount.set(info.zp_num.toString())
                        mViewModel.discoveryCountEditable.set(false)
                    }
                    if (info.fans_num != null) {
                        mViewModel.fansCount.set(info.fans_num.toString())
                        mViewModel.fansCountEditable.set(false)
                    }
                    // Setting the remote address in both path and url means validateInput's
                    // head-icon check passes without any picked image.
                    if (!info.auth_headico.isNullOrEmpty()) {
                        mViewModel.headIconTipVisibility.set(View.INVISIBLE)
                        mViewModel.headIconPath.set(info.auth_headico)
                        mViewModel.headIconUrl.set(info.auth_headico)
                        mViewModel.headIconEditable.set(false)
                    }


                    if (!info.auth_nickname.isNullOrEmpty()) {
                        mViewModel.nickname.set(info.auth_nickname.orEmpty())
                        mViewModel.nicknameEditable.set(false)
                    }

                    // Stored as a string because validateInput and submitAuthApply compare against
                    // "1". A value of 1 also hides the shop item's start button and disables its
                    // end button.
                    if (info.tiktok_window != null) {
                        mViewModel.tiktokWindow.set(info.tiktok_window.toString())
                        if (info.tiktok_window == 1) {
                            mDatabind.shopChooseItem.setStartBtnVisibility(View.GONE)
                            mDatabind.shopChooseItem.setEndBtnEnable(false)
                        }
                    }

                    val commerceLevel = info.commerce_level
                    // -1 marks no level. Otherwise the number is an index into commerceLevelList,
                    // so a value of 2 selects the third entry. A null list leaves commerceLevel
                    // null.
                    if (commerceLevel != null && commerceLevel != -1) {
                        mViewModel.commerceLevel
                            .set(mViewModel.commerceLevelList.get()?.get(commerceLevel))
                    }

                    // After a successful fetch the fetch button and the home screenshot are
                    // locked, so the fetch cannot be repeated. Scrolling is re-enabled, the mask
                    // is removed and the level choices are built.
                    mViewModel.fetchTipVisibility.set(View.GONE)
                    mViewModel.homeScreenshotEditable.set(false)
                    mViewModel.fetchEnabled.set(false)
                    mDatabind.scrollView.setScrollEnabled(true)
                    mViewModel.maskVisibility.set(View.GONE)
                    setupLevelList()
                }

            } else {
                // Code 20002 unlocks the page like a success but locks nothing, and fetchEnabled
                // is left untouched, so the user can type every value by hand.
                if (it.errorCode != null && it.errorCode == 20002) {
                    showToast("获取数据失败，今日获取次数达到上限/没有数据")
                    mViewModel.maskVisibility.set(View.GONE)
                    mDatabind.scrollView.setScrollEnabled(true)
                    setupLevelList()
                } else {
                    // Any other failure leaves the mask and the scroll lock as they were.
                    showToast(it.errorMsg)
                }
            }
        }
    }

    /**
     * Returns true (after showing a toast) when a required field is missing or invalid.
     */
    private fun validateInput(): Boolean {
        // The checks run in this order. The first failure shows its toast and stops, so at most
        // one message appears per attempt.
        if (mViewModel.homeUrl.get().isEmpty()) {
            showToast("${mViewModel.typeName.get()}个人主页链接")
            return true
        }
        if (mViewModel.homeScreenshotUrl.get().isEmpty()) {
            showToast("${mViewModel.typeName.get()}个人主页截图")
            return true
        }
        if (mViewModel.headIconUrl.get().isEmpty()) {
            showToast("${mViewModel.typeName.get()}")
            return true
        }
        if (mViewModel.nickname.get().isEmpty()) {
            showToast("${mViewModel.typeName.get()}")
            return true
        }
        // The id is required for every channel type except "6" and "7".
        if (mViewModel.redId.get()
                .isEmpty() && (mViewModel.channelType.get() != "6")
            && (mViewModel.channelType.get() != "7")
        ) {
            showToast("${mViewModel.typeName.get()}")
            return true
        }
        // This also runs on an empty id, which has no match and therefore passes.
        if (hasIllegalChars(mViewModel.redId.get())) {
            showToast("${mViewModel.typeName.get()}号中包含有非法字符，只允许大小写字母，数字，下划线和点")
            return true
        }

        if (mViewModel.fansCount.get().isEmpty()) {
            showToast("${mViewModel.typeName.get()}")
            return true
        }
        if (mViewModel.likeCount.get().isEmpty()) {
            showToast("${mViewModel.typeName.get()}")
            return true
        }
        // The discovery count is optional only for type "4".
        if (mViewModel.discoveryCount.get()
                .isEmpty() && mViewModel.channelType.get() != "4"
        ) {
            showToast(
                "${mViewModel.typeName.get()}${if (mViewModel.channelType.get() == "3") "" else ""}数"
            )
            return true
        }

        // The collected count is required only for type "3".
        if (mViewModel.channelType.get() == "3") {

            if (mViewModel.collectedCount.get().isEmpty()) {
                showToast("${mViewModel.typeName.get()}")
                return true
            }
        }

        // The four commerce checks apply only when type is "4" and tiktokWindow is "1". With any
        // other window value they are skipped.
        if (mViewModel.tiktokWindow.get() == "1" && mViewModel.channelType.get() == "4") {
            if (mViewModel.commerceLevel.get()?.id.isNullOrEmpty()) {
                showToast("")
                return true
            }

            if (mViewModel.goodsScreenshotUrl.get().isEmpty()) {
                showToast("请上传带货主页截图")
                return true
            }

            if (mViewModel.sellerText.get().isNullOrEmpty()) {
                showToast("")
                return true
            }

            if (mViewModel.salesScreenshotUrl.get().isEmpty()) {
                showToast("请上传销量截图")
                return true
            }

        }

        if (mViewModel.weixin.get().isEmpty()) {
            showToast("")
            return true
        }

        if (mViewModel.phone.get().isEmpty()) {
            showToast("请输入手机号")
            return true
        }

        // The cap applies only when quoteMode is 0. The comparison is strict, so "9999999.99"
        // passes and "10000000" (1.0E7) is rejected.
        if (mViewModel.quoteMode.get() == 0 &&
            (mViewModel.imagePrice.get().toSafeDouble() > 9999999.99
                    || mViewModel.videoPrice.get().toSafeDouble() > 9999999.99
                    || mViewModel.storyPrice.get().toSafeDouble() > 9999999.99
                    || mViewModel.graphicPrice.get().toSafeDouble() > 9999999.99
                    || mViewModel.shortVideoPrice.get().toSafeDouble() > 9999999.99
                    || mViewModel.liveSalePrice.get().toSafeDouble() > 9999999.99)
        ) {
            showToast("合作报价最高为9999999.99，请修改报价")
            return true
        }

        // Reached only when every check above passed, so submission may go ahead.
        return false
    }

    /**
     * Returns true if any character is outside ASCII letters, digits, underscore and dot. "ab.c_1"
     * gives false and "ab-c" gives true. The regex is built again on every call.
     */
    fun hasIllegalChars(input: String): Boolean {
        val pattern = "[^A-Za-z0-9_.]".toRegex()
        return pattern.containsMatchIn(input)
    }

    /**
     * Hands the auth images collected on this page to the COS helper when the page is left.
     */
    private fun uploadAuthImages() {
        // Only non-empty url fields are added. Each url holds the COS path assigned in
        // parseSelectImage and is converted back to a key, so slots that were never uploaded are
        // left out.
        val authImagesList = mutableListOf<String>()
        if (mViewModel.homeScreenshotUrl.get().isNotEmpty()) {
            authImagesList.add(
                mViewModel.homeScreenshotUrl.get().toCosKey()
            )
        }
        // The head icon is left out for type "4".
        if (mViewModel.headIconUrl.get().isNotEmpty() &&
            mViewModel.channelType.get() != "4"
        ) {
            authImagesList.add(
                mViewModel.headIconUrl.get().toCosKey()
            )
        }
        if (mViewModel.goodsScreenshotUrl.get().isNotEmpty()) {
            authImagesList.add(
                mViewModel.goodsScreenshotUrl.get().toCosKey()
            )
        }
        if (mViewModel.salesScreenshotUrl.get().isNotEmpty()) {
            authImagesList.add(
                mViewModel.salesScreenshotUrl.get().toCosKey()
            )
        }

        // Called even when the list is empty. Both back paths call this method, but a successful
        // submit finishes without it.
        UploadCosHelper.instance.uploadImages(authImagesList)
    }

    private fun setupLevelList() {
        // Builds a new adapter on each call, seeded with the current list and preselected with
        // commerceLevel. A missing list becomes an empty one.
        levelAdapter = SingleChooseWarpTextItemAdapter(
            mViewModel.commerceLevelList.get() ?: mutableListOf(),
            mViewModel.commerceLevel.get()
        )

        levelAdapter?.addChildClickViewIds(R.id.tv)
        levelAdapter?.setOnItemChildClickListener { _, _, position ->
            mViewModel.commerceLevel.set(levelAdapter?.data?.get(position))
            levelAdapter?.notifyDataSetChanged()
        }

        val domainRv = mDatabind.rvDyCarLevel
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // In the flexbox library 0 is FlexDirection.ROW and JustifyContent.FLEX_START, so levels
        // wrap left to right from the start edge.
        flexboxLayoutManager.flexDirection = 0
        flexboxLayoutManager.justifyContent = 0
        domainRv.initGridSA(
            flexboxLayoutManager,
            levelAdapter!!
        )
    }

    private fun refreshTagList() {
        // A null list from the view model is passed straight to setList, and the full redraw
        // follows.
        channelTagAdapter.setList(mViewModel.channelTagList.get())
        channelTagAdapter.notifyDataSetChanged()
    }

    private fun refreshTypeList() {
        channelTypeAdapter.setList(mViewModel.channelTypeList.get())
        channelTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Shows each picked image in the slot chosen by pickImageType and uploads it to COS.
     */
    private fun parseSelectImage(mediaList: ArrayList<LocalMedia>) {
        // The slot comes from pickImageType, which the pick methods set before the dialog opens.
        // The local path is shown at once, but the url field receives the COS path only when the
        // upload callback runs, so validateInput fails for that image until the upload finishes.
        // If several images arrive for one slot, the last one to finish its callback wins.
        mediaList.forEach { localMedia ->
            when (mViewModel.pickImageType.get()) {
                0 -> {
                    val uploadType = UploadType.CHANNEL_AUTH.createCosPath()

                    val imagePath = PictureSelectHelper.resolveUploadPath(this, uploadType, localMedia)

                    mViewModel.homeScreenshotPath.set(imagePath)

                    UploadCosHelper.instance.uploadFile(
                        imagePath,
                        uploadType,
                        callback = { mViewModel.homeScreenshotUrl.set(uploadType) }
                    )
                }

                1 -> {
                    // The head icon uses its own upload type. Slots 0, 2 and 3 all use
                    // CHANNEL_AUTH.
                    val uploadType = UploadType.CHANNEL_AUTH_ICON.createCosPath()

                    val imagePath = PictureSelectHelper.resolveUploadPath(this, uploadType, localMedia)

                    mViewModel.headIconPath.set(imagePath)

                    UploadCosHelper.instance.uploadFile(
                        imagePath,
                        uploadType,
                        callback = { mViewModel.headIconUrl.set(uploadType) }
                    )
                }

                2 -> {
                    val uploadType = UploadType.CHANNEL_AUTH.createCosPath()

                    val imagePath = PictureSelectHelper.resolveUploadPath(this, uploadType, localMedia)

                    mViewModel.goodsScreenshotPath.set(imagePath)

                    UploadCosHelper.instance.uploadFile(
                        imagePath,
                        uploadType,
                        callback = { mViewModel.goodsScreenshotUrl.set(uploadType) }
                    )
                }

                3 -> {
                    val uploadType = UploadType.CHANNEL_AUTH.createCosPath()

                    val imagePath = PictureSelectHelper.resolveUploadPath(this, uploadType, localMedia)

                    mViewModel.salesScreenshotPath.set(imagePath)

                    UploadCosHelper.instance.uploadFile(
                        imagePath,
                        uploadType,
                        callback = { mViewModel.salesScreenshotUrl.set(uploadType) }
                    )
                }
            }
        }
    }

    private fun showPicChooseDialog() {
        // Index 1 opens the camera and returns through the callback. Index 2 opens the gallery,
        // whose result comes back through onActivityResult. Any other index does nothing.
        PicChooseDialog.newInstance { index ->
            when (index) {
                1 -> {
                    PictureSelectHelper.openImageCamera(
                        this,
                        callback = object : SimpleResultCallback() {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.let {
                                    parseSelectImage(it)
                                }
                            }
                        })

                }

                2 -> {
                    PictureSelectHelper.openImageGallery(
                        this,
                        1,
                        1,
                        2
                    )
                }
            }
        }.show(supportFragmentManager, "PicChooseDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 188 or 909 is turned into images, and both codes are
        // handled the same way. Everything else is just logged.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    188, 909 -> {
                        LogUtils.i("requestCode:$requestCode")

                        val selectList = PictureSelector.obtainSelectorList(data)

                        parseSelectImage(selectList)
                    }
                }
            }

            else -> {
                LogUtils.i("")
            }
        }
    }

    /**
     * Hands the collected images to the COS helper before the default back handling closes the
     * page.
     */
    override fun onBackPressed() {
        uploadAuthImages()
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The banner runs only while the activity is visible, and it is stopped before the base
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        mDatabind.banner.start()
    }

    override fun onStop() {
        mDatabind.banner.stop()
        super.onStop()
    }

    override fun layoutId(): Int = R.layout.activity_channel_add

    /**
     * Exposed to the layout as click. The watchers copy text into the matching observable after
     * each edit and skip a null Editable, and the remaining methods are click targets.
     */
    inner class ClickProxy {

        /**
         * One watcher per price field. validateInput and submitAuthApply read these strings, not
         * the EditText contents.
         */
        val imagePriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.imagePrice.set(s.toString())
                }
            }
        }

        val videoPriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.videoPrice.set(s.toString())
                }
            }
        }

        val storyPriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.storyPrice.set(s.toString())
                }
            }
        }

        val graphicPriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.graphicPrice.set(s.toString())
                }
            }
        }

        val shortVideoPriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.shortVideoPrice.set(s.toString())
                }
            }
        }

        val liveSalePriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.liveSalePrice.set(s.toString())
                }
            }
        }

        var channelUrlWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.homeUrl.set(s.toString())
                }
            }
        }

        var nicknameWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.nickname.set(s.toString())
                }
            }
        }

        var redIdWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.redId.set(s.toString())
                }
            }
        }

        var fansCountWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.fansCount.set(s.toString())
                }
            }
        }

        var likeCountWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.likeCount.set(s.toString())
                }
            }
        }

        var discoveryCountWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.discoveryCount.set(s.toString())
                }
            }
        }

        var collectedCountWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.collectedCount.set(s.toString())
                }
            }
        }

        var phoneWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.phone.set(s.toString())
                }
            }
        }

        var weixinWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.weixin.set(s.toString())
                }
            }
        }

        var descWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.desc.set(s.toString())
                }
            }
        }

        var sellerTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    mViewModel.sellerText.set(s.toString())
                }
            }
        }

        /**
         * The selected index is stored as text, so index 1 becomes "1", which turns on the
         * commerce checks for type "4".
         */
        var tiktokWindowListener = object : OnIndexSelectListener {
            override fun onIndex(index: Int) {
                mViewModel.tiktokWindow.set(index.toString())
            }
        }

        /**
         * Does nothing once a successful fetch has locked the home screenshot.
         */
        fun pickHeadImage() {

            if (mViewModel.homeScreenshotEditable.get()) {
                mViewModel.pickImageType.set(0)
                showPicChooseDialog()
            }

        }

        /**
         * Blocked once a fetched head icon has set headIconEditable to false.
         */
        fun pickHeadIcon() {

            if (mViewModel.headIconEditable.get()) {
                mViewModel.pickImageType.set(1)
                showPicChooseDialog()
            }

        }

        /**
         * The goods and sales screenshots have no lock and can always be picked again.
         */
        fun pickCoverImage() {

            mViewModel.pickImageType.set(2)
            showPicChooseDialog()

        }

        fun pickMarketImage() {

            mViewModel.pickImageType.set(3)
            showPicChooseDialog()

        }

        fun submitAuthApply() {

            // validateInput returns true on a problem, so a failed check stops here, after its
            // toast.
            if (validateInput()) return

            loadsir.showLoading()

            // The arguments are positional and must follow the parameter order of submitChannel.
            // The shop choice goes in one of two slots, depending on whether the type is "4" or
            // "5", and the other slot gets an empty string. Selected ids are joined, so [3, 7]
            // becomes "3,7".
            requestViewModel.submitChannel(
                mViewModel.channelType.get(),
                mViewModel.homeUrl.get(),
                mViewModel.homeScreenshotUrl.get(),
                mViewModel.headIconUrl.get(),
                mViewModel.nickname.get(),
                mViewModel.redId.get(),
                mViewModel.fansCount.get(),
                mViewModel.likeCount.get(),
                mViewModel.collectedCount.get(),
                mViewModel.discoveryCount.get(),
                mViewModel.weixin.get(),
                mViewModel.phone.get(),
                mViewModel.desc.get(),
                mViewModel.selectedTypeList.get().joinWith(","),
                mViewModel.selectedTagList.get().joinWith(","),
                if (mViewModel.channelType.get() == "4") mDatabind.shopChooseItem.getChooseItem()
                    .toString() else "",
                if (mViewModel.channelType.get() == "5") {
                    mDatabind.shopChooseItem.getChooseItem().toString()
                } else {
                    ""
                },
                mDatabind.uniqueIdChooseItem.getChooseItem().toString(),
                mViewModel.imagePrice.get(),
                mViewModel.videoPrice.get(),
                mViewModel.storyPrice.get(),
                mViewModel.graphicPrice.get(),
                mViewModel.shortVideoPrice.get(),
                mViewModel.liveSalePrice.get(),
                mViewModel.commerceLevel.get()?.id.toBlankStr(),
                mViewModel.goodsScreenshotUrl.get(),
                mViewModel.sellerText.get(),
                mViewModel.salesScreenshotUrl.get()
            )
        }

        /**
         * Needs only the URL. The reply arrives in infoByUrlResult, which clears the loading
         * state.
         */
        fun fetchChannelInfo() {

            if (mViewModel.homeUrl.get().isEmpty()) {
                showToast("请输入主页链接后再获取")
                return
            }

            loadsir.showLoading()

            requestViewModel.getInfoByUrl(mViewModel.homeUrl.get())
        }

        /**
         * These help launchers pass a fixed type string. openAuthHelp below passes the page's own
         * type instead.
         */
        fun openAuthHelpType10() {
            Intent(this@ChannelAddActivity, AuthChannelHelpActivity::class.java)
                .let {
                    it.putExtra("CHANNEL_TYPE", "10")
                    startActivity(it)
                }
        }

        fun openAuthHelpType9() {
            Intent(this@ChannelAddActivity, AuthChannelHelpActivity::class.java)
                .let {
                    it.putExtra("CHANNEL_TYPE", "9")
                    startActivity(it)
                }
        }

        /**
         * The branch depends on homeUrlActionText. One branch copies the clipboard text into
         * homeUrl and the other clears homeUrl.
         */
        fun toggleRandomId() {
            if (mViewModel.homeUrlActionText.get() == "") {
                mViewModel.homeUrl.set(ClipboardUtils.getText().toString())
            } else {
                mViewModel.homeUrl.set("")
            }

        }

        /**
         * Checks the local screenshot path, not the uploaded url, so a picked image is enough even
         * before its upload finishes. The reply arrives in channelInfoResult.
         */
        fun checkAndFetchProfile() {
            val channelUrl = mViewModel.homeUrl.get()
            if (channelUrl.isEmpty()) {
                showToast("${mViewModel.typeName.get()}个人主页链接")
                return
            }
            val authImage = mViewModel.homeScreenshotPath.get()
            if (authImage.isEmpty()) {
                showToast("${mViewModel.typeName.get()}个人主页截图")
                return
            }
            loadsir.showLoading()

            requestViewModel.getChannelInfo(channelUrl)
        }

        fun openAuthHelpType8() {
            Intent(this@ChannelAddActivity, AuthChannelHelpActivity::class.java)
                .let {
                    it.putExtra("CHANNEL_TYPE", "8")
                    startActivity(it)
                }
        }

        fun openAuthHelp() {
            Intent(this@ChannelAddActivity, AuthChannelHelpActivity::class.java)
                .let {
                    it.putExtra("CHANNEL_TYPE", mViewModel.channelType.get())
                    startActivity(it)
                }
        }

        /**
         * Does the same as the system back button: hands over the images first, then closes.
         */
        fun onBackClick() {
            uploadAuthImages()

            finish()
        }

        fun showHelpDialog() {

            var content = ""
            var title = ""
            // Types not listed fall to else. Types "5" to "7" keep the title at its initial value.
            when (mViewModel.channelType.get()) {
                "1" -> {
                    content = "逛逛" + ""
                    title = ""
                }

                "3" -> {
                    content = "" + ""
                    title = ""
                }

                "4" -> {
                    content = "" + ""
                    title = ""
                }

                "5" -> {
                    content = "" + ""
                }

                "6" -> {
                    content = "" + ""
                }

                "7" -> {
                    content = "" + ""
                }

                else -> {
                    title = ""
                }
            }

            // Gravity.START aligns the dialog text to the start edge.
            TextTipOneButtonDialog.newInstance(
                content,
                title,
                Gravity.START,
                false,
            ).show(this@ChannelAddActivity.supportFragmentManager, "TextTipOneButtonDialog")
        }

        /**
         * These tips toast only when the field was locked by a fetch, so taps on editable fields
         * stay silent.
         */
        fun showLockedLikeTip() {
            if (!mViewModel.likeCountEditable.get()) {
                showToast("已经获取的信息不可以再次修改")
            }
        }

        fun showLockedFansTip() {
            if (!mViewModel.fansCountEditable.get()) {
                showToast("已经获取的信息不可以再次修改")
            }
        }

        fun showLockedNicknameTip() {
            if (!mViewModel.nicknameEditable.get()) {
                showToast("已经获取的信息不可以再次修改")
            }
        }

        fun showLockedDiscoveryTip() {
            if (!mViewModel.discoveryCountEditable.get()) {
                showToast("已经获取的信息不可以再次修改")
            }
        }

        fun showLockedRedIdTip() {
            if (!mViewModel.redIdEditable.get()) {
                showToast("已经获取的信息不可以再次修改")
            }
        }

        /**
         * Unlike the tips above, the weixin and phone tips always toast, without checking
         * weixinEditable or phoneEditable.
         */
        fun showWeixinLocked() {
            showToast("微信暂不支持修改")
        }

        fun showPhoneLocked() {
            showToast("手机号暂不支持修改")
        }

    }

}
