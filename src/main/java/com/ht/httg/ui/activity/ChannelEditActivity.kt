/*
 * Lets the user edit an existing channel account. It reads the channel type, channel id and auth
 * state from the launching intent and asks requestModel for the editable info. As the category,
 * tag and detail results arrive, it copies them into the layout-bound state viewModel. Three lists
 * let the user choose up to 3 content areas, up to 6 feature tags and at most one window level,
 * and ClickHandler's watchers copy each text edit straight into a viewModel field. Images go
 * through a picker dialog and an upload step that stores the remote URL in the field chosen by
 * selectedType. On submit, validateForm gates the update request, and a successful update posts a
 * bus event and closes the screen.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityChannelEditBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.getChannelName
import com.ht.httg.ext.init
import com.ht.httg.ext.initWhiteStatusBar
import com.ht.httg.ext.joinStrings
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.splitList
import com.ht.httg.ext.toDoubleSafe
import com.ht.httg.ext.urlForStateNoState
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.MultiChooseTextItemPinkAdapter
import com.ht.httg.ui.adapter.SingleChooseWarpTextItemAdapter
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.viewmodel.request.ChannelEditRequestViewModel
import com.ht.httg.viewmodel.state.ChannelEditViewModel
import com.ht.httg.widget.IndexCallback
import com.ht.httg.widget.listener.InputChangeListener
import com.ht.httg.widget.listener.SimpleTextWatcher
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses two view models: viewModel, typed by BaseActivity, holds the form state the layout binds
 * to, and requestModel issues the requests and exposes their results as LiveData observed in
 * initData.
 */
class ChannelEditActivity : BaseActivity<ChannelEditViewModel, ActivityChannelEditBinding>() {

    /**
     * Assigned in setupActivity. submitChannelInfo shows loading on it and the updateResult
     * observer hides it, so it must exist before any submit.
     */
    private lateinit var loadService: LoadService<Any>
    private val requestModel: ChannelEditRequestViewModel by viewModels()

    /**
     * Backs listTwo, the content-area choices (at most 3 selected). It starts empty and is filled
     * from levelItems by loadTagSelection.
     */
    private val channelTypeAdapter: MultiChooseTextItemPinkAdapter by lazy {
        MultiChooseTextItemPinkAdapter(mutableListOf())
    }

    /**
     * Backs listOne, the feature-tag choices (at most 6 selected). It starts empty and is filled
     * from productItems by loadSpecSelection.
     */
    private val channelTagAdapter: MultiChooseTextItemPinkAdapter by lazy {
        MultiChooseTextItemPinkAdapter(mutableListOf())
    }

    /**
     * Nullable because it is built in setupActivity from viewModel state; the detail observer uses
     * safe calls, so a detail arriving while it is null only skips the redraw.
     */
    private var carLevelAdapter: SingleChooseWarpTextItemAdapter? = null


    /**
     * Registers the result observers; list and detail results are applied only when isSuccess is
     * true, so failed loads leave the form as it was.
     */
    override fun initData() {
        //账号分类
        requestModel.channelTypeResult.observe(this) {
            if (it.isSuccess) {
                // Only stores the categories; the adapter is refreshed later, when loadFinished
                // runs loadTagSelection.
                viewModel.levelItems.set(it.data)
            }
        }
        //账号标签
        requestModel.channelTagResult.observe(this) {
            if (it.isSuccess) {
                viewModel.productItems.set(it.data)
            }
        }
        //账号详情
        requestModel.detailResult.observe(this) {
            if (it.isSuccess) {
                // After the detail is stored, the widgets below are filled from the viewModel: a
                // null fans or collected count shows 0, and a null like or work count shows blank.
                viewModel.channelDetail.set(it.data)

                // Re-applies the level kept in selectedLevelItem; a full redraw is used because
                // the highlighted item may now be at any position.
                carLevelAdapter?.setSelectItem(viewModel.selectedLevelItem.get())
                carLevelAdapter?.notifyDataSetChanged()

                //粉丝数
                binding.editInfoThree.setInputText(viewModel.fansNum.get() ?: "0")
                //平均点赞数
                binding.editInfoTwo.setInputText(viewModel.likeCount.get() ?: "")
                //收藏数
                binding.editInfoOne.setInputText(viewModel.collectedCount.get() ?: "0")
                //作品数
                binding.editInfoFour.setInputText(viewModel.zpNum.get() ?: "")
            }
        }
        //更新账号
        requestModel.updateResult.observe(this) {
            // Hides the loading state on both success and failure, so the form is usable again
            // when the update is rejected.
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("")
                //通知账号信息已更新
                LiveDataBus.getInstance().with("LIVEDATA_UPDATE_CHANNEL_INFO").postValue(null)
                //关闭当前页面
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }

        // Both restores read channelDetail plus levelItems or productItems. If a list is still
        // null when this fires, its adapter gets null and only the selected id list is restored.
        requestModel.loadFinished.observe(this){
            //回显账号内容领域
            loadTagSelection()
            //回显特色标签
            loadSpecSelection()
        }
    }

