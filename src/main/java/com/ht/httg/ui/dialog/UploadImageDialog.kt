/*
 * Runs a centered dialog where the user types a title and gathers pictures, uploads each picked
 * picture through UploadCosHelper, and returns the result through the callback given to
 * newInstance(). All picture state lives in the view model's uploadPicList LiveData. Uploads,
 * progress and result callbacks, cover changes and deletes all change that list in place and
 * assign it back, and the observer registered in initView() pushes each value into the grid
 * adapter. The code treats position 0 as the add tile: tapping it opens the chooser, and cover and
 * count checks skip past it. newInstance() must fill the fields before initView() reads them, and
 * confirm packs every key and url into one comma-joined entity.
 */
package com.ht.httg.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogUploadImageBinding
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicData
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showToast
import com.ht.httg.ext.splitList
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.viewmodel.request.UploadImageDialogRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadImageDialog : BaseDialogFragment<DialogUploadImageBinding>() {
    /**
     * This is set only by newInstance(). A dialog built any other way skips it when confirm is
     * tapped.
     */
    private lateinit var block: (UploadPicMultipleEntity) -> Unit
    /**
     * Owns uploadPicList. Each change below reads the current list, edits it in place and assigns
     * it back, so the observer redraws the grid.
     */
    private val requestViewModel: UploadImageDialogRequestViewModel by viewModels()
    /**
     * Created in initView() after the observer is registered. The observer calls it with ?., so a
     * delivery before the adapter exists does nothing.
     */
    private var picAdapter: PicUploadAdapter? = null

    //最大标题长度
    private val maxTitleLength = 20


    //标题
    private var imageTitle: String = ""
    /**
     * Comma-joined urls and upload keys from newInstance(). initView() pairs them by index, and
     * confirm overwrites both.
     */
    private var imageUrls: String = ""
    private var imageKeys: String = ""


    /**
     * Appends one entry per picked picture to the list, then starts its upload. Progress and
     * result find the entry again by its upload key, not by its position, so deletes made in
     * between don't misdirect them.
     */
    private fun uploadSelectedImages(mediaList: ArrayList<LocalMedia>) {
        mediaList.forEachIndexed { position, media ->
            val key = buildUploadPath(UploadType.MAIN_DETAIL_IMAGE)
            val uploadFilePath =
                PictureSelectHelper.resolveUploadPath(
                    context,
                    key,
                    media
                )
            val mList: MutableList<UploadPicMultipleEntity>? =
                requestViewModel.uploadPicList.value
            mList?.let {
                val entity = UploadPicMultipleEntity(1, uploadFilePath)
                // True only when the list holds just the add entry. For example, size 1 makes the
                // new entry cover and size 3 does not.
                entity.isCover = it.size == 1
                entity.imageUploadKey = key
                it.add(entity)
                requestViewModel.uploadPicList.value = it
            }

            // Both callbacks relaunch on Dispatchers.Main because LiveData.value may only be set
            // on the main thread. lifecycleScope also drops them once the dialog is destroyed.
            UploadCosHelper.instance.uploadFile(
                filePath = uploadFilePath,
                uploadKey = key,
                progress = { complete, target ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val list: MutableList<UploadPicMultipleEntity>? =
                            requestViewModel.uploadPicList.value
                        if (list != null) {
                            // 按上传路径找到对应的图片
                            list.firstOrNull { it.imageUploadKey == key }?.let { item ->
                                item.progress = complete
                                item.total = target
                            }
                            // Assigning the same list object still notifies the observer, which is
                            // how progress reaches the grid.
                            requestViewModel.uploadPicList.value = list
                        }
                    }
                },
                callback = { result ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val list: MutableList<UploadPicMultipleEntity>? =
                            requestViewModel.uploadPicList.value
                        if (list != null) {
                            // The entry's url comes from urlForState(key). Confirm later checks
                            // the list's overall state with picUploadResult().
                            list.firstOrNull { it.imageUploadKey == key }?.url =
                                result.urlForState(key)
                            requestViewModel.uploadPicList.value = list
                        }
                    }
                }
            )
        }
    }

    /**
     * Sets isCover on the entry at position and clears it on every other entry, then assigns the
     * list back to redraw. A position past the end leaves no cover.
     */
    private fun updateCover(position: Int) {
        val mList: MutableList<UploadPicMultipleEntity>? =
            requestViewModel.uploadPicList.value
        mList?.apply {
            forEachIndexed { index, uploadPicMultipleEntity ->
                uploadPicMultipleEntity.isCover = index == position
            }
            requestViewModel.uploadPicList.value = this
        }
    }


    private fun showImageChooser() {
        val dialog =
            PicChooseDialog.create { actionType ->
                if (actionType == 1) {
                    // Camera captures come back through this callback.
                    PictureSelectHelper.openImageCameraFragment(
                        this,
                        object : SimpleResultCallback() {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                result?.let { media ->
                                    uploadSelectedImages(media)
                                }
                            }
                        }
                    )
                } else if (actionType == 2) {
                    // No callback is passed for the gallery. Selections return through
                    // onActivityResult, which forwards them to uploadSelectedImages.
                    PictureSelectHelper.openImageGalleryFragment(
                        this@UploadImageDialog,
                        1,
                        9,
                        2
                    )
                }

            }
        dialog.show(childFragmentManager, "PicChooseDialog")
    }

    override fun initView() {
        // Registered first, so the list filled just below and every later change reach the
        // adapter.
        observeUploadList()
        // Existing pictures are loaded only when newInstance() was given a non-empty url string.
        if (imageUrls.isNotEmpty()) {
            val mList: MutableList<UploadPicMultipleEntity>? =
                requestViewModel.uploadPicList.value
            mList?.let {
                val urls = splitList(imageUrls)
                val keys = splitList(imageKeys)
                // Urls and keys are paired by index, so the key string needs at least as many
                // entries as the url string.
                urls.forEachIndexed { index: Int, url: String ->
                    val uploadEntity = UploadPicMultipleEntity(1, keys[index], url)
                    uploadEntity.imageTitle = imageTitle
                    it.add(uploadEntity)
                }
                requestViewModel.uploadPicList.value = it
            }
        }

        mDatabind.etImageTitle.setText(imageTitle)
        // Caps input at maxTitleLength, and the counter shows typed/max, for example "7/20".
        mDatabind.etImageTitle.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxTitleLength))
        mDatabind.tvEditCount.text = "${imageTitle.length}/$maxTitleLength"
        mDatabind.etImageTitle.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Confirm reads this field, not the EditText, so it must track every edit.
                    imageTitle = it.toString()
                    mDatabind.tvEditCount.text = "${it.length}/$maxTitleLength"
                }
            }
        })
        //分成三列显示
        val itemWidth = (ScreenUtils.getScreenWidth() / 5 * 4 - SizeUtils.dp2px(45f)).div(3)
        // itemWidth starts from the dialog width (4/5 of the screen, as set in onStart), subtracts
        // 45dp and splits the rest over three columns. For example, with a 1080px screen at
        // density 3: 1080/5*4 = 864, 864 - 135 = 729, 729/3 = 243px.
        picAdapter = PicUploadAdapter(itemWidth, mutableListOf())

        mDatabind.rvImage.initRecyclerView(
            GridLayoutManager(context, 3), picAdapter!!
        )
        mDatabind.rvImage.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5F), ConvertUtils.dp2px(5F), true, false))

        picAdapter?.apply {
            // Only iv_del reports child clicks. It opens PhotoActionDialog, which offers delete
            // and set-cover for that position.
            addChildClickViewIds(R.id.iv_del)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_del) {
                    // Delete removes the remote file only when the entry has an upload key, then
                    // removes the entry from both the view model list and the adapter. If the
                    // deleted entry was cover, the cover moves to index 1.
                    val confirmDialog = PhotoActionDialog.create(
                        showDelete = true,
                        delAction = {
                            val item = getItem(position) as UploadPicMultipleEntity
                            item.takeIf { imageKeys -> imageKeys.imageUploadKey.isNotEmpty() }
                                ?.let { uploadImageKey ->
                                    UploadCosHelper.instance.deleteFile(
                                        uploadImageKey.imageUploadKey
                                    )
                                }
                            val isCover = item.isCover
                            requestViewModel.uploadPicList.value?.removeAt(position)
                            adapter.removeAt(position)
                            adapter.notifyItemChanged(position)
                            if (isCover) {
                                // For example, deleting cover A from [add, A, B] leaves [add, B],
                                // and B becomes cover.
                                updateCover(1)
                            }

                        },
                        coverAction = {
                            updateCover(position)
                        }
                    )
                    confirmDialog.show(childFragmentManager, "PhotoActionDialog")
                }
            }
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    // Only the add tile opens the chooser. Tapping a picture does nothing here.
                    showImageChooser()
                }
            }
        }
        mDatabind.btnClose.setOnClickListener {
            dismiss()
        }
        mDatabind.btnConfirm.setOnClickListener {
            val title = imageTitle
            // An empty title blocks confirm before any list checks.
            if (title.isEmpty()) {
                showToast("请输入产品标题")
                return@setOnClickListener
            }
            val mList: MutableList<UploadPicMultipleEntity>? =
                requestViewModel.uploadPicList.value
            // Size 4 means the add entry plus three pictures, which matches the three-picture
            // minimum in the toast.
            if (mList == null || mList.isEmpty() || mList.size < 4) {
                showToast("至少选择3张图片")
                return@setOnClickListener
            }

            // Joined before the upload check, so these fields change even when confirm is then
            // refused.
            imageKeys = mList.joinPicData(",")
            imageUrls = mList.joinPicUrls(",")
            // UPLOADING asks the user to wait, and FAILED asks them to delete the failed pictures.
            // Any other result sends the entity to block and closes the dialog.
            if (mList.picUploadResult() == UploadResult.UPLOADING) {
                showToast("图片上传中，请稍候")
            }else if (mList.picUploadResult() == UploadResult.FAILED){
                showToast("请删除上传失败图片并重新选择上传")
            } else {
                // Type 2 carries the comma-joined keys and urls, the same shape newInstance() reads
                // back into imageKeys and imageUrls.
                val uploadEntity =
                    UploadPicMultipleEntity(2, imageKeys, imageUrls)
                uploadEntity.imageTitle = title
                // The isInitialized guard keeps a dialog built without newInstance() from throwing
                // here.
                if (::block.isInitialized) block.invoke(uploadEntity)
                dismiss()
            }

        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun observeUploadList() {
        // Observes with the fragment itself as owner. Each list value replaces the adapter's data,
        // and the whole grid is redrawn.
        requestViewModel.uploadPicList.observe(this, Observer {
            picAdapter?.setList(it)
            picAdapter?.notifyDataSetChanged()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only these two request codes are handled as picture picks. Other successful results
            // are ignored.
            if (requestCode == 188 || requestCode == 909) {
                LogUtils.i("requestCode:$requestCode")
                val selectList = PictureSelector.obtainSelectorList(data)
                uploadSelectedImages(selectList)
            }
        } else {
            // Any result that isn't RESULT_OK is only logged, and nothing is uploaded.
            LogUtils.i("获取视频失败")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_upload_image
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // Touching outside does not close the dialog, so only btnClose or a successful confirm
        // dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        val layoutParams = dialog?.window?.attributes
        // Width is 4/5 of the screen, the same base itemWidth is computed from.
        layoutParams?.width = (ScreenUtils.getScreenWidth() / 5 * 4)
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        // Color 0 is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    companion object {
        /**
         * Copies title, urls and keys into plain fields and stores the callback. Confirm returns
         * data in this same comma-joined shape.
         */
        fun newInstance(
            entity: UploadPicMultipleEntity,
            block: (UploadPicMultipleEntity) -> Unit
        ): UploadImageDialog {

            val dialog = UploadImageDialog()
            dialog.imageTitle = entity.imageTitle
            dialog.imageUrls = entity.url
            dialog.imageKeys = entity.data
            dialog.block = block
            return dialog
        }
    }

}
