/*
 * Collects a written reason and up to two pictures, then submits them through
 * MdApplyHighLevelRequestViewModel. The picture list lives in mViewModel.imageList. Picking a
 * picture appends an entry and starts an upload under a generated key. The upload callbacks later
 * find that entry by its key and fill in its progress and URL, each time reassigning the LiveData
 * so the observer in f() redraws the grid. ApplyActions is bound to the layout and holds the
 * submit checks, which need every upload to have finished successfully before the URLs are joined
 * and sent.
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
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityMdApplyHighLevelBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.initTransparentStatusBar
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.MdApplyHighLevelRequestViewModel
import com.ht.httg.viewmodel.state.MdApplyHighLevelViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description 申请高级页面
 */
class MdApplyHighLevelActivity : BaseActivity<MdApplyHighLevelViewModel, ActivityMdApplyHighLevelBinding>() {

    /**
     * Assigned in m(); submit and the submit-result observer both read it, and reading a lateinit
     * property before it is assigned throws.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Stays null until m() creates it; until then the safe calls in the imageList observer do
     * nothing.
     */
    private var adapter: PicUploadAdapter? = null

    /**
     * 申请高级请求ViewModel实例
     */
    private val requestViewModel: MdApplyHighLevelRequestViewModel by viewModels()

