/*
 * Collects a dispute appeal for one order: an explanation of up to 50 characters and up to five
 * pictures, then sends both through the view model's appealOrder. The view model's picList is the
 * one list behind the picture grid. Entry 0 is the add tile and picks are appended after it. Each
 * pick is uploaded to the store, and its progress and final URL are written back onto its own
 * entry. Every change is set back into picList, whose observer redraws the grid, and the submitted
 * URLs are read from that same list. A successful appeal raises refreshOrderEvent and closes the
 * page, and leaving the page cancels uploads still running.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.DialogOrderDisputeBinding
import com.ht.httg.eventViewModel
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.buildUploadPath
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.joinPicUrls
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.urlForState
import com.ht.httg.model.bean.OrderInfoResponse
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.model.enmu.UploadType
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.dialog.PicChooseDialog
import com.ht.httg.viewmodel.request.OrderDisputeDialogRequestViewModel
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
 *  Desc: 纠纷申诉 (the dispute form of OrderDisputeDialog as a page, opened from the order list)
 *  Extras: ORDER_ID, ORDER_INFO (its dispute_id goes with the appeal).
 */
class OrderDisputeActivity : BaseActivity<OrderDisputeDialogRequestViewModel, DialogOrderDisputeBinding>() {

    private var orderId: String = ""
    /**
     * Null when ORDER_INFO is absent or carries no dispute_id; it is passed to appealOrder as it
     * is.
     */
    private var disputeId: String? = null
    private var picAdapter: PicUploadAdapter? = null
    private lateinit var loadService: LoadService<Any>
    /**
     * Read by both the input filter and the counter text, so the two always agree.
     */
    private val maxLength = 50

    override fun getLayoutId(): Int = R.layout.dialog_order_dispute

