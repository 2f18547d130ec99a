/*
 * Screen where the user writes a title, picks photos and videos, and submits them as one post.
 * Each picked file goes from onActivityResult to uploadMedia, which adds an entry to a list in
 * viewModel and starts uploading it through UploadCosHelper at once. Observers in initData send
 * every new value of those lists to the grid adapters, so code that changes a list reassigns the
 * LiveData value to refresh the grid. submit checks the title, photo count and upload states, then
 * hands the joined URLs to requestViewModel, whose result closes the screen on success.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityUploadBuyerShowBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.joinImageUrls
import com.ht.httg.ext.joinVideoUrls
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.ext.videoUploadResult
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.adapter.VideoUploadAdapter
import com.ht.httg.ui.dialog.PhotoActionDialog
import com.ht.httg.viewmodel.request.UploadBuyerShowRequestViewModel
import com.ht.httg.viewmodel.state.UploadBuyerShowViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ht.pictureselector.PictureSelectHelper
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.bean.UploadVideoMultipleEntity
import com.ht.httg.model.enmu.UploadType
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class UploadBuyerShowActivity : BaseActivity<UploadBuyerShowViewModel, ActivityUploadBuyerShowBinding>() {


    /**
     * Sends the create request; the other view model, viewModel, holds the title and both media
     * lists that the form edits.
     */
    private val requestViewModel: UploadBuyerShowRequestViewModel by viewModels()

    /**
     * Assigned in initView; the result observer and submit both use it, so it must be set before
     * either runs.
     */
    private lateinit var loadService: LoadService<Any>

    private var picAdapter: PicUploadAdapter? = null
    private var videoAdapter: VideoUploadAdapter? = null
    override fun layoutId(): Int = R.layout.activity_upload_buyer_show
    override fun isContainBase(): Boolean = true

    override fun initData() {
        // Runs on every reassignment of picList, including the ones that only re-post the same
        // list after a cover or URL change, so the whole grid is redrawn each time.
        viewModel.picList.observe(this) { it ->
            picAdapter?.setList(it)
            picAdapter?.notifyDataSetChanged()
        }

        viewModel.videoList.observe(this) {
            videoAdapter?.setList(it)
            videoAdapter?.notifyDataSetChanged()
        }
        // Hides the loading state that submit showed, whatever the result; only a success notifies
        // listeners on the bus key and closes the screen.
        requestViewModel.createPhotoResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("上传成功,等待审核")
                LiveDataBus.get().with("LIVEDATA_UPLOAD_BUYER_SHOW_SUCCESS").postValue(null)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("上传模特图")
        mDatabind.setEventHandler(SubmitController())
        mDatabind.setViewModel(viewModel)
        loadService = bindLoadService(mDatabind.root)
        // Cell size shared by both four-column grids; for example, if the screen width is 1080 and
        // SizeUtils.dp2px(44.0F) gives 132, each cell is 948 / 4 = 237.
        val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44.0F)) / 4
        //图片列表

        picAdapter = PicUploadAdapter(width, mutableListOf())
        val picList: SwipeRecyclerView = mDatabind.rvUploadPic
        picList.initSwipeRecyclerView(
            GridLayoutManager(this, 4),
            picAdapter!!
        )
        picList.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(5.0f),
                ConvertUtils.dp2px(10.0f),
                includeEdge = true,
                multiRowSpace = false
            )
        )
        picAdapter?.run {
            addChildClickViewIds(R.id.ivDelete)
            // The entry at index 0 is the cell that opens the picker, so a delete click always
            // comes from a photo at position 1 or later.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {

                        // The dialog's first action deletes the photo and its uploaded file; the
                        // trailing action makes the photo at this position the cover.
                        PhotoActionDialog.newInstance(true, {
                            val item = getItem(position)
                            if (item.imageUploadKey.isNotEmpty()) {
                                UploadCosHelper.getInstance()
                                    .deleteFile(item.imageUploadKey)

                            }
                            val cover = item.isCover

                            // Removes by identity, so a different entry with equal fields stays;
                            // the adapter's own list is trimmed separately just below.
                            viewModel.picList.value?.removeAll { it === item }
                            adapter.removeAt(position)
                            adapter.notifyItemChanged(position)
                            // Deleting the cover passes the cover to index 1, the first photo
                            // after the add cell; if no photo is left, no entry gets the flag.
                            if (cover) {
                                updateCover(1)
                            }
                        }) {
                            updateCover(position)
                        }.show(supportFragmentManager, "PhotoActionDialog")


                    }
                }

            }


            // The add cell (position 0) opens the picture selector; the picks come back in onActivityResult.
            setOnItemClickListener { _, _, position -> if (position == 0) PictureSelectHelper.openImageGallery(this@UploadBuyerShowActivity, 1, 18, 2) }
        }
        //视频列表
        videoAdapter = VideoUploadAdapter(false, width, mutableListOf())
        val videoList: SwipeRecyclerView = mDatabind.rvUploadVideo
        videoList.initSwipeRecyclerView(
            GridLayoutManager(this, 4),
            videoAdapter!!
        )
        videoList.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(5.0f),
                ConvertUtils.dp2px(10.0f),
                includeEdge = true,
                multiRowSpace = false
            )
        )

        videoAdapter?.run {
            addChildClickViewIds(R.id.ivDeleteVideo)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivDeleteVideo -> {
                        // Uses the adapter position as the index into videoList, so both lists
                        // must stay in the same order. Cancelling before deleting stops an upload
                        // that is still running from writing to the key after it has been deleted.
                        viewModel.videoList.value?.get(position)?.run {
                            UploadCosHelper.getInstance()
                                .cancelUpload(this.videoUploadKey)
                            UploadCosHelper.getInstance()
                                .deleteFile(this.videoUploadKey)
                        }
                        viewModel.videoList.value?.removeAt(position)
                        removeAt(position)
                        notifyItemChanged(position)
                    }
                }

            }


            setOnItemClickListener { _, _, position -> if (position == 0) PictureSelectHelper.openVideoGallery(this@UploadBuyerShowActivity) }
        }


    }

    //将指定位置的图片设为封面，其余取消封面
    private fun updateCover(position: Int) {
        viewModel.picList.value?.let {
            it.forEachIndexed { index, uploadPicMultipleEntity ->
                uploadPicMultipleEntity.isCover = index == position
            }
            viewModel.picList.value = it
        }
    }

    inner class SubmitController {

        /**
         * Copies each edit of the title field into viewModel.content, which is the value submit
         * checks and sends.
         */
        val textWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.run {
                    viewModel.content.set(editable.toString())
                }

            }
        }


        /**
         * Checks run in a fixed order, and the first one that fails shows its toast and stops. A
         * request goes out only when every photo and video upload has ended without failure.
         */
        fun submit() {
            //校验图片上传状态
            if (viewModel.content.get().isEmpty()) {
                showToast("请输入模特图标题")
                return
            }
            // The count includes the add cell at index 0, so six entries mean the five real photos
            // the message asks for.
            if (viewModel.picList.value?.size.unboxOrDefault() < 6) {
                showToast("请至少上传5张照片")
                return
            }
            if (viewModel.picList.value.picUploadResult() == UploadResult.UPLOADING) {
                showToast("图片上传中，请稍候")
                return
            }
            if (viewModel.picList.value.picUploadResult() == UploadResult.FAILED) {
                showToast("请删除上传失败图片并重新选择上传")
                return
            }
            if (viewModel.videoList.value.videoUploadResult() == UploadResult.UPLOADING) {
                showToast("视频上传中，请稍候")
                return
            }
            if (viewModel.videoList.value.videoUploadResult() == UploadResult.FAILED) {
                showToast("请删除上传失败视频并重新选择上传")
                return
            }

            loadService.showLoading()
            val picUrl = viewModel.picList.value.joinImageUrls()
            val videoUrl = viewModel.videoList.value.joinVideoUrls()
            requestViewModel.createBuyerShowPhoto(
                picUrl,
                videoUrl,
                viewModel.content.get()
            )

        }


    }

    private object NoOpItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // do nothing
        }
    }

    private object NoOpItemClickListenerTwo : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // do nothing
        }
    }


    /**
     * Handles only request codes 188, 189, 909 and 910; 189 and 910 are treated as video picks and
     * the rest as images. A cancelled or failed pick just logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188, 189, 909, 910 -> {

                    LogUtils.i("requestCode:$requestCode")
                    PictureSelector.obtainSelectorList(data).forEach { uploadMedia(it, requestCode == 189 || requestCode == 910) }

                }
            }
        } else {
            LogUtils.i("获取图片失败")
        }

    }

    // Adds a picked file to its grid and uploads it; the cell gets its URL when the upload ends.
    private fun uploadMedia(media: LocalMedia, isVideo: Boolean) {
        // The upload key is built before the file is read and is stored on the entry, so delete
        // and cancel can later find the remote object by it.
        val key = buildUploadPath(UploadType.UPLOAD_FAMILY_ALBUM, isVideo)
        val path = PictureSelectHelper.resolveUploadPath(this, key, media)
        if (isVideo) {
            val entity = UploadVideoMultipleEntity(1, path).apply { videoUploadKey = key }
            // Appends the entry and reassigns the list in one step so the observer shows the new
            // cell right away, before its upload finishes.
            viewModel.videoList.value = viewModel.videoList.value?.apply { add(entity) }
            // The callback may arrive off the main thread. It moves to Main before touching the
            // entry and re-posting the list, because LiveData.setValue must run on the main
            // thread.
            UploadCosHelper.getInstance().uploadFile(path, key) { state ->
                lifecycleScope.launch(Dispatchers.Main) {
                    entity.videoUrl = state.urlForState(key)
                    viewModel.videoList.value = viewModel.videoList.value
                }
            }
        } else {
            val entity = UploadPicMultipleEntity(1, path).apply { imageUploadKey = key }
            // A list of size 1 holds only the add cell, so the first photo picked becomes the
            // cover.
            entity.isCover = viewModel.picList.value?.size == 1
            viewModel.picList.value = viewModel.picList.value?.apply { add(entity) }
            UploadCosHelper.getInstance().uploadFile(path, key) { state ->
                lifecycleScope.launch(Dispatchers.Main) {
                    entity.url = state.urlForState(key)
                    viewModel.picList.value = viewModel.picList.value
                }
            }
        }
    }

    /**
     * Cancels every upload still running, so no transfer keeps going after the screen is gone.
     * Callbacks launched in lifecycleScope are cancelled along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        UploadCosHelper.getInstance().cancelAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }


}
