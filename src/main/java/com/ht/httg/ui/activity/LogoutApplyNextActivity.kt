/*
 * Drives the second step of an account logout application: the user picks an application type,
 * types text, attaches pictures and confirms in a dialog. Each chosen picture becomes an entry in
 * the view model's picList and starts uploading at once through UploadCosHelper. Progress and the
 * final URL are written back on the main thread, and a picList observer refreshes the grid
 * adapter. On confirm, the type, the joined picture URLs and the matching text go to
 * LogoutApplyRequestViewModel.logoutApply. A result with limit_user "1" just closes the screen;
 * any other success runs the account logout, clears stored user data and signs out of NIM, after
 * which the logoutData observer opens LogoutSuccessActivity.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.ActivityLogoutApplyNextBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.dialog.LogoutSecondConfigDialog
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.LogoutApplyRequestViewModel
import com.ht.httg.viewmodel.state.LogoutApplyNextViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutApplyNextActivity : BaseActivity<LogoutApplyNextViewModel, ActivityLogoutApplyNextBinding>() {

    private val requestViewModel: LogoutApplyRequestViewModel by viewModels()

    /**
     * Bound in initView; the submit result observer and the confirm handler both use it, so
     * neither may run before initView.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Created in initView; the picList observer calls it with ?., so list changes before then
     * reach no adapter.
     */
    private var picAdapter: PicUploadAdapter? = null

    /**
     * Starts false and only becomes true when a successful status response has jm_auth "1"; it is
     * handed to the confirm dialog.
     */
    private var jmAuth = false

    /**
     * 处理图片选择结果，支持多图并发上传
     */
    private fun parseSelectImage(media1List: ArrayList<LocalMedia>) {
        // Every item gets its own upload path from buildUploadPath, stored on the entity so the
        // delete listener can remove the remote file later.
        media1List.forEachIndexed { position, media ->
            val type = UploadType.LOGOUT_APPLY_IMAGE
            val key = buildUploadPath(type)
            val imagePath = PictureSelectHelper.instance.resolveUploadPath(this, key, media)
            val entity = UploadPicMultipleEntity(
                1,
                imagePath
            ).apply {
                imageUploadKey = key
            }
            // If picList holds no list, the entity is never added; its upload still runs, but both
            // callbacks then find index -1 and change nothing.
            mViewModel.picList.value?.let { list ->
                list.add(entity)
                // Assigning the same list back is what notifies observers, since changing the list
                // in place does not.
                mViewModel.picList.value = list
            }
            UploadCosHelper.getInstance().uploadFile(imagePath, key, { progress, max ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = mViewModel.picList.value
                    val cIndex = list?.indexOfFirst { it === entity } ?: -1
                    if (list != null && cIndex >= 0) {
                        // Looks up the entry created for this picture, so later batches or
                        // removed entries do not shift it.
                        list[cIndex].progress = progress
                        list[cIndex].total = max
                        mViewModel.picList.value = list
                    }
                }
            }) { state ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = mViewModel.picList.value
                    val cIndex = list?.indexOfFirst { it === entity } ?: -1
                    if (list != null && cIndex >= 0) {
                        // Same lookup as the progress callback, so the URL lands on the entry
                        // whose progress was tracked.
                        list[cIndex].url = urlForState(state, key)
                        mViewModel.picList.value = list
                    }
                }
            }
        }
    }

    /**
     * 显示图片选择对话框
     */
    private fun showPicChooseDialog() {
        val dialog = PicChooseDialog.newInstance { type ->
            if (type == 1) {
                PictureSelectHelper.instance.openMixedMedia(this, callback = object : SimpleResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let { parseSelectImage(it) }
                    }
                })
            } else if (type == 2) {
                // The third argument is 4 minus the current entry count, or 3 when picList is
                // null; with two entries it is 2.
                val maxNum = mViewModel.picList.value
                // No callback is passed here; onActivityResult turns selector results for codes
                // 188 and 909 into uploads.
                PictureSelectHelper.instance.openImageGallery(
                    this, 1, 4 - (maxNum?.size ?: 1), 2
                )
            }
        }
        dialog.show(supportFragmentManager, "PicChooseDialog")
    }

    override fun getLayoutId(): Int = R.layout.activity_logout_apply_next

    override fun initData() {
        //注销后跳转注销成功页
        requestViewModel.logoutData.observe(this) {
            // Fires on any emitted value; there is no success check before navigating.
            startActivity(Intent(this, LogoutSuccessActivity::class.java))
            finish()
        }
        //获取认证状态
        requestViewModel.htStatusData.observe(this) { resultState ->
            if (resultState.isSuccess) {
                jmAuth = resultState.data?.jm_auth == "1"
            }
        }
        //注销申请提交结果
        requestViewModel.logoutApplyData.observe(this) { resultState ->
            loadsir.showSuccess()
            if(resultState.isSuccess){
                if(resultState.data?.limit_user == "1"){
                    showToast("注销申请已提交")
                    // Posts null on this channel, so observers elsewhere only learn that a
                    // submission succeeded.
                    LiveDataBus.get().channel("LIVEDATA_LOGOUT_APPLY_SUCCESS").postValue(null)
                    finish()
                }else{
                    //调用用户注销，注销后删除本地用户信息，退出IM
                    requestViewModel.logout()
                    PrefStore.instance.logout()
                    // The IM session is only logged out when the client reports LOGINED; in any
                    // other state this step is skipped.
                    val currentCheck = NIMClient.getStatus()
                    if (currentCheck?.value == StatusCode.LOGINED.value) {
                        val service = NIMClient.getService(AuthService::class.java)
                        service.logout()
                    }
                }
            }else{
                showToast(resultState.errorMsg)
            }
        }
        mViewModel.picList.observe(this) {
            // Replaces the adapter data and redraws the whole grid on every picList update, which
            // includes each progress tick.
            picAdapter?.setNewInstance(it)
            picAdapter?.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("注销申请")
        mDatabind.setClickProxy(ClickProxy())
        mDatabind.setViewModel(mViewModel)
        loadsir = bindLoadService(mDatabind.root)
        //计算图片宽高
        val screenWidth = ScreenUtils.getScreenWidth()
        val widthSpace = SizeUtils.dp2px(44F)
        // Four columns share the screen width minus 44dp; on a 1080px screen at density 3 that is
        // (1080 - 132) / 4 = 237px per picture.
        val picSize = (screenWidth - widthSpace) / 4
        //初始化上传结果列表
        picAdapter = PicUploadAdapter(picSize, arrayListOf(), false)
        picAdapter?.let { pAdapter ->
            mDatabind.recyclerView.initRecyclerView(GridLayoutManager(this, 4), pAdapter)
            val space: SpaceItemDecoration = SpaceItemDecoration(ConvertUtils.dp2px(5f), 0)
            mDatabind.recyclerView.addItemDecoration(space)
            pAdapter.addChildClickViewIds(R.id.ivDelete)
            pAdapter.setOnItemChildClickListener(ImageDeleteClickListener(pAdapter))
            // Only position 0 reacts to a plain item click; deletes come through the child click
            // listener.
            pAdapter.setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    val maxNum = mViewModel.picList.value
                    // The Elvis operator binds tighter than >=, so a null list counts as 0; four
                    // or more entries stop here without opening the chooser.
                    if(maxNum?.size?:0 >= 4){
                        showToast("最多选择三张图片")
                        return@setOnItemClickListener
                    }
                    showPicChooseDialog()
                }
            }
        }
        // Until this response arrives, jmAuth stays false, so a confirm dialog opened earlier
        // receives false.
        requestViewModel.fetchHtStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 188 and 909 are handled identically; any result other than RESULT_OK is only
        // logged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    LogUtils.i("requestCode:$requestCode")
                    val media1List = PictureSelector.obtainSelectorList(data)
                    parseSelectImage(media1List)
                }

                909 -> {
                    LogUtils.i("requestCode:$requestCode")
                    val media1List = PictureSelector.obtainSelectorList(data)
                    parseSelectImage(media1List)
                }
            }
        } else {
            LogUtils.i("获取图片失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the shared upload helper to cancel its uploads; lifecycleScope is also cancelled at
        // destroy, so late callbacks launch nothing.
        UploadCosHelper.getInstance().cancelAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun isContainBase(): Boolean {
        return true
    }

    /**
     * 自定义类 实现OnItemChildClickListener，处理删除图片的点击事件
     */
    private class ImageDeleteClickListener(private val picAdapter: PicUploadAdapter) :
        OnItemChildClickListener {
        /**
         * Receives clicks on the ivDelete views registered in initView; it removes the remote file
         * first, then the entry at the clicked position.
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.ivDelete) {
                val entity = (picAdapter.getItem(position) as UploadPicMultipleEntity)
                // Entities built in parseSelectImage always have a key; an entry with an empty key
                // is removed locally without a delete request.
                if(entity.imageUploadKey.isNotEmpty()){
                    UploadCosHelper.getInstance().deleteFile(entity.imageUploadKey)
                }
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Passed to the layout via setClickProxy, so its watchers and select methods are reached from
     * data binding rather than from code here.
     */
    inner class ClickProxy {
        /**
         * 监听第一个输入框文本变化，并将变化后的文本同步到 ViewModel
         */
        val firstInputWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // A null Editable leaves the stored reason unchanged.
                editable?.let {
                    mViewModel.reasonText.set(it.toString())
                }
            }
        }

        /**
         * 监听第二个输入框文本变化，并将变化后的文本同步到 ViewModel
         */
        val secondInputWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // A null Editable leaves the stored remark unchanged.
                editable?.let {
                    mViewModel.remarkText.set(it.toString())
                }
            }
        }

        //第二步确认发送注销信息
        fun showSecondConfigDialog() {
            LogoutSecondConfigDialog.newInstance(jmAuth, object : LogoutSecondConfigDialog.ConfirmListener{
                override fun onConfirm() {
                    loadsir.showLoading()
                    // Type 1 sends the reason text, type 2 the remark text, and any other type,
                    // including 0 from selectNone, sends an empty string.
                    val uploadText = when (mViewModel.applyType.get()) {
                        1 -> {
                            mViewModel.reasonText.get()
                        }
                        2 -> {
                            mViewModel.remarkText.get()
                        }
                        else ->{
                            ""
                        }
                    }
                    // The server type is applyType plus one, so 0, 1 and 2 become 1, 2 and 3; for
                    // example, with applyType 2 it sends 3 with the remark text and the URLs
                    // joined by commas.
                    requestViewModel.logoutApply(mViewModel.applyType.get()+1, joinPicUrls(mViewModel.picList.value, ","),uploadText)
                }

            }).showDialog(supportFragmentManager)
        }

        // 申请类型设为 0
        fun selectNone() {
            mViewModel.applyType.set(0)
        }

        // 申请类型设为 1，提交第一个输入框的文本
        fun selectFirst() {
            mViewModel.applyType.set(1)
        }

        // 申请类型设为 2，提交第二个输入框的文本
        fun selectSecond() {
            mViewModel.applyType.set(2)
        }
    }
}
