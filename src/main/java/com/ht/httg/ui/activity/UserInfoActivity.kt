/*
 * Lets the user view and edit their profile: on start it requests the profile, and the result
 * fills mainInfo and the weixinEmpty and phoneEmpty flags in the state view model. The inner
 * ClickProxy is set on the data binding and turns taps and text input into state changes, dialogs
 * or a submit. Submit uses the shorter editUserWxInfo call or the full editUserInfo call,
 * depending on the hidden flag. Each save result is observed in initData, where the loading layer
 * is cleared and the activity then finishes or shows the error. A picked avatar or background
 * image is uploaded first, and only a non-empty returned URL is then saved; selectedInt must be
 * set before the picker opens so that the result reaches the right target.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityUserInfoBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntSafe
import com.ht.httg.ext.urlForStateNoState
import com.ht.httg.getEventViewModel
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.dialog.CityChooseDialog
import com.ht.httg.ui.dialog.EditTextDialog
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.UserInfoRequestViewModel
import com.ht.httg.viewmodel.state.UserInfoViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInfoActivity : BaseActivity<UserInfoViewModel, ActivityUserInfoBinding>() {

    /**
     * Holds the network calls and their result LiveData, kept apart from viewModel, which carries
     * the state the layout binds to.
     */
    private val requestViewModel: UserInfoRequestViewModel by viewModels()
    /**
     * Assigned in initView; submit, the upload callbacks and the result observers all call
     * showLoading or showSuccess on it, so none of them may run before initView.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Registered as a property initializer so that it exists before the activity starts, which the
     * Activity Result API requires; it receives what BindPhoneActivity returns.
     */
    private val bindPhoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled bind, or one without the BIND_PHONE extra, changes nothing.
                result.data?.getStringExtra("BIND_PHONE")?.let {
                    viewModel.phoneText.set(it)

                    // The phone is also written into the cached profile, so a later bindPhone sees
                    // a non-empty phone and refuses to bind again.
                    viewModel.mainInfo.get()?.apply{
                        this.phone = it
                        viewModel.mainInfo.set(this)
                    }


                }
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_user_info
    override fun isContainBase() = true

    /**
     * The click proxy and state are bound before the profile is requested, and the response is
     * handled by the modelInfoResult observer set up in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("个人信息")
        mDatabind.setClickProxy(ClickProxy())
        mDatabind.setViewModel(viewModel)
        loadSir = bindLoadService(mDatabind.root)
        requestViewModel.getModelInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 188 and 909 both carry a picture selector list; any result that is not OK
        // is only logged, whatever its request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188, 909 -> {
                    LogUtils.i("requestCode:$requestCode")
                    val selectList = PictureSelector.obtainSelectorList(data)
                    parseSelectImage(selectList)
                }
            }
        } else {
            LogUtils.i("获取图片失败")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    inner class ClickProxy {

        /**
         * Kept in a field, so every call to the getter returns the same watcher instance instead
         * of a new one; a null Editable is ignored.
         */
        private val heightWatcher  =
            object : SimpleTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.height.set(it.toString())
                    }
                }
            }
        fun getHeightWatcher(): SimpleTextWatcher {
            return heightWatcher
        }

        private val weightWatcher  =
            object : SimpleTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.weight.set(it.toString())
                    }
                }
            }
        fun getWeightWatcher(): SimpleTextWatcher {
            return weightWatcher
        }

        /**
         * Fills weixinText, which submit checks only when the loaded profile had no WeChat id.
         */
        private val wechatWatcher  =
            object : SimpleTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        viewModel.weixinText.set(it.toString())
                    }
                }
            }
        fun getWechatWatcher(): SimpleTextWatcher {
            return wechatWatcher
        }
        /**
         * 绑定手机号
         */
        fun bindPhone(){
            // A null mainInfo counts as having no phone, so binding is offered even before the
            // profile has loaded.
            val model = viewModel.mainInfo.get()
            if(model?.phone.isNullOrEmpty()) {
                bindPhoneLauncher.launch(Intent(this@UserInfoActivity,BindPhoneActivity::class.java))
            }else{
                showToast("暂不支持修改手机号")
            }
        }

        //选择背景墙
        fun chooseBgCover() {
            // 1 marks the background and 0 the avatar; parseSelectImage reads this value when the
            // picked images come back.
            viewModel.selectedInt.set(1)
            showPicChooseDialog()
        }

        //选择头像
        fun chooseAvatar() {
            viewModel.selectedInt.set(0)
            showPicChooseDialog()
        }

        /**
         * 绑定微信号
         */
        fun editWechat(){
            val model = viewModel.mainInfo.get()
            // Shows feedback only when a WeChat id already exists; when it is empty nothing
            // happens here, and input arrives through wechatWatcher.
            if(!model?.weixin.isNullOrEmpty()){
                showToast("暂不支持修改微信")
            }
        }
        fun chooseCity() {
            // The names currently shown are passed in so the dialog can open on the present
            // selection.
            CityChooseDialog.newInstance(viewModel.province.get(),viewModel.city.get(),viewModel.area.get(),
                object : CityChooseDialog.OnAreaSelectedListener {
                override fun onAreaSelected(
                    province: AreaResponse?,
                    city: AreaResponse?,
                    district: AreaResponse?
                ) {
                    // 处理选择的地区信息
                    viewModel.province.set(province?.name.orDefault())
                    viewModel.city.set(city?.name.orDefault())
                    viewModel.area.set(district?.name.orDefault())
                    // The province, city and district ids are stored in childShoeSizesText,
                    // shoesText and sizeText, and submit later sends them in those argument
                    // positions. An unselected level becomes the orDefault value, not null.
                    viewModel.childShoeSizesText.set(province?.let { it.id.toString() }.orDefault())
                    viewModel.shoesText.set(city?.let { it.id.toString() }.orDefault())
                    viewModel.sizeText.set(district?.let { it.id.toString() }.orDefault())
                }
            }).show(supportFragmentManager,"CityChooseDialog")
        }

        fun submit() {

            // When hidden is true, only the nickname is checked, and the other profile fields are
            // sent unchanged from the cached profile.
            if(viewModel.hidden.get()){
                if (viewModel.nickName.get().isNullOrEmpty()) {
                    showToast("昵称不能为空")
                    return
                }

                showLoading(loadSir)
                // Image and signature values come from the cached profile, not from headIcon or
                // backgroundCover, which the upload results fill.
                val userInfo = viewModel.mainInfo.get()
                requestViewModel.editUserWxInfo(
                    userInfo?.head_ico.orDefault(),
                    userInfo?.bg_cover.orDefault(),
                    viewModel.nickName.get().orDefault(),
                    userInfo?.autograph.orDefault()
                )
            }else {

                if (viewModel.nickName.get().isNullOrEmpty()) {
                    showToast("昵称不能为空")
                    return
                }
                if (viewModel.height.get().isNullOrEmpty()) {
                    showToast("请输入身高")
                    return
                }
                // Only heights over 300 are rejected; for example "310" stops here while "300"
                // passes.
                if (viewModel.height.get()!!.toIntSafe() > 300) {
                    showToast("请输入正确的身高")
                    return
                }
                if (viewModel.weight.get().isNullOrEmpty()) {
                    showToast("请输入体重")
                    return
                }
                // WeChat is required only when the loaded profile had none; an existing id is not
                // re-entered here.
                if (viewModel.weixinEmpty.get()) {
                    if (viewModel.weixinText.get().isNullOrEmpty()) {
                        showToast("微信不能为空")
                        return
                    }
                }

                if (viewModel.phoneEmpty.get()) {
                    if (viewModel.phoneText.get().isNullOrEmpty()) {
                        showToast("手机号不能为空")
                        return
                    }
                }
                showLoading(loadSir)

                val userInfo = viewModel.mainInfo.get()
                // phoneText, the three region ids and cups are passed as they are, without
                // orDefault, so they may be null.
                requestViewModel.editUserInfo(
                    userInfo?.head_ico.orDefault(),
                    userInfo?.bg_cover.orDefault(),
                    viewModel.nickName.get().orDefault(),
                    userInfo?.autograph.orDefault(),
                    viewModel.phoneText.get(),
                    viewModel.weixinText.get().orDefault(),
                    viewModel.childShoeSizesText.get(),
                    viewModel.shoesText.get(),
                    viewModel.sizeText.get(),
                    viewModel.height.get().orDefault(),
                    viewModel.weight.get().orDefault(),
                    userInfo?.coat.orDefault(),
                    userInfo?.trousers.orDefault(),
                    userInfo?.shoes.orDefault(),
                    userInfo?.cups
                )
            }
        }

        fun editNickname() {
            val userInfo = viewModel.mainInfo.get()

            val dialog = EditTextDialog.newInstance("请填写昵称", "请填写昵称",
                userInfo?.nick_name,
                10,

                object : EditTextDialog.OnEditFinishListener {
                    override fun onEditFinish(text: String) {
                        // If the profile has not loaded, the edit is dropped, but the bus message
                        // and the change event are still sent.
                        viewModel.mainInfo.get()?.let {
                            it.nick_name = text
                            viewModel.mainInfo.set(it)
                            // ObservableField.set does not notify when the same instance is passed
                            // back, so notifyChange is what makes the bindings reread nick_name.
                            viewModel.mainInfo.notifyChange()
                        }
                        // The value posted is viewModel.nickName, read after the edit has been
                        // applied to mainInfo.
                        LiveDataBus.getInstance()
                            // 通过bus中定义的key值，获取对应的liveData
                            .with<String>("LIVEDATA_UPDATE_WX_INFO_SUCCESS")
                            // 通过postValue发送数据
                            .postValue(viewModel.nickName.get())

                        getEventViewModel().userInfoChanged.setValue(true)
                    }
                })
            dialog.show(supportFragmentManager,"EditTextDialog")

        }

        fun editAutograph() {
            val userInfo = viewModel.mainInfo.get()
            val dialog = EditTextDialog.newInstance("请填写个人简历", "请填写个人简历",
                userInfo?.autograph,
                100,
                object : EditTextDialog.OnEditFinishListener {
                override fun onEditFinish(text: String) {

                    // Same flow as editNickname, except that the dialog text goes into autograph.
                    viewModel.mainInfo.get()?.let {
                        it.autograph = text
                        viewModel.mainInfo.set(it)
                        viewModel.mainInfo.notifyChange()
                    }
                    LiveDataBus.getInstance()
                        // 通过bus中定义的key值，获取对应的liveData
                        .with<String>("LIVEDATA_UPDATE_WX_INFO_SUCCESS")
                        // 通过postValue发送数据
                        .postValue(viewModel.nickName.get())

                    getEventViewModel().userInfoChanged.setValue(true)
                }
            })
            dialog.show(supportFragmentManager,"EditTextDialog")

        }
    }

    override fun initData() {
        requestViewModel.modelInfoResult.observe(this) {

            // With null data, both weixinEmpty and phoneEmpty become true, so submit would then
            // demand both fields.
            if (it.isSuccess) {
                viewModel.mainInfo.set(it.data)
                viewModel.weixinEmpty.set(it.data?.weixin.isNullOrEmpty())
                viewModel.phoneEmpty.set(it.data?.phone.isNullOrEmpty())


            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.userInfoResult.observe(this) {
            // showSuccess runs before the branch, so the loading layer is cleared on failure as
            // well as on success.
            loadSir.showSuccess()
            if (it.isSuccess) {
                showToast("修改成功")
                getEventViewModel().userInfoChanged.setValue(true)

                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.userWxInfoResult.observe(this) {
            loadSir.showSuccess()
            if (it.isSuccess) {
                showToast("修改成功")
                LiveDataBus.getInstance()
                    // 通过bus中定义的key值，获取对应的liveData
                    .with<String>("LIVEDATA_UPDATE_WX_INFO_SUCCESS")
                    // 通过postValue发送数据
                    .postValue(viewModel.nickName.get())

                getEventViewModel().userInfoChanged.setValue(true)

                finish()
            } else {
                showToast(it.errorMsg)
            }
        }

        // Unlike the profile saves, image saves keep the activity open and only refresh the bound
        // image URL.
        requestViewModel.bgResult.observe(this) {
            loadSir.showSuccess()
            if (it.isSuccess) {
                showToast("修改成功")
                viewModel.backgroundCover.set(it.data)
                getEventViewModel().userInfoChanged.postValue(true)
            } else {
                showToast(it.errorMsg)
            }
        }
        requestViewModel.headResult.observe(this) {
            loadSir.showSuccess()
            if (it.isSuccess) {
                showToast("修改成功")
                viewModel.headIcon.set(it.data)
                getEventViewModel().userInfoChanged.postValue(true)

            } else {
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * 处理图片选择结果
     */
    private fun parseSelectImage(selectList: ArrayList<LocalMedia>) {
        // Each selected item is uploaded and saved on its own, and the target is chosen by
        // selectedInt at the time the results arrive.
        for (media in selectList) {
            if (viewModel.selectedInt.get() == 1) {
                // The upload path is built from the upload type, then passed both to resolve the
                // local file and as the upload destination.
                val savePath = buildUploadPath(UploadType.MODEL_HOME_BG)
                val imagePath = PictureSelectHelper.resolveUploadPath(this@UserInfoActivity, savePath, media)
                viewModel.pickedText.set(imagePath)
                // The callback's UI work is moved onto the main thread through lifecycleScope,
                // which also drops it once the activity is destroyed.
                UploadCosHelper.getInstance().uploadFile(imagePath, savePath) { state ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val url = state.urlForStateNoState(savePath)
                        // An empty URL from urlForStateNoState is treated as a failed upload, and
                        // no save request is sent.
                        if (url.isEmpty()) {
                            showToast("上传失败")
                        } else {
                            showLoading(loadSir)
                            requestViewModel.saveUserBg(url)
                        }
                    }
                }
            } else {
                val savePath = buildUploadPath(UploadType.HEAD)
                val imagePath = PictureSelectHelper.resolveUploadPath(this@UserInfoActivity, savePath, media)
                // The avatar's local path goes into modelType, while the background's path goes
                // into pickedText.
                viewModel.modelType.set(imagePath)
                UploadCosHelper.getInstance().uploadFile(imagePath, savePath) { state ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val url = state.urlForStateNoState(savePath)
                        if (url.isEmpty()) {
                            showToast("上传失败")
                        } else {
                            showLoading(loadSir)
                            requestViewModel.saveUserHead(url)
                        }
                    }
                }
            }
        }
    }

    private fun showPicChooseDialog() {
        // payType 1 returns its picks straight to parseSelectImage through the callback; payType 2
        // opens the gallery with no callback here, so its result is handled outside this lambda;
        // any other value does nothing.
        PicChooseDialog.newInstance { payType ->
            if (payType == 1) {
                PictureSelectHelper.openMixedMedia(this, callback = object : SimpleResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let { parseSelectImage(it) }
                    }
                })
            } else if (payType == 2) {
                PictureSelectHelper.openImageGallery(this@UserInfoActivity, 1, 1, 1, true)
            }
        }.show(supportFragmentManager, "PicChooseDialog")
    }
}
