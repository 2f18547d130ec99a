/*
 * Shows the photo URLs passed in the "MODEL_PHOTO_LIST" extra in a four-column grid and lets the
 * user reorder them by long-press dragging. Each drag step swaps entries in that same list and
 * writes it back into i().images, so the screen keeps one working copy of the order. Submitting
 * sends that order as one joined string through requestViewModel. The reply arrives through
 * sortResultLiveData, observed in initData. On success the same joined string is posted on the
 * "LIVEDATA_USER_PHOTO_SORT_SUCCESS" bus key and the page closes.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityImageSortBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.joinStrings
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ui.adapter.ImgSortAdapter
import com.ht.httg.viewmodel.request.ImgSortRequestViewModel
import com.ht.httg.viewmodel.state.ImageSortViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService
import java.util.Collections

/**
 * 描述　: 照片排序页面
 */
class ImageSortActivity : BaseActivity<ImageSortViewModel, ActivityImageSortBinding>() {
    /** 请求ViewModel */
    private val requestViewModel by viewModels<ImgSortRequestViewModel>()

    /**
     * Assigned in initView; submit shows loading on it and the result observer clears it, so it
     * must be bound before any submit.
     */
    private lateinit var loadsir: LoadService<Any>

    /** 适配器 */
    private val mImgAdapter: ImgSortAdapter by lazy { ImgSortAdapter(mutableListOf()) }

    override fun getLayoutId() = R.layout.activity_image_sort

    override fun isContainBase() = true

    override fun initData() {
        requestViewModel.sortResultLiveData.observe(this, Observer {
            // Runs first on both outcomes, so the loading state set in submit is always cleared.
            loadsir.showSuccess()
            if (it.isSuccess) {
                showToast("排序修改成功")
                // Posts the submitted order, not the server reply, so listeners receive the same
                // joined string that was sent.
                LiveDataBus.getInstance().with("LIVEDATA_USER_PHOTO_SORT_SUCCESS")
                    .postValue(i().images.get().joinStrings())
                finish()
            } else showToast(it.errorMsg)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("照片排序")
        mDatabind.setProxyClick(SortClick())
        loadsir = mDatabind.root.bindLoadService()
        // May be null if the extra is missing; the null case reaches i().images and the adapter
        // unchanged.
        val photoList = intent.extras?.getStringArrayList("MODEL_PHOTO_LIST")
        i().images.set(photoList)
        val mRecyclerView = mDatabind.recyclerView
        mRecyclerView.initSwipeRecyclerView(GridLayoutManager(this, 4), mImgAdapter)
        mRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(2.5f), SizeUtils.dp2px(5f), true, false
            )
        )
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // Dragging needs at least two photos; this also keeps onMove from reaching
            // Collections.swap with a null list.
            override fun isLongPressDragEnabled() = (photoList?.size ?: 0) > 1

            /**
             * 判断触发拖拽事件的方法（网格布局支持上下左右拖拽，线性布局支持上下拖拽）
             */
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val layoutManager = recyclerView.layoutManager
                return if (layoutManager is GridLayoutManager) {
                    //1.第一个参数指定允许的拖动方向为上下左右；
                    //2.第二个参数表示允许的滑动方向，传0表示不允许。
                    makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                        0
                    )
                } else {
                    //1.第一个参数指定允许的拖动方向只能是上下；
                    //2.第二个参数同样表示允许的滑动方向，传0表示不允许；
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                }
            }

            // Called for each position the dragged item passes, so one long drag produces many
            // calls with nearby positions.
            override fun onMove(recyclerView: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = vh.absoluteAdapterPosition
                val to = target.absoluteAdapterPosition
                //拖动时不断交换数据，从而实现排序
                if (from < to) {
                    for (i in from until to) {
                        Collections.swap(photoList, i, i + 1)
                    }
                } else {
                    for (i in from downTo to + 1) {
                        Collections.swap(photoList, i, i - 1)
                    }
                }
                // Written back after every step so submit always reads the current order.
                i().images.set(photoList)
                mImgAdapter.notifyItemMoved(from, to)
                return true
            }

            // Left empty because getMovementFlags allows no swipe direction.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
            }
        })
        touchHelper.attachToRecyclerView(mDatabind.recyclerView)
        mImgAdapter.setList(photoList)
    }

    inner class SortClick {
        fun submit() {
            // Cleared by the sortResultLiveData observer in initData when the reply arrives.
            loadsir.showLoading()
            requestViewModel.sortPhotoImg(i().images.get().joinStrings())
        }
    }
}