    override fun isContainBase(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("纠纷申诉")
        // The loading state shown while the appeal is sent covers the whole page root.
        loadService = bindLoadService(mDatabind.root)
        orderId = intent.getStringExtra("ORDER_ID").orEmpty()
        disputeId = intent.getParcelableExtra<OrderInfoResponse>("ORDER_INFO")?.dispute_id

        // The filter cuts typed or pasted text at maxLength, so the counter never goes past
        // "50/50".
        mDatabind.etDisputeContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        mDatabind.tvDisputeEditCount.text = "0/$maxLength"
        mDatabind.etDisputeContent.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mDatabind.tvDisputeEditCount.text = "${s.length}/$maxLength"
                }
            }
        })

        // Tile width is the screen width minus 60dp, split three ways: on a 1080px screen at
        // density 3 that is (1080 - 180) / 3 = 300px per tile.
        picAdapter = PicUploadAdapter((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)) / 3, ArrayList(), false)
        mDatabind.rvDisputePic.initRecyclerView(GridLayoutManager(this, 3), picAdapter!!)
        mDatabind.rvDisputePic.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5f), ConvertUtils.dp2px(5f), true, false))
        picAdapter?.apply {
            addChildClickViewIds(R.id.rfw_remove)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.rfw_remove) {
                    // The picture is removed from the store as well as from the list.
                    val item = adapter.getItem(position) as UploadPicMultipleEntity
                    // An entry with an empty upload key has nothing in the store to delete, so
                    // only the list changes.
                    if (item.imageUploadKey.isNotEmpty()) {
                        UploadCosHelper.instance.deleteFile(item.imageUploadKey)
                    }
                    adapter.removeAt(position)
                    adapter.notifyItemChanged(position)
                }
            }
            // Entry 0 is the add tile; six entries means five pictures already chosen.
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    // The size counts the add tile too, so five pictures plus the tile give 6 and
                    // the chooser stays closed.
                    if ((mViewModel.picList.value?.size ?: 0) >= 6) {
                        showToast("最多选择五张图片")
                    } else {
                        showPicChooser()
                    }
                }
            }
        }

        mDatabind.tvDisputeCancel.setOnClickListener { finish() }
        mDatabind.tvDisputeSubmit.setOnClickListener {
            val text = mDatabind.etDisputeContent.text.toString()
            // Nothing is sent for an empty explanation; text made only of spaces is not empty and
            // passes.
            if (text.isEmpty()) {
                showToast("请输入申诉说明")
                return@setOnClickListener
            }
            // Shown before the call; the appealOrderResult observer hides it again on either
            // outcome.
            showLoading(loadService)
            // The picture URLs are read from picList as it stands at the tap and joined with
            // commas.
            mViewModel.appealOrder(orderId, disputeId, text, mViewModel.picList.value.joinPicUrls(","))
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    override fun initData() {
        // The adapter shares the view model's list, so a removed picture is not submitted.
        mViewModel.picList.observe(this) {
            picAdapter?.data = it
            // Every tile is redrawn because progress updates set the same list again, with no
            // record of which entry changed.
            picAdapter?.notifyDataSetChanged()
        }
        mViewModel.appealOrderResult.observe(this) {
            // Clears the loading state for success and failure alike, before any toast.
            loadService.showSuccess()
            if (it.isSuccess) {
                showToast("提交申诉成功")
                // Set before finish so observers of refreshOrderEvent receive it while this page
                // closes.
                eventViewModel.refreshOrderEvent.value = true
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun showPicChooser() {
        PicChooseDialog.newInstance {
            if (it == 1) {
                // Choice 1 opens the mixed picker, whose result arrives in this callback; choice 2
                // opens the gallery, whose result comes back through onActivityResult.
                PictureSelectHelper.openMixedMedia(this, callback = object : SimpleResultCallback() {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let { list -> uploadSelectedImages(list) }
                    }
                })
            } else if (it == 2) {
                // The third argument is how many more fit: the tile and two pictures give size 3,
                // so 6 - 3 = 3 more may be picked.
                PictureSelectHelper.openImageGallery(this, 1, 6 - (mViewModel.picList.value?.size ?: 1), 2)
            }
        }.show(supportFragmentManager, "PicChooseDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results with request code 188 or 909 are taken, and their picks go
        // through the same upload path as the mixed-picker callback.
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            uploadSelectedImages(PictureSelector.obtainSelectorList(data))
        }
    }

    /**
     * Each pick is appended, then uploaded; progress and the final URL are written back to the
     * entry that carries the same upload key.
     */
    private fun uploadSelectedImages(selectedMedia: ArrayList<LocalMedia>) {
        for (index in selectedMedia.indices) {
            // Each pick gets a new key; it names the upload in the store and is the only link
            // between the upload callbacks and the list entry.
            val imageUploadKey = buildUploadPath(UploadType.ORDER_REPORT_IMAGE)
            val pathStr = PictureSelectHelper.resolveUploadPath(this, imageUploadKey, selectedMedia[index])
            mViewModel.picList.value?.let { list ->
                list.add(UploadPicMultipleEntity(1, pathStr).apply {
                    // The apply block runs before add, so list.size is still the size before this
                    // pick; a size of 1 (only the add tile) makes the first picture the cover.
                    isCover = list.size == 1
                    this.imageUploadKey = imageUploadKey
                })
                // Setting the same list back makes picList notify its observer, so the new tile
                // shows at once.
                mViewModel.picList.value = list
            }
            // Two callbacks follow: progress as (current, max), then the upload outcome.
            UploadCosHelper.instance.uploadFile(pathStr, imageUploadKey, { current, max ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // lifecycleScope moves the work onto the main thread, where picList is set,
                    // and stops it once the page is destroyed.
                    val list = mViewModel.picList.value ?: return@launch
                    // The entry is found by key rather than by position, because removals shift
                    // positions; an entry already removed is not found and the update is dropped.
                    list.firstOrNull { e -> e.imageUploadKey == imageUploadKey }?.let { entry ->
                        entry.progress = current
                        entry.total = max
                        mViewModel.picList.value = list
                    }
                }
            }, {
                lifecycleScope.launch(Dispatchers.Main) {
                    val list = mViewModel.picList.value ?: return@launch
                    list.firstOrNull { e -> e.imageUploadKey == imageUploadKey }?.let { entry ->
                        entry.url = urlForState(it, imageUploadKey)
                        mViewModel.picList.value = list
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every upload still running through the shared helper once the page is gone.
        UploadCosHelper.instance.cancelAll()
    }
}