    /**
     * An instance is set on the binding as actions, which is how the layout reaches submit,
     * clearInput and the watcher.
     */
    inner class ApplyActions {

        // The checks run in order and stop at the first failure with a toast. The first list entry
        // is never counted as a picked picture: size 1 means none is picked and size 3 means two
        // are, so only sizes 2 and 3 pass. The loading view is shown only after the upload-state
        // checks pass, and the applyHighLevelData observer clears it.
        fun submit() {
            val desc = mViewModel.description.get()
            if (desc.isEmpty()) {
                showToast("请输入申请理由")
                return
            }
            val imageList = mViewModel.imageList.value
            if (imageList == null || imageList.size <= 1) {
                showToast("最少选择一张图片")
                return
            }
            if (imageList.size > 3) {
                showToast("最多选择两张图片")
                return
            }
            if (picUploadResult(mViewModel.imageList.value) == UploadResult.UPLOADING) {
                showToast("图片上传中，请稍候")
                return
            }
            if (picUploadResult(mViewModel.imageList.value) == UploadResult.FAILED) {
                showToast("请删除上传失败图片并重新选择上传")
                return
            }
            showLoading(loadsir)
            val imgStr = joinPicUrls(mViewModel.imageList.value, ",")
            requestViewModel.applyHighLevel(mViewModel.description.get(), imgStr)
        }

        // Empties the stored reason, which submit then rejects as empty.
        fun clearInput() {
            mViewModel.description.set("")
        }

        /**
         * 输入框监听
         */
        val watcher = object : SimpleTextWatcher {
            // Copies each edit into description, so submit reads the current text without touching
            // the view; a null editable keeps the old value.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { mViewModel.description.set(it.toString()) }
            }
        }

    }

    /**
     * Each observer reapplies its state on every emission: the whole image list is handed to the
     * adapter and fully redrawn, and the submit result is handled in the observer below.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun f() {
        mViewModel.imageList.observe(this) {
            adapter?.setList(it)
            adapter?.notifyDataSetChanged()
        }

        /**
         * 高级申请信息监听
         */
        requestViewModel.highLevelStatusData.observe(this) {
            // Receives the reply to fetchApplyHighLevelStatus, which is requested at the end of
            // m().
            mViewModel.applyInfo.set(it.data)
        }

        /**
         * 提交申请监听
         */
        requestViewModel.applyHighLevelData.observe(this) {
            // Clears the loading view that submit showed, whatever the outcome, so that a failed
            // attempt can be sent again.
            loadsir.showSuccess()
            when (it.isSuccess) {
                true -> {
                    showToast("提交申请成功")
                    finish()
                }

                false -> {
                    showToast(it.errorMsg)
                }
            }
        }
    }

    override fun m(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.actions = ApplyActions()
        mDatabind.titleBar.isSelected = false
        mDatabind.titleBar.setLeftImgOnClickListener {
            finish()
        }

        loadsir = bindLoadService(mDatabind.root)

        // Cell width for the three-column grid is one third of what remains after subtracting
        // SizeUtils.dp2px(60f).
        val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)) / 3

        // For example, a 1080-pixel screen at density 3 gives dp2px(60f) = 180, so each cell is
        // (1080 - 180) / 3 = 300 pixels wide. The adapter starts empty, and its entries arrive
        // through the imageList observer.
        adapter = PicUploadAdapter(
            width,
            mutableListOf(),
            showCover = false
        )

        val manager = GridLayoutManager(
            this,
            3,
        )

        mDatabind.rvApplyPic.initRecyclerView(
            layoutManager = manager,
            adapter = adapter!!
        )

        mDatabind.rvApplyPic.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(5f),
                0,
            )
        )

        // Only taps on the delete icon reach DeleteItemClickListener; other taps on a cell go to
        // the item click listener.
        adapter?.addChildClickViewIds(R.id.iv_delete)
        adapter?.setOnItemChildClickListener(DeleteItemClickListener(adapter!!))
        // Only position 0 opens the chooser, and taps on other cells do nothing. The size check
        // matches submit's upper limit, because a list of size 3 already holds two picked
        // pictures.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                if ((mViewModel.imageList.value?.size ?: 0) >= 3) {
                    showToast("最多选择两张图片")
                    return@setOnItemClickListener
                }
                showPicChooseDialog()
            }
        }
        requestViewModel.fetchApplyHighLevelStatus()
    }

    private fun showPicChooseDialog() {
        // Type 1 takes a photo, and its result comes straight back through the callback. Type 2
        // opens the gallery, and its result returns through onActivityResult. Any other type does
        // nothing.
        val dialog = PicChooseDialog.newInstance { type ->
            if (type == 1) {
                PictureSelectHelper.openImageCamera(this, callback = object : SimpleResultCallback() {
                    override fun onResult(value: ArrayList<LocalMedia>?) {
                        value?.let {
                            parseSelectImage(it)
                        }
                    }
                })
            } else if (type == 2) {
                // The count passed is 3 - num. With one picture picked, the list has size 2, so
                // one more may be chosen. A null list counts as size 1, which allows two.
                val num = mViewModel.imageList.value?.size ?: 1
                PictureSelectHelper.openImageGallery(
                    this,
                    1,
                    3 - num,
                    2
                )
            }
        }
        dialog.show(supportFragmentManager, "PicChooseDialog")
    }

    /**
     * Each picked file gets its own key from buildUploadPath. That key is stored on its list entry
     * and passed to the upload, and both callbacks below use it to find the entry again.
     */
    private fun parseSelectImage(selectList: ArrayList<LocalMedia>) {
        selectList.forEachIndexed { index, localMedia ->
            val key = buildUploadPath(UploadType.HIGH_LEVEL_APPLY_IMAGE)
            val imagePath = PictureSelectHelper.resolveUploadPath(this, key, localMedia)
            mViewModel.imageList.value?.let {
                UploadPicMultipleEntity(
                    1,
                    imagePath,
                ).apply {
                    imageUploadKey = key
                }.run {
                    it.add(this)
                    // The observer is notified only by reassigning the value; changing the list
                    // alone would not redraw the grid.
                    mViewModel.imageList.value = it
                }
            }

            // Each callback switches to Dispatchers.Main through lifecycleScope before touching
            // the LiveData, because setValue must run on the main thread. Once the activity is
            // destroyed the scope is cancelled, and a late callback makes no update.
            UploadCosHelper.getInstance().uploadFile(
                filePath = imagePath,
                uploadKey = key,
                progress = { progress, total ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val list = mViewModel.imageList.value
                        // The entry is looked up by its upload key, so later picks or deletions
                        // cannot shift it; a removed entry is skipped.
                        val upIndex = list?.indexOfFirst { it.imageUploadKey == key } ?: -1
                        if (list != null && upIndex >= 0) {
                            // The callback's progress and total are stored as Long on the entry.
                            list[upIndex].progress = progress.toLong()
                            list[upIndex].total = total.toLong()
                            mViewModel.imageList.value = list
                        }
                    }
                }) { state ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = mViewModel.imageList.value
                    val upIndex = list?.indexOfFirst { it.imageUploadKey == key } ?: -1
                    if (list != null && upIndex >= 0) {
                        // urlForState turns the final state and the key into the stored URL.
                        // submit later inspects these entries through picUploadResult and
                        // joinPicUrls.
                        list[upIndex].url = urlForState(state, key)
                        mViewModel.imageList.value = list
                    }
                }
            }
        }
    }

    /**
     * Only results with RESULT_OK and request code 188 or 909 are parsed; any result that is not
     * RESULT_OK is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 188 || requestCode == 909) {
                LogUtils.i("requestCode:$requestCode")
                val selectList = PictureSelector.obtainSelectorList(data)
                parseSelectImage(selectList)
            }
        } else {
            LogUtils.i("获取图片失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops uploads still running, so that their callbacks no longer reach this screen.
        UploadCosHelper.getInstance().cancelAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only forwards to the superclass; no permission result is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Removes a picture in three places: its remote file, when a key is set; its adapter row; and
     * its view-model list entry. Once the entry leaves the list, the upload callbacks' key lookup
     * returns -1 and they leave the list untouched.
     */
    private inner class DeleteItemClickListener(val uploadAdapter: PicUploadAdapter) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (view.id == R.id.iv_delete) {
                val entity = uploadAdapter.getItem(position)
                if (entity.imageUploadKey.isNotEmpty()) {
                    UploadCosHelper.getInstance().deleteFile(entity.imageUploadKey)
                }
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
                mViewModel.imageList.value?.let {
                    // Removal is by identity (===), so only this exact entity is removed even if
                    // another entry holds equal data; if it is already absent, nothing changes.
                    // Reassigning the value then redraws the grid through the observer.
                    it.removeAll { e -> e === entity }
                    mViewModel.imageList.value = it
                }
            }

        }

    }

    /**
     * Supplies activity_md_apply_high_level, the layout behind the ActivityMdApplyHighLevelBinding
     * type argument.
     */
    override fun n(): Int {
        return R.layout.activity_md_apply_high_level
    }

    override fun initImmersionBar() {
        initTransparentStatusBar()
    }


}
