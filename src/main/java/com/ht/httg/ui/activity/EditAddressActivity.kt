/*
 * Adds or edits a shipping address: when an AddressResponse arrives under "EDIT_ADDRESS_BEAN", the
 * screen enters edit mode, stores that bean in EditAddressViewModel and sets its loading flag. The
 * layout is bound to AddressFormHandler, which copies typed text and the region picked in
 * CityChooseDialog into the view model fields. It then validates those fields and hands them to
 * EditAddressRequestViewModel.saveAddress. Results come back through the createResult and
 * updateResult observers. Each observer hides the loading state and shows a toast; on success it
 * posts an event on LiveDataBus and closes the screen.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityEditAddressBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.ui.dialog.CityChooseDialog
import com.ht.httg.viewmodel.request.EditAddressRequestViewModel
import com.ht.httg.viewmodel.state.EditAddressViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

/**
 * 描述：添加修改收货地址界面,如果传了参数就是编辑,没传参数就是添加
 */

class EditAddressActivity : BaseActivity<EditAddressViewModel, ActivityEditAddressBinding>() {
    /**
     * Created in initView from binding.root; submitAddress and both result observers use it, so
     * initView must have run before either is reached.
     */
    private lateinit var loadsir: LoadService<Any?>
    private val requestViewModel by viewModels<EditAddressRequestViewModel>()

    override fun getLayoutId() = R.layout.activity_edit_address

    override fun isContainBase() = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.setProxy(AddressFormHandler())
        binding.setViewModel(mViewModel)
        //如果有地址就是修改，没有地址就是添加
        val addressResponse = intent.extras?.getParcelable<AddressResponse>("EDIT_ADDRESS_BEAN")
        if (addressResponse == null) setTitleBar("添加地址") else {
            setTitleBar("编辑地址")
            mViewModel.addressResponse.set(addressResponse)
            // Set only in edit mode; its value is later passed unchanged as the loading argument
            // of saveAddress.
            mViewModel.loading.set(true)
        }
        loadsir = bindLoadService(binding.root)
    }

    override fun initData() {
        requestViewModel.createResult.observe(this, Observer { result ->
            loadsir.showSuccess()
            if (result.isSuccess) {
                showToast("添加成功")
                // A null value is posted on "LIVEDATA_ACT_ADDRESS_SUCCESS" so other listeners on
                // that key learn of the change, and only then does the screen finish.
                LiveDataBus.get().with("LIVEDATA_ACT_ADDRESS_SUCCESS").postValue(null)
                finish()
            } else {
                showToast("添加失败")
            }
        })
        requestViewModel.updateResult.observe(this, Observer { result ->
            loadsir.showSuccess()
            if (result.isSuccess) {
                showToast("编辑成功")
                LiveDataBus.get().with("LIVEDATA_ACT_ADDRESS_SUCCESS").postValue(null)
                finish()
            } else {
                showToast("编辑失败")
            }
        })
    }

    inner class AddressFormHandler {
        fun showCityChooser() {
            // The stored id strings are converted with toIntSafe so the dialog can open on the
            // current selection.
            val dialog = CityChooseDialog.newInstance(
                mViewModel.province.get().toIntSafe(),
                mViewModel.city.get().toIntSafe(),
                mViewModel.county.get().toIntSafe(),
                object : CityChooseDialog.OnAreaSelectedListener {
                    override fun onAreaSelected(
                        province: AreaResponse?,
                        city: AreaResponse?,
                        county: AreaResponse?
                    ) {
                        // Ids are kept as strings, with "" for any level left unchosen; picking
                        // only a province with id 3 stores "3", "" and "".
                        mViewModel.province.set(if (province == null) "" else "${province.id}")
                        mViewModel.city.set(if (city == null) "" else "${city.id}")
                        mViewModel.county.set(if (county == null) "" else "${county.id}")
                        // Names are joined with single spaces, and missing levels become empty, so
                        // a province "A" alone yields "A  ". That text is non-empty and passes the
                        // region check in submitAddress.
                        mViewModel.region.set(
                            "${province?.name ?: ""} ${city?.name ?: ""} ${
                                county?.name ?: ""
                            }"
                        )
                    }
                })
            dialog.show(supportFragmentManager, "CityChooseDialog")
        }

        fun toggleDefault() {
            // Flips the default flag on each tap; the value is sent later as isDefault.
            mViewModel.defaultAddress.set(!mViewModel.defaultAddress.get())
        }

        /**
         * A null Editable is ignored, so the field keeps its previous value rather than being
         * cleared.
         */
        val nameWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mViewModel.name.set(s.toString())
                }
            }
        }

        val detailAddressWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mViewModel.detailAddress.set(s.toString())
                }
            }
        }

        val phoneWatcher: SimpleTextWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    mViewModel.phone.set(s.toString())
                }
            }
        }

        fun submitAddress() {
            // Checks run in this order and stop at the first missing field, each with its own
            // toast, so nothing is sent until all four pass.
            if (mViewModel.name.get().isNullOrEmpty()) {
                showToast("请填写收货人")
                return
            }
            if (mViewModel.phone.get().isNullOrEmpty()) {
                showToast("请填写手机号码")
                return
            }
            // The region is also rejected when it still equals the placeholder prompt text.
            if (mViewModel.region.get().isNullOrEmpty() || mViewModel.region.get()
                    .equals("请选择所在地区")
            ) {
                showToast("请选择地区")
                return
            }
            if (mViewModel.detailAddress.get().isNullOrEmpty()) {
                showToast("请填写详细地址")
                return
            }
            // The loading view shown here is hidden again by whichever result observer fires.
            loadsir.showLoading()
            requestViewModel.saveAddress(
                loading = mViewModel.loading.get(),
                addressId = mViewModel.addressResponse.get()?.id ?: "",
                name = mViewModel.name.get()!!,
                phone = mViewModel.phone.get()!!,
                province = mViewModel.province.get()!!,
                city = mViewModel.city.get()!!,
                county = mViewModel.county.get()!!,
                detailAddress = mViewModel.detailAddress.get()!!,
                isDefault = mViewModel.defaultAddress.get()
            )
        }
    }
}
