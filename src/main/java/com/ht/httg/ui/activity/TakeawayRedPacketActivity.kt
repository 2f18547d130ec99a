/*
 * Shows a list of red packet entries from TakeawayRedPacketRequestViewModel, with a LoadSir
 * LoadService over the container switching between loading, empty, error and content states.
 * initView creates the LoadService, wires the adapter's click handler and starts the first load,
 * and createObserver turns each result into a LoadService state and fills the adapter. loadData
 * calls showLoading on loadSir, so it must not run before initView has assigned it. Tapping an
 * item calls shareToWeixin with the item's gh_id and xcx_path, then logs the item's spm.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityTakeawayRedPacketBinding
import com.ht.httg.ext.bindLoadServiceWithRetry
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.shareToWeixin
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.TakeawayRedPacketResponse
import com.ht.httg.ui.adapter.TakeawayRedPacketAdapter
import com.ht.httg.viewmodel.request.TakeawayRedPacketRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 外卖红包页面
 */
class TakeawayRedPacketActivity :
    BaseActivity<BaseViewModel, ActivityTakeawayRedPacketBinding>() {
    
    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes; it
     * supplies both the list data and the visit log call.
     */
    private val viewModel: TakeawayRedPacketRequestViewModel by viewModels()
    /**
     * lateinit and assigned in initView; any access before that, including through loadData,
     * throws.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * Starts empty; createObserver replaces its contents only on a successful, non-empty result.
     */
    private val adapter by lazy { TakeawayRedPacketAdapter(arrayListOf()) }
    
    override fun getLayoutId(): Int = R.layout.activity_takeaway_red_packet
    
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(2131100083)
            statusBarDarkFont(false)
            navigationBarColor(2131100072)
            navigationBarDarkIcon(false)
            fitsSystemWindows(false)
            init()
        }
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            // 设置点击事件处理器
            click = BackAction()

            // Retry runs the whole load again, which first puts the container back into the
            // loading state.
            loadSir = mDatabind.container.bindLoadServiceWithRetry {
                loadData()
            }

            // 初始化RecyclerView
            val recyclerView = mDatabind.rv
            val linearLayoutManager = LinearLayoutManager(this@TakeawayRedPacketActivity)

            // Here adapter is the listener's parameter, which shadows the field; the cast is
            // nullable, so a null entry does nothing.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as TakeawayRedPacketResponse?
                item?.let {
                    // The trailing block branches on app_type, and only the two values checked
                    // below lead to any action; any other value does nothing inside the block.
                    shareToWeixin(this@TakeawayRedPacketActivity, it.gh_id, it.xcx_path) {
                        if (it.app_type == "meituan"){
                            // app_url is launched only when the package checked here is installed;
                            // otherwise a toast asks the user to install it.
                            val isInstalled = AppUtils.isAppInstalled("com.meituan.group")
                            if (isInstalled){
                                val mIntent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(it.app_url)
                                    )
                                // NEW_TASK lets the target app open in its own task instead of
                                // this activity's task.
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(mIntent)
                            }else{
                                "请先安装微信或者美团客户端".showToast()
                            }
                        }else if (it.app_type == "elm"){
                            val isInstalled = AppUtils.isAppInstalled("me.ele")
                            if (isInstalled){
                                val mIntent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(it.app_url)
                                    )
                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(mIntent)
                            }else{
                                "请先安装微信或者饿了么客户端".showToast()
                            }
                        }
                    }
                    // Runs after shareToWeixin returns, for every tapped item that is not null.
                    viewModel.visitLog(it.spm)
                }
            }
            recyclerView.initRecyclerView(linearLayoutManager, adapter)
            // The 7.5 dp spacing is converted to pixels; the other arguments are passed to
            // SpaceItemDecoration unchanged.
            recyclerView.addItemDecoration(SpaceItemDecoration(0, SizeUtils.dp2px(7.5F),false,true))

            // 加载数据
            loadData()
        }
    }
    
    /**
     * 加载数据
     */
    private fun loadData() {
        // Loading is shown before the request, so an empty or error page left by an earlier result
        // is replaced.
        loadSir.showLoading()
        viewModel.fetchRedPacketData()
    }
    
    override fun createObserver() {
        // 观察红包数据结果
        viewModel.redPacketDataResult.observe(this) { result ->
            if (result.isSuccess) {
                // Success with null or empty data shows the empty page and keeps whatever items
                // the adapter already held.
                if (result.data.isNullOrEmpty()) {
                    loadSir.showEmpty()
                } else {
                    loadSir.showSuccess()
                    // toMutableList builds a new list, so the adapter gets its own mutable copy.
                    adapter.setNewInstance(result.data?.toMutableList())
                }
            } else {
                // The error page shows errorMsg, and its retry runs loadData again.
                loadSir.showError(result.errorMsg) { loadData() }
            }
        }
    }
    
    /**
     * Bound to the layout as click; close simply finishes the activity.
     */
    inner class BackAction {
        fun close() {
            finish()
        }
    }
}
