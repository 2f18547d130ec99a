/*
 * Lets the user appeal an order with a written reason and attached pictures, then submits it
 * through one of three request calls chosen by the appeal type from the intent. Intent extras fill
 * the state view model. Pictures picked through the chooser dialog are appended to the shared
 * imageList LiveData and uploaded one at a time, and the progress and result callbacks find their
 * entry by upload key. An observer on imageList pushes every change into the grid adapter, and
 * each result observer hides loading, triggers an order refresh on success and closes the screen.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityOrderAppealBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.picUploadResult
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.unboxOrDefault
import com.ht.httg.ext.urlForState
import com.ht.httg.eventViewModel
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadResult
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.OrderAppealRequestViewModel
import com.ht.httg.viewmodel.state.OrderAppealViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.ht.pictureselector.PictureSelectHelper
import com.ht.pictureselector.callback.SimpleResultCallback
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderAppealActivity : BaseActivity<OrderAppealViewModel, ActivityOrderAppealBinding>() {

    /**
     * Bound to the layout as click, so views reach the reason text and the submit action through
     * it; as an inner class it reads the activity's viewModel, requestViewModel and loadService
     * directly.
     */
    inner class AppealSubmitter {
        /**
         * Copies the edited text into viewModel.content after each change; a null Editable leaves
         * content unchanged.
         */
        val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.content.set(s.toString())
                }
            }
        }

        fun clearReason() {
            viewModel.content.set("")
        }

        /**
         * Checks run in a fixed order, and the first failing check shows a toast and returns:
         * empty reason, entry count too low or too high, any upload still running, then any failed
         * upload.
         */
        fun submit() {
            if (viewModel.content.get().isEmpty()) {
                showToast("请输入申请理由")
                return
            }

            // The size of imageList goes through unboxOrDefault to handle a null list, and a
            // single entry is not enough to pass.
            if ((viewModel.imageList.value?.size).unboxOrDefault() <= 1) {
                showToast("最少选择一张图片")
                return
            }

            if ((viewModel.imageList.value?.size).unboxOrDefault() > 4) {
                showToast("最多选择三张图片")
                return
            }

            // picUploadResult summarises all entries, so one unfinished upload blocks submission.
            if (viewModel.imageList.value.picUploadResult() == UploadResult.UPLOADING) {
                showToast("图片上传中，请稍候")
                return
            }
            if (viewModel.imageList.value.picUploadResult() == UploadResult.FAILED) {
                showToast("请删除上传失败图片并重新选择上传")
                return
            }
            // Loading is shown before the request starts and is hidden again by whichever result
            // observer fires.
            showLoading(loadService)
            // The uploaded picture URLs are joined into one comma-separated string, and all three
            // request calls receive that same string.
            val picUrls = viewModel.imageList.value.joinPicUrls(",")

            //按申诉类型提交
            when (viewModel.type.get()) {
                19 -> {
                    requestViewModel.appealPaymentOrder(
                        viewModel.appealNote.get(), viewModel.contact.get(),
                        viewModel.content.get(), picUrls
                    )
                }
                40 -> {
                    requestViewModel.appealOrder(
                        viewModel.appealNote.get(), viewModel.contact.get(),
                        viewModel.content.get(), picUrls
                    )
                }
                50 -> {
                    requestViewModel.appealBreakOrder(
                        viewModel.appealNote.get(), viewModel.contact.get(),
                        viewModel.content.get(), picUrls
                    )
                }
            }
        }
    }

    /**
     * Request view model scoped to this activity and separate from the state viewModel, so it
     * holds the three appeal result LiveData objects.
     */
    private val requestViewModel: OrderAppealRequestViewModel by viewModels()
    /**
     * Null until initData(Bundle) creates it, so the imageList observer uses safe calls and does
     * nothing while it is null.
     */
    private var picAdapter: PicUploadAdapter? = null
    /**
     * Must be bound before submit or any result observer runs, because reading a lateinit property
     * that has not been set throws.
     */
    private lateinit var loadService: LoadService<Any>

    override fun getLayoutId(): Int = R.layout.activity_order_appeal

    override fun isContainBase(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.click = AppealSubmitter()

        intent.extras?.let {
            it.getString("ORDER_ID")?.let { id ->
                viewModel.appealNote.set(id)
            }
            // Bundle.getInt returns 0 for a missing key and never null, so this let block always
            // runs.
            it.getInt("ORDER_STATUS")?.let { status ->
                viewModel.status.set(status)
            }
            it.getInt("ORDER_APPEAL_TYPE")?.let { status ->
                viewModel.type.set(status)
            }
            it.getString("ORDER_APPEAL_TYPE_ID")?.let { id ->
                viewModel.contact.set(id)
            }
        }

        initToolbar(viewModel.title.get().orDefault())
        loadService = bindLoadService(mDatabind.root)

        // The cell width fills three columns after 60dp of margins, e.g. a 1080px screen at
        // density 3 gives (1080 - 180) / 3 = 300px.
        picAdapter = PicUploadAdapter(
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60F)) / 3,
            arrayListOf(),
            false
        )

        mDatabind.rvAppealPic.run {
            // Three grid columns, matching the divide-by-three cell width above.
            initRecyclerView(GridLayoutManager(this@OrderAppealActivity, 3), picAdapter!!)
            addItemDecoration(
                SpaceItemDecoration(
                    ConvertUtils.dp2px(5f),
                    0
                )
            )
        }

        picAdapter?.apply {

            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_delete -> {
                        //删除本地和腾讯云上的
                        (getItem(position) as UploadPicMultipleEntity).run {
                            if (this.imageUploadKey.isNotEmpty())
                                UploadCosHelper.getInstance().deleteFile(this.imageUploadKey)
                        }
                        adapter.removeAt(position)
                        adapter.notifyItemChanged(position)
                    }

                }
            }

            // Only the item at position 0 opens the chooser; clicks on other positions do nothing.
            setOnItemClickListener { _, _, position ->

                if (position == 0) {
                    if ((viewModel.imageList.value?.size ?: 0) < 3) {
                        showPicChooseDialog()
                    } else {
                        showToast("最多选择两张图片")
                    }
                }
            }
        }
    }


    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    override fun initData() {
        // Each time the list is reassigned, including in place after mutation, the adapter
        // receives the same list and redraws every item.
        viewModel.imageList.observe(this, Observer {
            picAdapter?.data = it
            picAdapter?.notifyDataSetChanged()
        })


        requestViewModel.run {
            // All three observers handle results the same way; setting refreshOrder to true tells
            // other screens to reload their orders before this one finishes.
            appealOrderResult.observe(this@OrderAppealActivity) {
                loadService.showSuccess()
                if (it.isSuccess()) {
                    showToast("提交申诉成功")
                    eventViewModel.refreshOrder.value = true
                    finish()
                } else {
                    showToast(it.errorMsg)
                }
            }
            breakOrderResult.observe(this@OrderAppealActivity) {
                loadService.showSuccess()
                if (it.isSuccess()) {
                    showToast("提交申诉成功")
                    eventViewModel.refreshOrder.value = true
                    finish()
                } else {
                    showToast(it.errorMsg)
                }
            }
            appealPaymentOrderResult.observe(this@OrderAppealActivity) {
                loadService.showSuccess()
                if (it.isSuccess()) {
                    showToast("提交申诉成功")
                    eventViewModel.refreshOrder.value = true
                    finish()
                } else {
                    showToast(it.errorMsg)
                }
            }
        }

    }

    private fun showPicChooseDialog() {
        // Option 1 opens the mixed media picker with a callback, while option 2 opens the gallery,
        // whose selection comes back through onActivityResult.
        PicChooseDialog.newInstance(onItemClick = {
            if (it == 1) {
                PictureSelectHelper
                    .openMixedMedia(this, callback = object : SimpleResultCallback() {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            result?.let { it1 ->
                                uploadSelectedImages(it1)
                            }
                        }
                    })
            } else if (it == 2) {
                // The third argument is 4 minus the current entry count, e.g. 2 entries give 2; a
                // null list counts as 1, giving 3.
                PictureSelectHelper.openImageGallery(
                    this,
                    1, 4 - (viewModel.imageList.value?.size
                        ?: 1), 2
                )
            }
        }).show(supportFragmentManager, "PicChooseDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the two listed request codes lead to an upload; any result that is not OK is only
        // logged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188, 909 -> {
                    LogUtils.i("requestCode:$requestCode")
                    uploadSelectedImages(PictureSelector.obtainSelectorList(data))
                }
            }
        } else {
            LogUtils.i("获取图片失败")
        }
    }

    /**
     * Each selected item gets a freshly built key under the order report upload type, and that key
     * is the only link between the list entry and its upload callbacks.
     */
    private fun uploadSelectedImages(media1List: ArrayList<LocalMedia>) {

        for (index in 0 until media1List.size) {
            val media = media1List[index]
            val imageKey =
                buildUploadPath(UploadType.ORDER_REPORT_IMAGE)
            val path =
                PictureSelectHelper.resolveUploadPath(this, imageKey, media)

            // The entry is appended before the upload starts so that the progress and result
            // callbacks can find it by upload key. The same list is mutated and then reassigned,
            // because setting the value again notifies observers even though the instance is
            // unchanged.
            viewModel.imageList.value?.let { list ->
                UploadPicMultipleEntity(
                    1,
                    path
                ).apply {
                    imageUploadKey = imageKey
                    list.add(this)

                }
                viewModel.imageList.value = list
            }

            // Both callbacks relaunch on Main through lifecycleScope, so LiveData setValue runs on
            // the main thread whatever thread the helper calls back on, and work launched after
            // the activity is destroyed is cancelled with the scope.
            UploadCosHelper.getInstance().uploadFile(path, imageKey, { progress, total ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // If the entry was deleted before this callback arrives, firstOrNull finds
                    // nothing and the update is dropped.
                    viewModel.imageList.value?.let { list ->
                        list.firstOrNull { it.imageUploadKey == imageKey }?.let { entry ->
                            //更新对应图片的上传进度
                            entry.run {
                                this.progress = progress
                                this.total = total
                            }
                            viewModel.imageList.value = list
                        }
                    }

                }
            }, { result ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // The entry's url is set from the upload result and this key, which is what
                    // picUploadResult and joinPicUrls later read.
                    viewModel.imageList.value?.let { list ->
                        list.firstOrNull { it.imageUploadKey == imageKey }?.let { entry ->
                            entry.url = result.urlForState(imageKey)
                            viewModel.imageList.value = list
                        }
                    }
                }

            })
        }


    }

    /**
     * Adds nothing beyond the superclass handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every upload still running so that none keeps going after the screen is gone.
        UploadCosHelper.getInstance().cancelAll();
    }

}
