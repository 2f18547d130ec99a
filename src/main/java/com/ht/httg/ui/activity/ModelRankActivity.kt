/*
 * Shows a ranked list of models. On start it sets up the status page and the list, then requests
 * data using the day range, sort key and rank type held in the state view model. The request view
 * model's rankResult is observed in initData: each result closes the loading page and then either
 * fills three header slots and the list, or shows a toast. ProxyClick actions bound in the layout
 * change one filter and call loadData again, so every reload reads all three filters afresh. Taps
 * on a header slot or a list row open the detail screen.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityModelRankBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initNoMoreFooter
import com.ht.httg.ext.initPinkStatusBar
import com.ht.httg.ext.initSwipeRecyclerView
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ui.adapter.ModelRankAdapter
import com.ht.httg.ui.popup.ItemChoicePopup
import com.ht.httg.viewmodel.request.ModelRankRequestViewModel
import com.ht.httg.viewmodel.state.ModelRankViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService

/**
 * 说明：模特排行榜
 */
class ModelRankActivity : BaseActivity<ModelRankViewModel, ActivityModelRankBinding>() {

    /**
     * Starts empty and only gets rows through setList in the rankResult observer.
     */
    private val modelRankAdapter: ModelRankAdapter by lazy { ModelRankAdapter(arrayListOf()) }
    /**
     * Assigned in initView before loadData runs; loadData and the observer both call into it.
     */
    private lateinit var loadsir: LoadService<Any?>//状态页配置类
    private val requestViewModel: ModelRankRequestViewModel by viewModels()


    override fun getLayoutId(): Int {
        return R.layout.activity_model_rank
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleBar("排行榜", true, R.color.mainPinkColor)
        mDatabind.viewModel = viewModel
        mDatabind.click = ProxyClick()

        //状态页配置
        loadsir = mDatabind.root.bindLoadService()
        //初始化recyclerView
        mDatabind.rvModelRank.let {
            it.initSwipeRecyclerView(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), modelRankAdapter)
            it.addItemDecoration(RecycleViewDivider(1, 1, 0, 1, SizeUtils.dp2px(15f)))
            //设置加载尾布局
            it.initNoMoreFooter(this)
        }
        // Item点击监听
        modelRankAdapter.setOnItemClickListener { _, _, position ->
            startDetail(modelRankAdapter.data[position].user_id)
        }

        // Runs last in initView so loadsir and the adapter already exist when showLoading is
        // called and results arrive.
        loadData()
    }

    private fun loadData() {
        // The loading page stays up until the next rankResult emission, which calls showSuccess
        // whether the request succeeded or failed.
        loadsir.showLoading()
        requestViewModel.getModelRankList(
            viewModel.dayRange.get(),
            viewModel.sortKey.get(),
            viewModel.rankType.get()
        )
    }

    /**
     * A null id does nothing, for example when an empty header slot is tapped.
     */
    private fun startDetail(user_id: String?) {
        if (user_id != null) {
            startActivity(Intent(this, ModelDetailActivity::class.java).apply {
                putExtra("USER_ID", user_id)
            })
        }
    }

    override fun isContainBase(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        initPinkStatusBar()
    }

    override fun initData() {
        requestViewModel.rankResult.observe(this, { resultState ->
            loadsir.showSuccess()
            // On failure the header slots and the list keep the previous result.
            if (resultState.isSuccess) {
                //请求成功
                val list = resultState.data
                // The first three entries go to the header slots and only the rest to the list.
                // Header slots without an entry are emptied; with three or fewer entries the
                // list gets nothing.
                val rows = list.orEmpty()
                // With fewer than three entries, take returns only the entries that exist.
                rows.take(3).forEach {
                    // Edits the entry in place, appending the order unit and prefixing the price
                    // with the currency sign, once only.
                    if (it.send_order_num?.endsWith("单") != true) it.send_order_num += "单"
                    if (it.total_price?.startsWith("￥") != true) it.total_price = "￥${it.total_price}"
                }
                viewModel.orderRank.set(rows.getOrNull(0))
                viewModel.valueRank.set(rows.getOrNull(1))
                viewModel.paidRank.set(rows.getOrNull(2))
                modelRankAdapter.setList(rows.drop(3))
                // The first argument is true only when the response had no rows. A response of
                // exactly three rows passes false even though the list shows nothing.
                mDatabind.rvModelRank.loadMoreFinish(list.isNullOrEmpty(), false)
            } else {
                //请求失败
                showToast(resultState.errorMsg)
            }
        })
    }

    inner class ProxyClick {

        fun sortByCommission() {
            // The key is sent as given with the next request, together with the current day range
            // and rank type.
            viewModel.sortKey.set("commission")
            loadData()
        }
        fun sortByOrderNum() {
            viewModel.sortKey.set("order_num")
            loadData()
        }

        fun chooseDate() {
            ItemChoicePopup(this@ModelRankActivity, "近7天", "近30天") {
                // Any choice other than "近7天" sets the range to "30".
                if (it == "近7天") {
                    viewModel.dayRange.set("7")
                } else {
                    viewModel.dayRange.set("30")
                }
                loadData()
            }.showAsDropDown(mDatabind.tvDateRange)
        }

        fun chooseTaskType() {
            ItemChoicePopup(this@ModelRankActivity, "寄拍佣金", "赠拍价值") {
                // "赠拍价值" maps to "1"; any other choice, including "寄拍佣金", maps to "2".
                if (it == "赠拍价值") {
                    viewModel.rankType.set("1")
                } else {
                    viewModel.rankType.set("2")
                }
                loadData()
            }.showAsDropDown(mDatabind.tvTaskType)
        }

        /**
         * The first slot holds row 0, the second row 1 and the third row 2, as set in the
         * observer.
         */
        fun openFirstDetail() {
            startDetail(viewModel.orderRank.get()?.user_id)
        }

        fun openSecondDetail() {
            startDetail(viewModel.valueRank.get()?.user_id)
        }

        fun openThirdDetail() {
            startDetail(viewModel.paidRank.get()?.user_id)
        }


    }

}
