/*
 * Shows a user's ZhongCao items in a two-column grid and lets the viewer delete them, flip their
 * public flag, read a refusal reason or open an item in BuyerShowVideoLookActivity. Items come
 * either preloaded from the fragment arguments or from ModelZhongCaoRequestViewModel, whose
 * LiveData results are observed in initView() and applied to the adapter by row position. The
 * ZhongCaoViewModel state holds the arguments and the last known total, and every change to that
 * total is posted to the bus. Bus events switch delete mode on and off and trigger full reloads.
 */
package com.ht.httg.ui.fragment.photo

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.FragmentModelListBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initLoadMoreFooter
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.model.bean.ZhongCao
import com.ht.httg.ui.activity.BuyerShowVideoLookActivity
import com.ht.httg.ui.adapter.ModelZhongCaoAdapter
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.viewmodel.request.ModelZhongCaoRequestViewModel
import com.ht.httg.viewmodel.state.ZhongCaoViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService

class ModelZhongCaoFragment : BaseFragment<ZhongCaoViewModel, FragmentModelListBinding>() {
    /**
     * Created on first use with an empty list; rows are filled either by setList from the
     * arguments or by the observer of the fetch results.
     */
    private val adapterDelegate by lazy { ModelZhongCaoAdapter(arrayListOf()) }

    /**
     * Scoped to this fragment by viewModels(), so its LiveData results outlive view rebuilds while
     * the fragment instance lives.
     */
    private val taskRequest: ModelZhongCaoRequestViewModel by viewModels()
    private val zhongCaoAdapter: ModelZhongCaoAdapter
        get() = adapterDelegate

    private val zhongCaoRequestViewModel: ModelZhongCaoRequestViewModel
        get() = taskRequest

    /**
     * 错误状态提示视图
     */
    private lateinit var loadService: LoadService<Any>

    /**
     * Posts the total on the bus under LIVEDATA_REFRESH_ZC_TAB_COUNT; any observer of that key
     * gets it.
     */
    private fun notifyTabCount(count: Int) {
        LiveDataBus.get().with("LIVEDATA_REFRESH_ZC_TAB_COUNT").postValue(count)
    }

    override fun layoutId(): Int = R.layout.fragment_model_list

    /**
     * 获取传递过来的参数
     */
    private fun initArguments() {
        // Bundle.getInt returns 0 when the key is absent, so pageIndex is set whenever arguments
        // exist; the value is passed as the third argument of every fetch.
        arguments?.getInt("USER_FROM_TYPE")?.let {
            stateViewModel.pageIndex.set(it)
        }
        // A missing USER_ID leaves keyword unchanged.
        arguments?.getString("USER_ID")?.let {
            stateViewModel.keyword.set(it)
        }
        // May store null, which the isNullOrEmpty check in initView(Bundle?) handles.
        stateViewModel.zhongCaoList.set(arguments?.getParcelableArrayList<ZhongCao>("MODEL_ZHONGCAO_DATA"))

    }

