/*
 * Bottom-anchored dialog that lets the user pick one delivery address and returns the list and the
 * choice through a callback. newInstance seeds the list, the preselected address and the callback.
 * initView builds the adapter from that list and fetches addresses through the view model only
 * when the list is null or empty. Fetch results go through observeData into the load state and the
 * adapter, and two LiveDataBus events start a refetch. A row tap updates both the adapter's
 * selection and the dialog's selection, and confirm passes them to the callback before dismissing.
 */
package com.ht.httg.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.DialogChooseAddressBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showError
import com.ht.httg.ext.showLoading
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.ui.activity.DeliveryAddressActivity
import com.ht.httg.ui.adapter.ChooseAddressAdapter
import com.ht.httg.viewmodel.request.DeliveryAddressRequestViewModel
import com.ht.httg.widget.recyclerview.RecycleViewDivider
import com.kingja.loadsir.core.LoadService

class ChooseAddressDialog : BaseDialogFragment<DialogChooseAddressBinding>() {

    private val viewModel: DeliveryAddressRequestViewModel by viewModels()

    private lateinit var loadService: LoadService<Any>

    companion object {
        // The fields are set straight on the new instance and read in initView, so they are in
        // place before the dialog is shown.
        fun newInstance(
            data: List<AddressResponse>?,
            defaultAddress: AddressResponse?,
            chooseBlock: (List<AddressResponse>?, AddressResponse?) -> Unit
        ): ChooseAddressDialog {
            val fragment = ChooseAddressDialog()
            fragment.addressList = data
            fragment.selectedAddress = defaultAddress
            fragment.chooseBlock = chooseBlock
            return fragment
        }
    }

    private var adapter: ChooseAddressAdapter? = null

    var addressList: List<AddressResponse>? = null
    var selectedAddress: AddressResponse? = null
    var chooseBlock: ((List<AddressResponse>?, AddressResponse?) -> Unit)? = null

    inner class ClickHandler {
        fun confirm() {
            // addressList is replaced by the observer after a successful fetch, so the callback
            // gets the fetched list when one was loaded; selectedAddress stays null if nothing was
            // preselected or tapped.
            chooseBlock?.invoke(addressList, selectedAddress)
            dismiss()
        }

        fun openAddressManager() {
            val intent = Intent(context, DeliveryAddressActivity::class.java)
            startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.dialog_choose_address

    override fun initView() {
        loadService = bindLoadService(mDatabind.rv)
        mDatabind.callback = ClickHandler()

        observeData()

        // toMutableList gives the adapter its own copy, so a later setList replaces rows without
        // touching the caller's list.
        adapter = ChooseAddressAdapter(addressList?.toMutableList() ?: ArrayList(), selectedAddress)

        mDatabind.rv.apply {
            initRecyclerView(
                LinearLayoutManager(this@ChooseAddressDialog.context, RecyclerView.VERTICAL, false),
                this@ChooseAddressDialog.adapter!!
            )
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            addItemDecoration(RecycleViewDivider(1, ConvertUtils.dp2px(1f), Color.parseColor("#F5F6FA"), 0))
        }
        adapter?.setOnItemClickListener { _, _, position ->
            if (adapter!!.selectedAddress?.id != adapter!!.data[position].id) {
                adapter!!.selectedAddress = adapter!!.data[position]
                selectedAddress = adapter!!.data[position]
                adapter!!.notifyDataSetChanged()
            }
        }

        // A non-empty list from the caller is shown as given, with no network request.
        if (addressList.isNullOrEmpty()) {
            loadService.showLoading()
            viewModel.loadAddressList()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.DialogAnimation
            width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is multiplied before dividing, so a 2400 px screen gives 2400 * 3 / 5 =
            // 1440 px.
            height = ScreenUtils.getScreenHeight() * 3 / 5
            // Assigning the attributes back is what applies the new gravity, animation and size to
            // the window.
            dialog?.window?.attributes = this
        }
    }

    private fun observeData() {
        viewModel.addressListResult.observe(this, Observer {
            if (it.isSuccess) {
                addressList = it.data
                // A successful but empty result sets addressList to that value and shows the empty
                // state, while the adapter keeps the rows it already had.
                if (it.data.isNullOrEmpty()) {
                    loadService.showEmpty("暂无地址信息~")
                } else {
                    loadService.showSuccess()
                    adapter?.setList(it.data)
                }
            } else {
                // On failure, addressList and the adapter are left as they were.
                loadService.showError(it.errorMsg)
            }
        })
        // Either bus event shows loading and refetches, and the result then reaches the observer
        // above.
        LiveDataBus.getInstance().with("LIVEDATA_ACT_ADDRESS_SUCCESS").observe(this,Observer{
            loadService.showLoading()
            viewModel.loadAddressList()
        })
        LiveDataBus.getInstance().with("LIVEDATA_DEL_ADDRESS_SUCCESS").observe(this,Observer{
            loadService.showLoading()
            viewModel.loadAddressList()
        })
    }

}