    override fun initImmersionBar() {
        initWhiteStatusBar()
    }

    /**
     * Order matters here: binding, LoadSir and the adapters are set up before getEditInfo is
     * called at the end, so the observers have views and adapters to fill.
     */
    override fun setupActivity(savedInstanceState: Bundle?) {

        //关联ViewModel
        binding.viewModel = viewModel
        //事件监听
        binding.proxyClick = ClickHandler()
        //注册LoadSir
        loadService = bindLoadService(binding.root)

        // Missing extras give nulls; orDefault below turns the type and id into defaults before
        // they reach the viewModel.
        val channelType = intent.extras?.getString("CHANNEL_TYPE")
        val channelId = intent.extras?.getString("CHANNEL_ID")
        val authState = intent.extras?.getString("CHANNEL_AUTH_STATE")

        // counter is 0 only for auth state "3", and View.GONE otherwise. With counter at 0,
        // validateForm makes the homepage screenshot mandatory; for example, authState "3" with no
        // salesImgHint blocks the submit.
        if(authState == "3")
            viewModel.counter.set(0)
        else
            viewModel.counter.set(View.GONE)
        //设置Activity的ToolBar
        setTitleBar("${channelType.getChannelName()}", false, 2131099740)
        //设置账号类型
        viewModel.channelType.set(channelType.orDefault())
        // extraText holds the channel id; submitChannelInfo does nothing while it is empty.
        viewModel.extraText.set(channelId.orDefault())
        //账号身份选择适配器
        channelTypeAdapter.apply {
            // In the flexbox library, 0 means FlexDirection.ROW and JustifyContent.FLEX_START, so
            // the chips wrap left-to-right from the start edge.
            binding.listTwo.init(FlexboxLayoutManager(this@ChannelEditActivity).apply {
                flexDirection = 0
                justifyContent = 0
            }, this)
            (binding.listTwo.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Spacing of 5dp and 10dp is converted to pixels before it is handed to the
            // decoration.
            binding.listTwo.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5.0f), SizeUtils.dp2px(10.0f), true, true))

