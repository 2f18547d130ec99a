/*
 * Lets the user build a three-column grid of picture groups, pick or replace a group through a
 * dialog, delete groups and submit them. The list in viewModel.picList drives the grid: the dialog
 * callback and the delete handler change it and assign it back, and the observer in initData
 * pushes it into the adapter. Submitting checks the group count, turns every non-add entry into
 * JSON and hands it to requestViewModel. The uploadResult observer hides the loading state, which
 * needs loadService from initView; on success it posts a bus event and closes the screen.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityUploadImageBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.setupRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.UploadImageBean
import com.ht.httg.model.bean.UploadPicMultipleEntity
import com.ht.httg.suport.UploadCosHelper
import com.ht.httg.ui.adapter.PicUploadAdapter
import com.ht.httg.ui.dialog.UploadImageDialog
import com.ht.httg.viewmodel.request.UploadImageRequestViewModel
import com.ht.httg.viewmodel.state.UploadImageViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService

class UploadImageActivity : BaseActivity<UploadImageViewModel, ActivityUploadImageBinding>() {


    private var adapter: PicUploadAdapter? = null
    private lateinit var loadService: LoadService<Any>
    private val requestViewModel by viewModels<UploadImageRequestViewModel>()


    override fun getLayoutId(): Int = R.layout.activity_upload_image


    private fun showPicChooseDialog(
        position: Int, uploadPicMultipleEntity:
        UploadPicMultipleEntity
    ) {
        // Position 0 is the add tile, so a group picked from it is appended; any other position
        // replaces that group in place. Assigning the same list back to value makes the observer
        // redraw the grid.
        val dialog = UploadImageDialog.newInstance(uploadPicMultipleEntity) {
            val picLis = viewModel.picList.value ?: return@newInstance
            if (position == 0) {
                picLis.add(it)
            } else {
                picLis[position] = it
            }
            viewModel.picList.value = picLis
        }
        dialog.show(supportFragmentManager, "UploadImageDialog")
    }


    inner class UploadSubmitter {

        /**
         * Both counts include the add entry at index 0, so 4 means three real groups and 2 means
         * one. For example, [add, a, b] has size 3 and is refused on a first upload but passes
         * later.
         */
        fun submit() {
            if (viewModel.editable.get()) {
                if ((viewModel.picList.value?.size ?: 0) < 4) {
                    showToast("首次至少选择3组照片")
                    return
                }
            }
            if ((viewModel.picList.value?.size ?: 0) < 2) {
                showToast("至少选择1组照片")
                return
            }
            val picList = viewModel.picList.value
            if (picList != null) {
                showLoading(loadService)
                val uploadImageList = ArrayList<UploadImageBean>()
                for (entity in picList) {
                    // item type 0 is the add entry, not a picture
                    if (entity.itemType != 0) {
                        uploadImageList.add(
                            UploadImageBean(
                                entity.imageTitle,
                                entity.url
                            )
                        )
                    }
                }
                requestViewModel.uploadImage(GsonUtils.toJson(uploadImageList))
            }

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        initToolbar("上传主图/详情页作品")
        mDatabind.setEventHandler(UploadSubmitter())
        loadService = bindLoadService(mDatabind.root)
        // The example row leads to the photo and cover rules.
        findViewById<View>(R.id.tv_example).setOnClickListener { startActivity(Intent(this, ImageDescActivity::class.java)) }
        // A missing key counts as a first upload, which applies the stricter minimum.
        viewModel.editable.set(intent.extras?.getBoolean("MODEL_ZHUTU_IS_FIRST", true))
        // Each tile's side is the screen width minus 44dp of spacing, split three ways: 1080px at
        // 3x density gives (1080 - 132) / 3 = 316px.
        val dValues = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44f)) / 3
        adapter = PicUploadAdapter(dValues, ArrayList())
        mDatabind.recyclerView.setupRecyclerView(
            GridLayoutManager(this, 3),
            adapter!!
        )
        mDatabind.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(5f),
                ConvertUtils.dp2px(10f), true, false
            )
        )
        adapter!!.addChildClickViewIds(R.id.deleteImg, R.id.choosePicture)
        // The lambda's adapter parameter shadows the field, so the field is reached through
        // this.adapter.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.choosePicture -> {
                    showPicChooseDialog(position, this.adapter!!.data[position])
                }

                R.id.deleteImg -> {
                    val item = this.adapter!!.getItem(position)
                    // A stored file is removed only when the item has an upload key; items without
                    // one are just dropped from the list.
                    if (item.imageUploadKey.isNotEmpty()) {
                        UploadCosHelper.getInstance().deleteFile(item.imageUploadKey)
                    }
                    viewModel.picList.value?.let { picLis ->
                        picLis.removeAt(position)
                        viewModel.picList.value = picLis
                    }
                }
            }

        }

        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (position == 0) {
                showPicChooseDialog(0, UploadPicMultipleEntity(1))
            } else {
                // One entry's url holds all its images as a single string, split here into the
                // list the viewer takes.
                val listString = this.adapter!!.data[position].url.splitList() as ArrayList<String>
                val intent = Intent(this, ImageLookActivity::class.java)
                intent.putExtra("LOOK_IMAGE_LIST", listString)
                startActivity(intent)
            }
        }
    }

    @Suppress("INVISIBLE_SETTER")
    override fun initData() {
        viewModel.picList.observe(this, Observer {
            adapter?.setList(it)
            adapter?.notifyDataSetChanged()
        })

        requestViewModel.uploadResult.observe(this, Observer {
            loadService.showSuccess()
            // On failure the screen stays open with the list intact, so the user can submit again.
            if (it.isSuccess) {
                showToast("上传成功,等待审核")
                LiveDataBus.get()
                    .with("LIVEDATA_UPLOAD_ZHUTU_SUCCESS")
                    .postValue(null)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    override fun isContainBase(): Boolean {
        return true
    }
}
