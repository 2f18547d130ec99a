/*
 * Shows the user's delivery addresses in a list backed by a view model, with a load-state view
 * that switches between loading, empty, error and content. initView wires up the list, its click
 * handlers and the add button, then starts the first load; initData observes the list and delete
 * results and a bus channel that triggers reloads. Deletion flows from ChildClickHandler through
 * showDeleteDialog to the view model, and its result removes the row here. When started with
 * IS_SELECT_ADDRESS set, ItemClickHandler returns the tapped address instead of opening the
 * editor.
 */
package com.ht.httg.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityDeliveryAddressBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.ui.adapter.AddressAdapter
import com.ht.httg.ui.dialog.TextTipTwoButtonDialog
import com.ht.httg.viewmodel.request.DeliveryAddressRequestViewModel
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.c.b

/**
 * 收货地址
 */
class DeliveryAddressActivity: BaseActivity<DeliveryAddressRequestViewModel, ActivityDeliveryAddressBinding>() {

    private lateinit var loadsir: LoadService<Any>
    private val viewModel: DeliveryAddressRequestViewModel by viewModels()
    /**
     * Created on first use with an empty list; rows arrive only through setList in the list
     * observer.
     */
    private val adapter by lazy { AddressAdapter(arrayListOf()) }
    //是否用于选择地址
    internal var selectAddressMode=false
        /**
         * Only this activity sets the mode; the click handlers just read it.
         */
        private set

    override fun getLayoutId()= R.layout.activity_delivery_address

    override fun isContainBase() = true

    override fun initData() {
        viewModel.addressListResult.observe(this, { resultState ->
            if (resultState.isSuccess) {
                //校验数据是否为空
                if (resultState.data.isNullOrEmpty()) {
                    loadsir.showEmpty("暂无地址信息~")
                } else {
                    //请求成功
                    loadsir.showSuccess()
                    b.d(mDatabind.loadView)
                    val dataList = arrayListOf<AddressResponse>()
                    resultState.data?.forEach {
                        // Default addresses are moved to the front while the others keep their
                        // order, e.g. [A, B default, C] becomes [B, A, C]; with two defaults the
                        // later one ends up first.
                        if (it.is_default=="1") dataList.add(0,it)
                        else dataList.add(it)
                    }
                    adapter.setList(dataList)
                }
            } else {
                loadsir.showError(resultState.errorMsg)
            }
        })

        viewModel.deleteResult.observe(this, {
            // Restores the content view whether or not the delete succeeded.
            loadsir.showSuccess()
            if (it.isSuccess) {
                it.position?.let { p ->
                    adapter.data.removeAt(p)
                    adapter.notifyItemRemoved(p)
                    // Removing the last row switches the load-state view to empty.
                    if (adapter.data.size==0)
                        loadsir.showEmpty()
                }
                showToast("删除成功")
                // Notifies other observers of the bus that an address was deleted.
                LiveDataBus.getInstance().getChannel("LIVEDATA_DEL_ADDRESS_SUCCESS").postValue(null)
            } else showToast(it.errorMsg)
        })

        LiveDataBus.getInstance().getChannel("LIVEDATA_ACT_ADDRESS_SUCCESS").observe(this, {
            // A post on this channel reloads the whole list, showing the loading state again.
            loadAddresses()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar("我的收货地址")
        mDatabind.setProxyClick(AddAddressAction())
        // Must be bound before loadAddresses below, since loading calls showLoading on it.
        loadsir = mDatabind.loadView.bindLoadService()
        selectAddressMode = intent.getBooleanExtra("IS_SELECT_ADDRESS",false)
        mDatabind.rvAddress.initRecyclerView(LinearLayoutManager(this),adapter)
        mDatabind.rvAddress.addItemDecoration(SpaceItemDecoration(0,SizeUtils.dp2px(10f),true,true))
        adapter.addChildClickViewIds(R.id.address_delete,R.id.address_copy,R.id.address_edit)
        adapter.setOnItemChildClickListener(ChildClickHandler(adapter,this))
        adapter.setOnItemClickListener(ItemClickHandler(adapter,this))
        loadAddresses()
    }

    private fun loadAddresses() {
        b.g(mDatabind.loadView)
        loadsir.showLoading()
        viewModel.loadAddressList()
    }

    /**
     * 显示删除地址的确认窗口
     */
    internal fun showDeleteDialog(item: AddressResponse, position: Int) {
        val dialog = TextTipTwoButtonDialog.create("提示", "是否删除该地址", object : TextTipTwoButtonDialog.Listener {
            override fun onConfirm() {
                viewModel.deleteAddress(item,position)
            }
        })
        dialog.show(supportFragmentManager,"TextTipTwoButtonDialog")
    }

    inner class AddAddressAction {
        fun onAddClick() {
            val intent = Intent(this@DeliveryAddressActivity,AddressFillActivity::class.java)
            intent.putExtra("IS_ADDRESS_NEED_SAVE",true)
            startActivity(intent)
        }
    }
}