            // The limit only blocks adding: with 3 ids already in tagNames, tapping an unselected
            // chip toasts and returns, while tapping a selected chip still removes it. A null
            // tagNames counts as 0.
            setOnItemClickListener { _, _, index ->
                //最多选择3个
                if (!channelTypeAdapter.data[index].select && (viewModel.tagNames.get()?.size ?: 0) >= 3) {
                    showToast("账号内容领域最多选择3个")
                    return@setOnItemClickListener
                }
                if (channelTypeAdapter.data[index].select) {
                    // The id list is edited in place and set back; on submit it is joined with
                    // commas as the account category.
                    viewModel.tagNames.get()?.run {
                        remove(channelTypeAdapter.data[index].id)
                        viewModel.tagNames.set(this)
                    }
                } else {
                    viewModel.tagNames.get()?.run {
                        add(channelTypeAdapter.data[index].id)
                        viewModel.tagNames.set(this)
                    }
                }

                // The chip's select flag is flipped only after the id list is updated, so the flag
                // matches list membership for the next tap.
                channelTypeAdapter.data[index].select = !channelTypeAdapter.data[index].select
                channelTypeAdapter.notifyDataSetChanged()
            }
        }
        //账号标签选择适配器
        channelTagAdapter.apply {
            binding.listOne.init(FlexboxLayoutManager(this@ChannelEditActivity).apply {
                flexDirection = 0
                justifyContent = 0
            }, this)
            (binding.listOne.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            binding.listOne.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5.0f), SizeUtils.dp2px(10.0f), true, true))

            // Same toggle rule as listTwo but with a cap of 6: the seventh unselected tag toasts
            // and is not added, while deselecting always works.
            setOnItemClickListener { _, _, index ->
                //最多选择6个
                if (!channelTagAdapter.data[index].select && (viewModel.categoryNames.get()?.size ?: 0) >= 6) {
                    showToast("特色标签最多选择6个")
                    return@setOnItemClickListener
                }
                if (channelTagAdapter.data[index].select) {
                    // categoryNames is submitted comma-joined as the feature tags.
                    viewModel.categoryNames.get()?.run {
                        remove(channelTagAdapter.data[index].id)
                        viewModel.categoryNames.set(this)
                    }
                } else {
                    viewModel.categoryNames.get()?.run {
                        add(channelTagAdapter.data[index].id)
                        viewModel.categoryNames.set(this)
                    }
                }

                channelTagAdapter.data[index].select = !channelTagAdapter.data[index].select
                channelTagAdapter.notifyDataSetChanged()
            }
        }
        //橱窗等级
        carLevelAdapter = SingleChooseWarpTextItemAdapter(viewModel.carLevelItems.get() ?: mutableListOf(), viewModel.selectedLevelItem.get()).apply {
            this@apply.addChildClickViewIds(R.id.chooseButton)
            // Only chooseButton taps count. Tapping the selected item clears the choice in both
            // the adapter and the viewModel; tapping another item moves the choice. For example,
            // with A selected, tapping B selects B, and tapping B again leaves nothing selected.
            this@apply.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.chooseButton) {
                    if (this@apply.data[position].select) {
                        carLevelAdapter?.setSelectItem(null)
                        viewModel.selectedLevelItem.set(null)
                    } else {
                        carLevelAdapter?.setSelectItem(this@apply.data[position])
                        viewModel.selectedLevelItem.set(this@apply.data[position])
                    }
                    this@apply.notifyDataSetChanged()
                }
            }
        }

        // carLevelAdapter was assigned just above, so the non-null assertion holds here;
        // getEditInfo is then called with the channel type and id.
        binding.listThree.init(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), carLevelAdapter!!)

        //获取账号基本信息
        requestModel.getEditInfo(viewModel.channelType.get(), viewModel.extraText.get())
    }


    /**
     * Bound as proxyClick. The layout reads its watcher fields and calls its methods, and as an
     * inner class it writes straight into the activity's viewModel.
     */
    inner class ClickHandler {

        /**
         * Each watcher below copies the edited text into one viewModel field as typed, and a null
         * Editable leaves that field unchanged. This one feeds fbbImgtextPrice.
         */
        val titlePriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.fbbImgtextPrice.set(s.toString()) }
            }
        }

        val priceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.bbImgtextPrice.set(s.toString()) }
            }
        }

        val marketWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.fbbVideoPrice.set(s.toString()) }
            }
        }

        val taxWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.bbVideoPrice.set(s.toString()) }
            }
        }

        val retailWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.fbbVideoSixprice.set(s.toString()) }
            }
        }

        val discountWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.bbVideoSixprice.set(s.toString()) }
            }
        }

        /**
         * Count widgets report through InputChangeListener; a null text leaves the stored count
         * unchanged, so the last value stays for submit.
         */
        val fansCountListener = object : InputChangeListener {
            override fun onInputChanged(text: String?) {
                text?.let { viewModel.fansNum.set(it) }
            }
        }

        val digCountListener = object : InputChangeListener {
            override fun onInputChanged(text: String?) {
                text?.let { viewModel.likeCount.set(it) }
            }
        }

        val productCountListener = object : InputChangeListener {
            override fun onInputChanged(text: String?) {
                text?.let { viewModel.zpNum.set(it) }
            }
        }

        val collectCountListener = object : InputChangeListener {
            override fun onInputChanged(text: String?) {
                text?.let { viewModel.collectedCount.set(it) }
            }
        }

        val nicknameWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.authNickname.set(it.toString()) }
            }
        }

        val shopWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.authorId.set(it.toString()) }
            }
        }

        val accountWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.authUrl.set(it.toString()) }
            }
        }

        val introWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.desc.set(it.toString()) }
            }
        }

        val salesWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let { viewModel.commerceSales.set(it.toString()) }
            }
        }

        /**
         * Stores the index as a string. validateForm treats "1" together with channel type "4" as
         * requiring a level, a window screenshot and sales data.
         */
        val levelSelector = object : IndexCallback {
            override fun onIndex(index: Int) {
                viewModel.currentLevel.set(index.toString())
            }
        }

        /**
         * selectedType has to be set before the dialog opens, because uploadSelectedImages reads
         * it when the pick returns. The codes are: 0 for the icon (draftText), 1 for commerceImg,
         * 2 for commerceSalesImg, and 3 for the homepage screenshot (salesImgHint).
         */
        fun pickIconImage() {
            viewModel.selectedType.set(0)
            showPicChooseDialog()
        }

        fun pickCoverImage() {
            viewModel.selectedType.set(1)
            showPicChooseDialog()
        }

        fun pickStoreImage() {
            viewModel.selectedType.set(2)
            showPicChooseDialog()
        }

        fun pickHomepageImage() {
            viewModel.selectedType.set(3)
            showPicChooseDialog()
        }

        /**
         * Depending on pasteOrClearLabel, either copies the clipboard text into authUrl or clears
         * authUrl.
         */
        fun toggleDeviceId() {
            if(viewModel.pasteOrClearLabel.get() == ""){
                viewModel.authUrl.set(ClipboardUtils.getText().toString())
            }else {
                viewModel.authUrl.set("")
            }
        }

        /**
         * Opens the help screen with channel type "10"; openAuthHelpOne below passes "9".
         */
        fun openAuthHelpTwo() {
            val intent = Intent(this@ChannelEditActivity, AuthChannelHelpActivity::class.java).apply {
                putExtra("CHANNEL_TYPE", "10")
            }
            startActivity(intent)
        }

        fun openAuthHelpOne() {
            val intent = Intent(this@ChannelEditActivity, AuthChannelHelpActivity::class.java).apply {
                putExtra("CHANNEL_TYPE", "9")
            }
            startActivity(intent)
        }

        fun showPhoneUnsupportedTip() {
            showToast("手机号暂不支持修改")
        }

        fun showWechatUnsupportedTip() {
            showToast("微信暂不支持修改")
        }

        /**
         * Both strings start empty and each branch overwrites only the ones it names; types 5 to
         * 7, for example, keep the initial title.
         */
        fun showTextTipDialog() {
            var keyType = ""
            var keyTitle = ""
            when (viewModel.channelType.get()) {

                "1" -> {
                    keyType = "逛逛"
                    keyTitle = ""
                }
                "3" -> {
                    keyType = ""
                    keyTitle = ""
                }
                "4" -> {
                    keyType = ""
                    keyTitle = ""
                }
                "5" -> {
                    keyType = ""
                }
                "6" -> {
                    keyType = ""
                }
                "7" -> {
                    keyType = ""
                }
                else -> {
                    keyTitle = ""
                }
            }

            // The tip is shown start-aligned, with the last argument set to false.
            TextTipOneButtonDialog.newInstance(keyType, keyTitle, Gravity.START, false).show(supportFragmentManager,"TextTipOneButtonDialog")
        }

        /**
         * 提交修改信息
         */
        fun submitChannelInfo() {
            // Submits only when a channel id is present; with an empty id the tap does nothing.
            viewModel.extraText.get().run {
                if (length > 0) {
                    // validateForm returns true when a check fails, after it has shown its toast,
                    // so true aborts here.
                    if (validateForm())
                        return
                    showLoading(loadService)
                    // The arguments are positional. validateForm has already rejected null or
                    // empty fansNum, likeCount, zpNum, weixin, phone, desc and authNickname, which
                    // the non-null assertions rely on. draftText, the uploaded icon URL, falls
                    // back to the stored auth_headico when empty.
                    requestModel.updateChannelInfo(
                            viewModel.extraText.get(),                                                  //账号id
                            viewModel.channelDetail.get()?.auth_type,                                               //账号类型
                            viewModel.fansNum.get()!!,                                                  //粉丝数
                            viewModel.likeCount.get()!!,                                                //平均点赞数
                            viewModel.collectedCount.get()!!,                                           //收藏数
                            viewModel.zpNum.get()!!,                                                    //作品数
                            viewModel.weixin.get()!!,                                       //微信号
                            viewModel.phone.get()!!,                                        //手机号
                            viewModel.desc.get()!!,                                         //个人简介
                            viewModel.tagNames.get().joinStrings(","),  //账号分类
                            viewModel.categoryNames.get().joinStrings(","), //特色标签
                            viewModel.draftText.get().ifEmpty { viewModel.channelDetail.get()?.auth_headico.orDefault() }, //头像
                            viewModel.authNickname.get()!!, //昵称
                            viewModel.authorId.get().orDefault(),
                            binding.chooseOne.getChooseItem().toString(),
                            viewModel.channelDetail.get()?.ks_shop.orDefault(),
                            binding.chooseTwo.getChooseItem().toString(),
                            viewModel.fbbImgtextPrice.get().orDefault(),
                            viewModel.bbImgtextPrice.get().orDefault(),
                            viewModel.fbbVideoPrice.get().orDefault(),
                            viewModel.bbVideoPrice.get().orDefault(),
                            viewModel.fbbVideoSixprice.get().orDefault(),
                            viewModel.bbVideoSixprice.get().orDefault(),
                            viewModel.selectedLevelItem.get()?.id.orDefault(),   //等级
                            viewModel.commerceImg.get(),
                            viewModel.commerceSales.get().orDefault(),
                            viewModel.commerceSalesImg.get(),
                            viewModel.authUrl.get(),
                            viewModel.salesImgHint.get()
                    )
                }
            }
        }
    }


    /**
     * The dialog reports a type: 1 opens the mixed media picker, whose callback hands the picks
     * directly to uploadSelectedImages. Type 2 opens the gallery with no callback, so
     * onActivityResult is the other path that uploads, and any other type does nothing.
     */
    private fun showPicChooseDialog() {

        PicChooseDialog.newInstance { type ->
            when (type) {
                1 -> PictureSelectHelper.openMixedMedia(this@ChannelEditActivity, callback = object : SimpleResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.run {
                            uploadSelectedImages(this)
                        }
                    }
                })
                2 -> PictureSelectHelper.openImageGallery(this@ChannelEditActivity, 1, 1, 2)
            }
        }.show(supportFragmentManager, "PicChooseDialog")
    }


    /**
     * For each picked item, builds an upload path by UploadType and resolves the local file. It
     * stores that path at once for preview, uploads it, then writes the remote URL on the main
     * thread. With several items, each writes the same fields, so the upload that finishes last
     * wins.
     */
    private fun uploadSelectedImages(result: ArrayList<LocalMedia>) {
        //按选择类型上传图片
        result.forEach {
            // Branches on selectedType as it is when the result arrives; values outside 0 to 3
            // skip the item.
            when {
                viewModel.selectedType.get() == 1 -> {
                    val cachePath = buildUploadPath(UploadType.CHANNEL_AUTH)
                    val filePath = PictureSelectHelper.resolveUploadPath(this, cachePath, it)
                    viewModel.salesText.set(filePath)
                    UploadCosHelper.getInstance().uploadFile(filePath, cachePath) { result ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            viewModel.commerceImg.set(result.urlForStateNoState(cachePath))
                        }
                    }
                }
                // Only the icon uses the CHANNEL_AUTH_ICON path; the other three types share
                // CHANNEL_AUTH.
                viewModel.selectedType.get() == 0 -> {
                    val cachePath = buildUploadPath(UploadType.CHANNEL_AUTH_ICON)
                    val filePath = PictureSelectHelper.resolveUploadPath(this, cachePath, it)
                    viewModel.avatarOverride.set(filePath)
                    UploadCosHelper.getInstance().uploadFile(filePath, cachePath) { result ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            viewModel.draftText.set(result.urlForStateNoState(cachePath))
                        }
                    }
                }
                viewModel.selectedType.get() == 2 -> {
                    val cachePath = buildUploadPath(UploadType.CHANNEL_AUTH)
                    val filePath = PictureSelectHelper.resolveUploadPath(this, cachePath, it)
                    viewModel.avatarField.set(filePath)
                    UploadCosHelper.getInstance().uploadFile(filePath, cachePath) { result ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            viewModel.commerceSalesImg.set(result.urlForStateNoState(cachePath))
                        }
                    }
                }
                viewModel.selectedType.get() == 3 -> {
                    val cachePath = buildUploadPath(UploadType.CHANNEL_AUTH)
                    val filePath = PictureSelectHelper.resolveUploadPath(this, cachePath, it)
                    // Before storing the new URL, the callback passes the current salesImgHint
                    // value to deleteFile when it is not empty.
                    viewModel.salesImgHint.set(filePath)
                    UploadCosHelper.getInstance().uploadFile(filePath, cachePath) { result ->
                        if (viewModel.salesImgHint.get().isNotEmpty()) {
                            UploadCosHelper.getInstance().deleteFile(viewModel.salesImgHint.get())
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            viewModel.salesImgHint.set(result.urlForStateNoState(cachePath))
                        }
                    }
                }
            }
        }
    }

    /**
     * 表单校验
     */
    private fun validateForm(): Boolean {
        // Returns true at the first failed check, after a toast, and false when all pass. The
        // order is: homepage screenshot, nickname, author id, WeChat, phone; then the level block;
        // then intro and counts; then the price caps. The log call only records values.
        viewModel.channelDetail.get()
                .also { LogUtils.e("checkWriteInfo", it?.commerce_level, viewModel.selectedLevelItem.get()?.id, viewModel.channelDetail.get()?.tiktok_window) }
        when {

            // Applies only when counter is 0, that is, when the launch auth state was "3".
            viewModel.salesImgHint.get().isNullOrEmpty() && viewModel.counter.get() == 0 -> {
                showToast("请上传个人主页截图")
                return true
            }
            viewModel.authNickname.get().isNullOrEmpty() -> {
                showToast("${viewModel.accountHint.get()}")
                return true
            }
            // Channel types "6" and "7" may leave authorId empty.
            viewModel.authorId.get().isNullOrEmpty() && viewModel.channelType.get() != "6" && viewModel.channelType.get() != "7" -> {
                showToast("${viewModel.accountHint.get()}")
                return true
            }
            viewModel.weixin.get().isNullOrEmpty() -> {
                showToast("")
                return true
            }
            viewModel.phone.get().isNullOrEmpty() -> {
                showToast("请输入手机号")
                return true
            }
        }

        // Level checks run only for level "1" on type "4". With no new commerceImg, a screenshot
        // is demanded when tiktok_window is "0" or the level changed; for example, stored level
        // "2" with "3" chosen requires one.
        if (viewModel.currentLevel.get() == "1" && viewModel.channelType.get() == "4") {
            if (viewModel.selectedLevelItem.get()?.id.isNullOrEmpty()) {
                showToast("")
                return true
            }
            if (viewModel.commerceImg.get().isEmpty()) {
                if (viewModel.channelDetail.get()?.tiktok_window == "0") {
                    showToast("请上传带货主页截图")
                    return true
                }
                if (viewModel.channelDetail.get()?.commerce_level != viewModel.selectedLevelItem.get()?.id) {
                    showToast("请上传带货主页截图")
                    return true
                }
            }
            when {
                viewModel.commerceSales.get().isNullOrEmpty() -> {
                    showToast("")
                    return true
                }
                // A sales screenshot is needed only when the sales figure differs from the stored
                // commerce_sales and no new image was uploaded.
                viewModel.commerceSalesImg.get().isEmpty() && viewModel.channelDetail.get()?.commerce_sales != viewModel.commerceSales.get() -> {
                    showToast("请上传销量截图")
                    return true
                }
            }
        }

        when {
            viewModel.desc.get().isNullOrEmpty() -> {
                showToast("请输入个人简介")
                return true
            }
            viewModel.fansNum.get().isNullOrEmpty() -> {
                showToast("${viewModel.accountHint.get()}")
                return true
            }
            viewModel.likeCount.get().isNullOrEmpty() -> {
                showToast("${viewModel.accountHint.get()}")
                return true
            }
            viewModel.zpNum.get().isNullOrEmpty() -> {
                showToast("${viewModel.accountHint.get()}${if (viewModel.channelType.get() == "3") "" else ""}数")
                return true
            }
            // collectedCount is required only for channel type "3".
            viewModel.channelType.get() == "3" && viewModel.collectedCount.get().isNullOrEmpty() -> {
                showToast("${viewModel.accountHint.get()}")
                return true
            }
        }
        // Prices are capped only while fansThresholdVisible is VISIBLE; each of the six must be at
        // most 9999999.99, so an entry of 10000000 is rejected.
        if (viewModel.fansThresholdVisible.get() == View.VISIBLE) {
            if (toDoubleSafe(viewModel.fbbImgtextPrice.get()) > 9999999.99) {
                showToast("合作报价最高为9999999.99，请修改报价")
                return true
            } else if (toDoubleSafe(viewModel.bbImgtextPrice.get()) > 9999999.99) {
                showToast("合作报价最高为9999999.99，请修改报价")
                return true
            } else if (toDoubleSafe(viewModel.fbbVideoPrice.get()) > 9999999.99) {
                showToast("合作报价最高为9999999.99，请修改报价")
                return true
            } else if (toDoubleSafe(viewModel.bbVideoPrice.get()) > 9999999.99) {
                showToast("合作报价最高为9999999.99，请修改报价")
                return true
            } else if (toDoubleSafe(viewModel.fbbVideoSixprice.get()) > 9999999.99) {
                showToast("合作报价最高为9999999.99，请修改报价")
                return true
            } else if (toDoubleSafe(viewModel.bbVideoSixprice.get()) > 9999999.99) {
                showToast("合作报价最高为9999999.99，请修改报价")
                return true
            }
        }
        return false
    }

    /**
     * Splits tag_ids into ids, stores them as tagNames, and sets select on matching items; it
     * never clears a flag. The adapter receives levelItems even when the detail has no tag_ids.
     */
    private fun loadTagSelection() {
        viewModel.channelDetail.get()?.tag_ids?.let { tagIds ->
            val selectedTagIds = tagIds.splitList()
            viewModel.tagNames.set(selectedTagIds)
            val levelItems = viewModel.levelItems.get()
            if (levelItems != null) {
                // 标记已选中的项
                levelItems.forEach { item ->
                    if (selectedTagIds.contains(item.id)) {
                        item.select = true
                    }
                }

                // 更新 viewModel 中的 levelItems
                viewModel.levelItems.set(levelItems)
            }
        }
        channelTypeAdapter.setList(viewModel.levelItems.get())
        channelTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Same restore as loadTagSelection, applied to spec_ids, categoryNames and productItems for
     * the feature-tag list.
     */
    private fun loadSpecSelection() {
        viewModel.channelDetail.get()?.spec_ids?.let { specIds ->
            val selectedSpecIds = specIds.splitList()
            viewModel.categoryNames.set(selectedSpecIds)
            val items = viewModel.productItems.get()
            if (items != null) {
                for (index in items.indices) {
                    if (selectedSpecIds.contains(items[index].id))
                        items[index].select = true
                }
                viewModel.productItems.set(items)
            }
        }
        channelTagAdapter.setList(viewModel.productItems.get())
        channelTagAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.activity_channel_edit


    override fun isContainBase() = true


    /**
     * Only RESULT_OK with request code 188 or 909 reaches the upload; the selection is routed by
     * whatever selectedType holds at that moment.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                //图片选择结果
                188, 909 -> {
                    LogUtils.i("requestCode:$requestCode")
                    val result = PictureSelector.obtainSelectorList(data)
                    uploadSelectedImages(result)
                }
            }
        } else {
            LogUtils.i("")
        }
    }


    /**
     * Only delegates to the superclass; permission results need no handling in this screen.
     */
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