    override fun initView(savedInstanceState: Bundle?) {
        //绑定loadsir
        loadService = bindLoadService(mDatabind.rv)
        initArguments()
        //初始化recyclerView
        mDatabind.rv.initRecyclerView(GridLayoutManager(context, 2), zhongCaoAdapter)
        //初始化间距
        mDatabind.rv.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(5.0f), ConvertUtils.dp2px(10.0f), true, false))
        // Only these three child views report clicks to the listener below.
        zhongCaoAdapter.addChildClickViewIds(
            R.id.iv_photo_album_input,
            R.id.iv_photo_album_delete,
            R.id.tv_photo_album_error_message
        )
        zhongCaoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_photo_album_error_message -> {//审核失败
                    // The dialog opens only when the row's state equals "3"; for other states the
                    // click does nothing.
                    if (zhongCaoAdapter.data[position].state == "3") {
                        TextTipOneButtonDialog.factory.newInstance(
                            "",
                            zhongCaoAdapter.data[position].refuse_reason
                        ).show(childFragmentManager, "TextTipOneButtonDialog")
                    }
                }

                R.id.iv_photo_album_delete -> {//删除
                    // showLoading stays until the deleteResult observer calls showSuccess.
                    loadService.showLoading()
                    zhongCaoRequestViewModel.deleteZhongCao(
                        zhongCaoAdapter.data[position].id,
                        position
                    )
                }

                R.id.iv_photo_album_input -> {//公开和不公开
                    // The flag sent is the opposite of cus_show: "1" sends 0, any other value
                    // sends 1; the closePhotoResult observer then flips the local copy.
                    if (zhongCaoAdapter.data[position].cus_show == "1") { //公开状态变为不公开
                        loadService.showLoading()
                        zhongCaoRequestViewModel.closeBuyerShowPhoto(
                            zhongCaoAdapter.data[position].id,
                            0,
                            position
                        )
                    } else {//不公开 到 公开
                        loadService.showLoading()
                        zhongCaoRequestViewModel.closeBuyerShowPhoto(
                            zhongCaoAdapter.data[position].id,
                            1,
                            position
                        )
                    }
                }
            }
        }
        // The third extra is always 2 for rows opened from this list.
        zhongCaoAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    context,
                    BuyerShowVideoLookActivity::class.java
                ).putExtra("VIDEO_URL", zhongCaoAdapter.data[position].videos)
                    .putExtra("BUYER_SHOW_VIDEO_PHOTO_ID", zhongCaoAdapter.data[position].id)
                    .putExtra("BUYER_SHOW_VIDEO_PHOTO_TYPE", 2)
            )
        }
        //初始化加载更多footer
        context?.let {
            // Load-more fetches pass false as the first argument, while first loads and reloads
            // pass true.
            mDatabind.rv.initLoadMoreFooter(it) {//加载更多
                zhongCaoRequestViewModel.fetchZhongCaoList(
                    false,
                    stateViewModel.keyword.get(),
                    stateViewModel.pageIndex.get()
                )
            }
        }
        // Preloaded rows skip the network; with none, a fetch runs only when keyword is non-empty,
        // otherwise the empty view is shown at once.
        if (stateViewModel.zhongCaoList.get().isNullOrEmpty()) { //传入的数据为空
            if (stateViewModel.keyword.get().isNotEmpty()) {
                zhongCaoRequestViewModel.fetchZhongCaoList(
                    true,
                    stateViewModel.keyword.get(),
                    stateViewModel.pageIndex.get()
                )
            } else{
                loadService.showEmpty("")
            }
        } else {
            zhongCaoAdapter.setList(stateViewModel.zhongCaoList.get())
        }


    }

    /**
     * Registers all observers with this fragment as lifecycle owner, so results and bus events are
     * dropped once it is destroyed.
     */
    override fun initView() {
        //观察数据
        zhongCaoRequestViewModel.zhongCaoList.observe(this, Observer { resultState ->
            if (resultState.isSuccess == true) {
                // The tab count is posted only on success and only when the total changed; a null
                // total counts as 0.
                if (stateViewModel.count.get() != resultState.totalNums) {
                    notifyTabCount(resultState.totalNums ?: 0)
                    stateViewModel.count.set(resultState.totalNums ?: 0)
                }
            }

            //标记自己的作品
            if (stateViewModel.keyword.get() == stateViewModel.userInfo.get()?.user_id) {
                // Rows are marked isSelf when the list belongs to the logged-in user, that is when
                // keyword equals the stored user_id.
                resultState.listData.forEach {
                    it.isSelf = true
                }
            }
            updateRecyclerView(resultState, zhongCaoAdapter, loadService, mDatabind.rv)
        })
        //监听删除状态变化
        zhongCaoRequestViewModel.deleteResult.observe(this, Observer { resultState ->
            loadService.showSuccess()
            if (resultState.isSuccess) {
                val position = resultState.position
                showToast("")
                if (position != null) {
                    // Removes by the position captured at click time, then notifies only that row
                    // so later rows shift up.
                    zhongCaoAdapter.data.removeAt(position)
                    zhongCaoAdapter.notifyItemRemoved(position)
                    // The server's total less this one; the loaded rows when no total came yet.
                    stateViewModel.count.set(if (stateViewModel.count.get() > 0) stateViewModel.count.get() - 1 else zhongCaoAdapter.data.size)
                    // Posts the new total after each successful delete: a total of 12 becomes 11,
                    // while a total of 0 with 4 rows left posts 4.
                    notifyTabCount(stateViewModel.count.get())
                }
            } else {
                showToast(resultState.errorMsg)
            }

        })
        //监听公开和不公开
        zhongCaoRequestViewModel.closePhotoResult.observe(this, Observer { resultState ->
            loadService.showSuccess()
            if (resultState.isSuccess) {
                val position = resultState.position
                showToast("")
                if (position != null) {
                    // Toggles only the local copy: "1" becomes "0", any other value becomes "1".
                    zhongCaoAdapter.data[position].cus_show =
                        if ((zhongCaoAdapter.data[position].cus_show) == "1") "0" else "1"
                    // Clears notShow on the changed row before it is rebound.
                    zhongCaoAdapter.data[position].notShow = false
                    zhongCaoAdapter.notifyItemChanged(position)
                }
            } else {
                showToast(resultState.errorMsg)
            }

        })
        LiveDataBus.get().with("LIVEDATA_EDIT_PHOTO_ACTION").observe(this) {
            // Delete mode applies to all rows, so the whole list is rebound.
            zhongCaoAdapter.setShowDelete(true)
            zhongCaoAdapter.notifyDataSetChanged()
        }
        LiveDataBus.get().with("LIVEDATA_EDIT_CANCEL_PHOTO_ACTION").observe(this) {
            zhongCaoAdapter.setShowDelete(false)
            zhongCaoAdapter.notifyDataSetChanged()
        }
        // A finished upload reloads from the start with the same keyword and pageIndex values.
        LiveDataBus.get().with("LIVEDATA_UPLOAD_ZHONGCAO_SUCCESS").observe(this) {
            zhongCaoRequestViewModel.fetchZhongCaoList(true, stateViewModel.keyword.get(), stateViewModel.pageIndex.get())
        }
        // Any model detail refresh event also reloads the list from the start.
        LiveDataBus.get().with("LIVEDATA_MODEL_DETAIL_REFRESH").observe(this) {
            zhongCaoRequestViewModel.fetchZhongCaoList(true, stateViewModel.keyword.get(), stateViewModel.pageIndex.get())
        }
    }
}
