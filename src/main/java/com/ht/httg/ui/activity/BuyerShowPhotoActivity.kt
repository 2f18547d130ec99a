/*
 * Shows buyer-show photo sets in a two-column grid that loads in pages through requestViewModel
 * and is drawn by mAdapter. initView wires pull-to-refresh, load-more, the long press and the row
 * listeners, then starts the first load. initData observes page results, the results of deleting a
 * set and of switching its visibility, and two bus events that reload the first page.
 * ItemClickListener and ItemChildClickListener reach into this activity's viewModel,
 * requestViewModel and loadService, which is why those members are internal. loadService is
 * lateinit, so it must be bound before anything calls loadData or touches it.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.ext.splitList
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityBuyerShowPhotoBinding
import com.ht.httg.ext.bindFloatButton
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.initRefresh
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.ui.adapter.BuyerShowPhotoAdapter
import com.ht.httg.viewmodel.request.BuyerShowPhotoRequestViewModel
import com.ht.httg.viewmodel.state.BuyerShowPhotoViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService

class BuyerShowPhotoActivity :BaseActivity<BuyerShowPhotoViewModel, ActivityBuyerShowPhotoBinding>() {
    override fun layoutId(): Int = R.layout.activity_buyer_show_photo
    /**
     * Starts empty and is filled by updateRecyclerView from each page result; the same instance is
     * handed to both row listeners.
     */
    private val mAdapter: BuyerShowPhotoAdapter by lazy { BuyerShowPhotoAdapter(arrayListOf()) }
    internal val requestViewModel: BuyerShowPhotoRequestViewModel by viewModels()
    /**
     * Assigned in initView before the first loadData; the row listeners also show loading on it,
     * and the result observers hide it.
     */
    internal lateinit var loadService: LoadService<Any>
    override fun isContainBase(): Boolean = true

    /**
     * Bound to the layout through mDatabind.click, so its methods run from data-binding click
     * handlers.
     */
    inner class ClickProxy {
        /**
         * 点击编辑
         */
        fun toggleSelection() {
            if(mAdapter.deleteMode){
                viewModel.editLabel.set("")
            }else{
                viewModel.editLabel.set("")
            }
            // Delete mode affects every row, so the flag is flipped and the whole list is rebound
            // instead of a single item.
            mAdapter.setDeleteMode(!mAdapter.deleteMode)
            mAdapter.notifyDataSetChanged()
        }
        /**
         * 点击上传照片
         */
        fun openUpload(){
            // No result is read back here; a successful upload reloads the list through the bus
            // event observed in initData.
            startActivity(Intent(this@BuyerShowPhotoActivity, UploadBuyerShowActivity::class.java))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        showTitleBar("")
        mDatabind.click = ClickProxy()
        mDatabind.vm = viewModel
        loadService = bindLoadService(mDatabind.list.contentLayout)
        // A pull-to-refresh reloads from the first page.
        mDatabind.list.recycler.smartRefresh.initRefresh {
            loadData(false)
        }
        with(mDatabind.list.recycler.recyclerView){
            initRecyclerView(GridLayoutManager(this@BuyerShowPhotoActivity,2), mAdapter)
            // The gaps are converted from dp to px, so the spacing scales with screen density.
            addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5.0f),ConvertUtils.dp2px(10.0f),true,false))
            //浮动按钮
            bindFloatButton(this,mDatabind.list.floatBtn)
            // Passes true so the request continues paging and loadData skips the full-page loading
            // state.
            initLoadMoreFooter(mDatabind.list.recycler.recyclerView, this@BuyerShowPhotoActivity) {
                loadData(true)
            }
        }

        // Only taps on these three child ids reach ItemChildClickListener.
        mAdapter.addChildClickViewIds(R.id.iv_deleteSelected, R.id.cl_delete, R.id.tv_refuseReason)
        mAdapter.setOnItemChildClickListener(ItemChildClickListener(mAdapter, this))
        mAdapter.setOnItemClickListener(ItemClickListener(mAdapter, this))
        // A long press on a set opens its photos in the sorting page.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            startActivity(Intent(this, ImageSortActivity::class.java)
                .putStringArrayListExtra("MODEL_PHOTO_LIST", ArrayList(mAdapter.data[position].photos.splitList())))
            // Returning true consumes the long press, so the normal item click does not also fire.
            true
        }
        loadData(false)
    }
    //观察请求完成之后的数据
    override fun initData() {
        // Both bus events reload from the first page.
        LiveDataBus.getInstance().with("LIVEDATA_UPLOAD_BUYER_SHOW_SUCCESS").observe(this) {
            loadData(false)
        }
        LiveDataBus.getInstance().with("LIVEDATA_USER_PHOTO_SORT_SUCCESS").observe(this) {
            loadData(false)
        }
        requestViewModel.pageData.observe(this) {
            mDatabind.list.recycler.smartRefresh.x(it.isSuccess)

            // Uses totalNums when the result has it and otherwise counts only the items in this
            // page.
            viewModel.title.set("${it.totalNums ?: it.listData.size})")
            // Videos are joined onto photos with a semicolon, so the preview and sort pages see
            // them as part of the same list; for example, photos "a;b" with videos "v" become
            // "a;b;v".
            it.listData.forEach { tempData ->
                if(tempData.videos.isNotEmpty()){
                    tempData.photos = "${tempData.photos};${tempData.videos}"
                }
            }
            updateRecyclerView(it, mAdapter, loadService, mDatabind.list.recycler.recyclerView)
        }
        requestViewModel.deleteResult.observe(this) {
            // Hides the loading state the child-click listener showed, whether the delete
            // succeeded or not.
            loadService.showSuccess()
            if (it.isSuccess) {
                "".showToast()
                // The request returns the tapped position, so that same row is removed and the
                // title switches to the count left in the adapter; for example, deleting position
                // 2 of 5 leaves 4.
                it.position?.let { it1 ->
                    mAdapter.data.removeAt(it1)
                    mAdapter.notifyItemRemoved(it1)
                    viewModel.title.set("${mAdapter.data.size})")
                }
            } else {
                it.errorMsg.showToast()
            }
        }
        requestViewModel.closeResult.observe(this) {
            loadService.showSuccess()
            if (it.isSuccess) {
                "".showToast()
                it.position?.let { it1 ->
                    mAdapter.data[it1].cus_show = if(mAdapter.data[it1].cus_show == 1)  0 else 1
                    mAdapter.data[it1].notShow = false
                    // Only the changed row is rebound.
                    mAdapter.notifyItemChanged(it1)
                }
            } else {
                it.errorMsg.showToast()
            }
        }
    }
    private fun loadData(isLoadMore: Boolean) {
        // Only a first-page load covers the content with the loading state; load-more relies on
        // the footer.
        if (!isLoadMore) {
            loadService.showLoading()
        }
        requestViewModel.getBuyerShowPhotoData(isLoadMore)
    }
}
