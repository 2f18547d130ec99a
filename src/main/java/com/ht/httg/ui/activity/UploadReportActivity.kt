/*
 * Collects a report as pictures, videos or a link, and submits it. Intent extras pre-fill the view
 * model. The picList and videoList LiveData each hold an add slot at index 0, followed by chosen
 * items. Picking a file adds an entry and starts a background upload through UploadCosHelper under
 * a generated key. Progress and result callbacks find the entry again by that key. submit checks
 * counts and upload states for the note type, then commits the joined URLs. If the screen closes
 * without a successful commit, finish deletes the uploaded files.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityUploadReportBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadKey
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.getNoteTypeInfo
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.joinVideoUrls
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.ext.urlForState
import com.ht.httg.ext.videoUploadResult
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.adapter.VideoUploadAdapter
import com.ht.httg.ui.dialog.PhotoActionDialog
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.UploadReportRequestViewModel
import com.ht.httg.viewmodel.state.UploadReportViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadReportActivity : BaseActivity<UploadReportViewModel, ActivityUploadReportBinding>() {
    /**
     * Runs the commit request; its reportResult LiveData is observed in createObserver.
     */
    private val requestViewModelLazy by viewModels<UploadReportRequestViewModel>()
    private var picAdapter: PicUploadAdapter? = null
    /**
     * Assigned in initView before any observer or submit uses it, since lateinit would throw if
     * read earlier.
     */
    private lateinit var loadSir: LoadService<Any>
    private var videoAdapter: VideoUploadAdapter? = null
    /**
     * Set only when the commit succeeds, just before finish(), so that finish keeps the uploaded
     * files instead of deleting them.
     */
    private var uploadSuccess: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_upload_report

    override fun isContainBase(): Boolean = true


    /**
     * Reads every extra into the view model, restores earlier URLs, then builds the two grids.
     * Each grid's position 0 opens the chooser and its other items can be removed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar(title = "上传报告")
        mDatabind.setEventHandler(ClickProxy())
        mDatabind.setViewModel(mViewModel)

        loadSir = this.mDatabind.root.bindLoadService()
        // Each block re-checks extras, so a missing bundle leaves the view-model defaults
        // untouched. Missing keys give Bundle defaults: 0 for getInt and false for getBoolean.
        if (intent.extras != null) {
            mViewModel.reportType.set(intent.extras!!.getInt("UPLOAD_REPORT_FROM"))
        }
        if (intent.extras != null) {
            intent.extras!!.getString("NOTICE_TASK_ORDER_ID")?.let { mViewModel.reportContent.set(it) }
        }
        if (intent.extras != null) {
            intent.extras!!.getString("KEY_NOTICE_TASK_ORDER_TASK_REQUIRE")?.let { mViewModel.typeId.set(it) }
        }
        if (intent.extras != null) {
            intent.extras!!.getString("NOTICE_TASK_ORDER_XHS_NOTE_SAVE_TIME")
                ?.let { mViewModel.retentionTime.set(it) }
        }
        if (intent.extras != null) {
            mViewModel.agreed.set(intent.extras!!.getBoolean("NOTICE_TASK_ORDER_VIDEO_CHECK"))
        }
        if (intent.extras != null) {
            // The value read from the NOTICE_TASK_ORDER_VIDEO_LEN extra is stored in picCount.
            mViewModel.picCount.set(intent.extras!!.getInt("NOTICE_TASK_ORDER_VIDEO_LEN"))
        }
        if (intent.extras != null) {
            mViewModel.videoCount.set(intent.extras!!.getInt("NOTICE_TASK_ORDER_IMAGE_LEN"))
        }
        if (intent.extras != null) {
            intent.extras!!.getString("NOTICE_TASK_ORDER_XHS_NOTE_STR")?.let { mViewModel.linkInput.set(it) }
        }
        if (intent.extras != null) {
            // Keys are URLs and values are their choose flags. HashMap iteration order is
            // unspecified, so restored items may not keep the order the caller used.
            val urlMap = intent.extras!!.getSerializable("UPLOAD_REPORT_URLS")
            if (urlMap != null) {
                for (mutableEntry in urlMap as HashMap<String, Boolean>) {
                    val url = mutableEntry.key
                    // Only the ".mp4" suffix separates videos from pictures. Any other URL,
                    // including other video extensions, goes into the picture list.
                    if (url.endsWith(".mp4")) {
                        // If the list has no value yet, this URL is dropped rather than creating a
                        // list. The entry is appended to the same list object that is then posted.
                        val newVideoList = mViewModel.videoList.value
                        if (newVideoList != null) {
                            val uploadVideoMultipleEntity = UploadVideoMultipleEntity(1)
                            uploadVideoMultipleEntity.videoUrl = url
                            uploadVideoMultipleEntity.choose = mutableEntry.value
                            newVideoList.add(uploadVideoMultipleEntity)
                            mViewModel.videoList.postValue(newVideoList)
                        }
                    } else {
                        val newImageList = mViewModel.picList.value
                        if (newImageList != null) {
                            val uploadPicMultipleEntity = UploadPicMultipleEntity(1)
                            uploadPicMultipleEntity.url = url
                            uploadPicMultipleEntity.choose = mutableEntry.value
                            newImageList.add(uploadPicMultipleEntity)
                            mViewModel.picList.postValue(newImageList)
                        }
                    }
                }
            }
        }
        // Splits the width evenly across the four grid columns after subtracting SizeUtils.dp2px(44f).
        val avgImageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44f)) / 4
        // Example: on a 1080 px wide screen where 44 dp is 132 px, each cell is (1080 - 132) / 4 =
        // 237 px.
        picAdapter = PicUploadAdapter(avgImageWidth, ArrayList())
        this.mDatabind.rvUploadPic.initRecyclerView(
            GridLayoutManager(this, 4),
            picAdapter!!
        )
        this.mDatabind.rvUploadPic
            .addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(5f),
                    ConvertUtils.dp2px(10f),
                    true,
                    false
                )
            )
        // item view that opens the photo action dialog
        picAdapter!!.addChildClickViewIds(2131296955)
        // The position includes the add slot at index 0, so it indexes picList and the adapter
        // alike.
        picAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == 2131296955) {
                // onDelete removes the key's remote file only when the entry has a non-empty
                // upload key. Restored URL entries never get a key here, so their remote files are
                // not deleted.
                PhotoActionDialog.newInstance(checkVisibility = true, onDelete = {
                    val photoEntity = picAdapter!!.getItem(position) as UploadPicMultipleEntity
                    if (photoEntity.imageUploadKey.isNotEmpty())
                        UploadCosHelper.getInstance().deleteFile(photoEntity.imageUploadKey)
                    val isCover = photoEntity.isCover
                    mViewModel.picList.value?.removeAt(position)
                    adapter.removeAt(position)
                    adapter.notifyItemChanged(position)
                    //若被刪除的圖片為封面，則設置第一張為封面
                    if (isCover) {
                        // Index 0 is the add slot, so 1 is the first remaining picture. If none
                        // remains, no index matches and no picture is the cover.
                        markCoverPosition(1)
                    }
                }, onCheckTap = {
                    markCoverPosition(position)
                }).show(supportFragmentManager, "PhotoActionDialog")


            }
        }
        // Only the add slot at position 0 reacts to a plain tap; taps on pictures do nothing here.
        picAdapter!!.setOnItemClickListener { _, _, position ->
            if (position == 0)
                showImageVideoChooseDialog()

        }

        //VideoUpload
        videoAdapter = VideoUploadAdapter(false, avgImageWidth, ArrayList())
        this.mDatabind.rvUploadVideo.initRecyclerView(
            GridLayoutManager(this, 4),
            videoAdapter!!
        )
        this.mDatabind.rvUploadVideo
            .addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(5f),
                    ConvertUtils.dp2px(10f),
                    true,
                    false
                )
            )
        videoAdapter!!.addChildClickViewIds(R.id.cdvItemDelete)
        videoAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cdvItemDelete) {
                // Cancels any running upload for this key before deleting the remote file, so a
                // half-sent video is not left behind.
                val uploadVideoMultipleEntity = mViewModel.videoList.value?.get(position)
                if (uploadVideoMultipleEntity != null) {
                    UploadCosHelper.getInstance()
                        .cancelUpload(uploadVideoMultipleEntity.videoUploadKey)
                    UploadCosHelper.getInstance()
                        .deleteFile(uploadVideoMultipleEntity.videoUploadKey)
                }
                // Removes the entry from the view-model list and from the adapter directly,
                // without posting the LiveData.
                mViewModel.videoList.value?.removeAt(position)
                adapter.removeAt(position)
                adapter.notifyItemChanged(position)
            }
        }
        videoAdapter!!.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                // The size counts the add slot, so a size of 6 means five videos are already
                // chosen, matching the toast's limit of 5.
                if ((mViewModel.videoList.value?.size ?: 0) >= 6) {
                    showToast("最多选择5个视频")
                    return@setOnItemClickListener
                }
                showImageVideoChooseDialog(true)
            }
        }

    }

    override fun createObserver() {
        // Each list change, including in-place edits that are re-assigned to the LiveData,
        // replaces the adapter data and redraws the whole grid.
        mViewModel.picList.observe(this) {
            picAdapter?.setList(it)
            picAdapter?.notifyDataSetChanged()
        }
        mViewModel.videoList.observe(this) {
            videoAdapter?.setList(it)
            videoAdapter?.notifyDataSetChanged()
        }
        // Hides the loading state for both outcomes. On failure the screen stays open with the
        // server's error message, so submit can be retried.
        requestViewModelLazy.reportResult.observe(this) {
            loadSir.showSuccess()
            if (it.isSuccess) {
                showToast("上传成功")
                // Broadcasts success through the bus with a null payload, so listeners react to
                // the event alone.
                LiveDataBus.getInstance().with("LIVEDATA_UPLOAD_REPORT_SUCCESS").postValue(null)
                uploadSuccess = true
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    inner class ClickProxy {
        /**
         * Seeds each list with a type-0 entry, the add slot that every size check and index in
         * this class counts as position 0.
         */
        fun addDefaultItems() {
            val picList = arrayListOf<UploadPicMultipleEntity>()
            picList.add(UploadPicMultipleEntity(0))
            mViewModel.picList.postValue(picList)
            val videoList = arrayListOf<UploadVideoMultipleEntity>()
            videoList.add(UploadVideoMultipleEntity(0))
            mViewModel.videoList.postValue(videoList)
        }

        /**
         * Returns at the first failed rule with a toast. It reaches the commit only when every
         * check for the flags and the note type passes.
         */
        fun submit() {
            // 是否需要视频
            if (mViewModel.agreed.get() && mViewModel.picCount.get() > 0) {
                // Videos are required when agreed is true and picCount, read from the video-length
                // extra, is positive. A size below 2 means only the add slot exists.
                if (mViewModel.videoList.value?.size.unboxOrDefault() < 2) {
                    showToast("请至少选择1个视频")
                    return
                }
                // videoUploadResult summarises the whole list; any still-uploading or failed entry
                // blocks submission until it finishes or is removed.
                if (mViewModel.videoList.value.videoUploadResult() == UploadResult.UPLOADING) {
                    showToast("视频上传中，请稍候")
                    return
                }
                if (mViewModel.videoList.value.videoUploadResult() == UploadResult.FAILED) {
                    showToast("请删除上传失败视频并重新选择上传")
                    return
                }
            }
            // 是否需要图片
            if (mViewModel.videoCount.get() > 0) {
                // The add slot is counted, so with videoCount = 3 the size must be at least 4,
                // meaning three pictures.
                if (mViewModel.picList.value?.size.unboxOrDefault() <= mViewModel.videoCount.get()) {
                    showToast("请至少选择${mViewModel.videoCount.get()}张图片")
                    return
                }
            }

            val noteType = mViewModel.typeId.get()
            // Unknown note types skip these checks and go straight to the commit.
            when (noteType) {
                "1", "3" -> {
                    // A size of 6 is five pictures plus the add slot, matching the toast's minimum
                    // of 5.
                    if (mViewModel.picList.value?.size.unboxOrDefault() < 6) {
                        showToast("请至少选择5张图片")
                        return
                    }
                    if (mViewModel.picList.value.picUploadResult() == UploadResult.UPLOADING) {
                        showToast("图片上传中，请稍候")
                        return
                    }
                    if (mViewModel.picList.value.picUploadResult() == UploadResult.FAILED) {
                        showToast("请删除上传失败图片并重新选择上传")
                        return
                    }
                }

                "2" -> {
                    if ((mViewModel.videoList.value?.size ?: 0) < 2) {
                        showToast("请至少选择1个视频")
                        return
                    }
                    if (mViewModel.videoList.value.videoUploadResult() == UploadResult.UPLOADING) {
                        showToast("视频上传中，请稍候")
                        return
                    }
                    if (mViewModel.videoList.value.videoUploadResult() == UploadResult.FAILED) {
                        showToast("请删除上传失败视频并重新选择上传")
                        return
                    }
                }

                "4" -> {
                    // Type "4" needs only the link; pictures and videos are not checked for it.
                    if (mViewModel.linkInput.get().isEmpty()) {
                        showToast("请输入${mViewModel.typeId.get().getNoteTypeInfo().first}链接")
                        return
                    }
                }
            }

            // The loading view stays until reportResult arrives and showSuccess is called in
            // createObserver.
            loadSir.showLoading()
            // Both joins use ";" as separator, so the commit receives one string per media kind.
            val picUrls = mViewModel.picList.value.joinPicUrls(";")
            val videoUrls = mViewModel.videoList.value.joinVideoUrls(";")
            requestViewModelLazy.commitReportOrder(
                mViewModel.reportContent.get(),
                picUrls,
                videoUrls,
                mViewModel.linkInput.get()
            )
        }

        /**
         * Copies every edit of the link field back into linkInput. A null Editable is ignored.
         */
        val textWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mViewModel.linkInput.set(s.toString())
                }

            }
        }

        fun pasteFromClipboard() {
            // Acts as a toggle. When the button reads "粘贴" it pastes the clipboard text; otherwise
            // it clears the link.
            if (mViewModel.pasteButtonText.get() == "粘贴") {
                mViewModel.linkInput.set(ClipboardUtils.getText().toString())
            } else {
                mViewModel.linkInput.set("")
            }
        }

        fun openChannelHelp() {
            val intent = Intent(this@UploadReportActivity, AuthChannelHelpActivity::class.java)
            // The help page gets the second value of the note-type info; submit's link toast uses
            // the first.
            intent.putExtra("CHANNEL_URL", mViewModel.typeId.get().getNoteTypeInfo().second)
            startActivity(intent)
        }
    }

    /**
     * Clears the cover flag on every entry except the given index, then re-assigns the same list
     * so observers redraw the grid.
     */
    private fun markCoverPosition(position: Int) {
        mViewModel.picList.value?.forEachIndexed { index, it ->
            it.isCover = index == position
        }
        mViewModel.picList.value?.let {
            mViewModel.picList.value = it
        }
    }

    /**
     * The chooser reports 1 for camera and 2 for gallery. Camera results come back through
     * callbacks, while gallery picks arrive in onActivityResult.
     */
    private fun showImageVideoChooseDialog(isVideo: Boolean = false) {
        PicChooseDialog.newInstance { i ->
            if (i == 1) {
                if (isVideo)
                    PictureSelectHelper.instance.openVideoCamera(
                        this,
                        callback = object :
                            SimpleResultCallback() {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                result?.let { parseSelectVideoData(it) }
                            }
                        })
                else
                    PictureSelectHelper.instance.openImageCamera(
                        this,
                        callback = object : SimpleResultCallback() {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                                result?.let { parseSelectImageData(it) }
                            }
                        })
            } else if (i == 2) {
                if (isVideo) {
                    PictureSelectHelper.instance.openVideoGallery(
                        this,
                        selectNum = 1
                    )
                } else
                    PictureSelectHelper.instance.openImageGallery(
                        this,
                        1,
                        18,
                        2
                    )
            }
        }.show(supportFragmentManager, "PicChooseDialog")
    }

    /**
     * For each picked file, builds an upload path, adds an entry with that key, then starts its
     * upload. Callbacks run on the main scope because they edit LiveData values.
     */
    private fun parseSelectImageData(media1List: java.util.ArrayList<LocalMedia>) {
        media1List.forEachIndexed { position, it ->
            val uploadType = UploadType.REPORT
            val key = buildUploadPath(uploadType)
            val resolvePath =
                PictureSelectHelper.instance.resolveUploadPath(this, key, it)
            mViewModel.picList.value?.apply {
                val uploadPicMultipleEntity = UploadPicMultipleEntity(1, resolvePath)
                // The cover goes to the new picture only if the list holds nothing but the add
                // slot, so the first picture added becomes the cover.
                uploadPicMultipleEntity.isCover = size == 1
                uploadPicMultipleEntity.imageUploadKey = key
                add(uploadPicMultipleEntity)
                // Re-assigning the same list object is what notifies the observers after the
                // in-place add.
                mViewModel.picList.value = this
            }
            // The progress callback stores progress and total on the entry; the state callback
            // sets the URL that urlForState derives from the final state and key.
            UploadCosHelper.getInstance().uploadFile(resolvePath, key, { progress, max ->
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewModel.picList.value?.let {
                        // Each entry is found by its upload key, so a later batch or a deletion
                        // does not shift which picture this callback updates.
                        val entity = it.firstOrNull { e -> e.imageUploadKey == key }
                        // If the entry was deleted while uploading, no match is found and the
                        // update is dropped.
                        if (entity != null) {
                            entity.progress = progress
                            entity.total =
                                max
                            mViewModel.picList.value = it
                        }
                    }
                }
            }, { state ->
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewModel.picList.value?.let {
                        val entity = it.firstOrNull { e -> e.imageUploadKey == key }
                        if (entity != null) {
                            entity.url = state.urlForState(key)
                            mViewModel.picList.value = it
                        }
                    }
                }
            })
        }

    }

    /**
     * Works like parseSelectImageData for videos, but the key comes from buildUploadKey and no
     * cover is marked.
     */
    private fun parseSelectVideoData(media1List: java.util.ArrayList<LocalMedia>) {
        media1List.forEachIndexed { position, it ->
            val resolvePath =
                PictureSelectHelper.instance.resolveUploadPath(null, null, it)
            val uploadType = UploadType.REPORT
            val key = buildUploadKey(uploadType, true)
            mViewModel.videoList.value?.apply {
                val uploadVideoMultipleEntity = UploadVideoMultipleEntity(1, resolvePath)
                uploadVideoMultipleEntity.videoUploadKey = key
                add(uploadVideoMultipleEntity)
                mViewModel.videoList.value = this
            }
            UploadCosHelper.getInstance().uploadFile(resolvePath, key, { progress, max ->
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewModel.videoList.value?.let {
                        // Matched by upload key, as for pictures.
                        val entity = it.firstOrNull { e -> e.videoUploadKey == key }
                        if (entity != null) {
                            entity.progress = progress
                            entity.total =
                                max
                            mViewModel.videoList.value = it
                        }
                    }
                }
            }, { state ->
                lifecycleScope.launch(Dispatchers.Main) {
                    mViewModel.videoList.value?.let {
                        val entity = it.firstOrNull { e -> e.videoUploadKey == key }
                        if (entity != null) {
                            // This URL is what joinVideoUrls later sends with the report.
                            entity.videoUrl = state.urlForState(key)
                            mViewModel.videoList.value = it
                        }
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 结果回调
        if (resultCode == Activity.RESULT_OK) {
            // Both request-code pairs read the picked media from the result Intent. The first pair
            // goes to picture parsing and the second to video parsing; other codes are ignored.
            when (requestCode) {
                // 图片选择
                188,
                909 -> {
                    LogUtils.i("requestCode:$requestCode")
                    val selectList = PictureSelector.obtainSelectorList(data)
                    parseSelectImageData(selectList)

                }
                // 视频选择
                189,
                910 -> {
                    LogUtils.i("requestCode:$requestCode")
                    val selectList = PictureSelector.obtainSelectorList(data)
                    parseSelectVideoData(selectList)
                }
            }
        } else {
            // 错误信息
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

    /**
     * Calls the default back handling, which closes the screen through finish, so the unsent-file
     * cleanup there still runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LogUtils.e("HttpLog:onBackPressed")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any uploads still running when the screen is destroyed; finish runs its cleanup
        // before this point.
        UploadCosHelper.getInstance().cancelAll()
    }

    override fun finish() {
        // Runs only when the report was not committed, so files from a successful submission are
        // kept.
        if (!uploadSuccess) {
            //Delete the uploaded videos which aren't commit as report
            mViewModel.videoList.value?.let { videos ->
                if (videos.size > 1) {
                    // Drops the add slot so that only real entries' keys are collected. A size of
                    // 1 means only the add slot exists, so nothing is deleted.
                    videos.removeAt(0)
                    val videoDeleteKeys = videos.map { it.videoUploadKey }
                    UploadCosHelper.getInstance().deleteFiles(videoDeleteKeys)
                }

            }
            //Delete the uploaded imgs which aren't commit as report
            mViewModel.picList.value?.let { imgs ->
                if (imgs.size > 1) {
                    // Same as for videos. Entries restored from the intent have no key set here,
                    // so their keys are passed with the rest.
                    imgs.removeAt(0)
                    val imgDeleteKeys = imgs.map { it.imageUploadKey }
                    UploadCosHelper.getInstance().deleteFiles(imgDeleteKeys)
                }
            }
        }
        // Cleanup runs before the screen closes, because the lists are still readable at this
        // point.
        super.finish()
    }


}
