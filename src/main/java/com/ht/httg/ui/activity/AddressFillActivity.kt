/*
 * Shows a form for a sender's or receiver's mail address, then either returns the address to the
 * calling screen or saves it through a request. initView reads the intent extras, fills the views
 * from addressBean, subscribes to the two request results and only then attaches text watchers.
 * addressBean holds the form state: watchers copy name, phone and detail text into it, the city
 * picker fills the region ids and labels, and a parse result replaces it whole. AddressActions is
 * the click handler given to the binding, and each request shows the loading view that its result
 * observer hides again.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityAddressFillBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.model.bean.SenderOrReceiveBean
import com.ht.httg.ui.dialog.CityChooseDialog
import com.ht.httg.viewmodel.request.AddressFillRequestViewModel
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.c.d
import me.hgj.jetpackmvvm.ext.c.g

/**
 * receive or delivery address.
 */
class AddressFillActivity : BaseActivity<BaseViewModel, ActivityAddressFillBinding>() {

    /**
     * Created in initView from loadContainer. Every action that starts a request calls showLoading
     * on it and each result observer calls showSuccess, so it must exist before any click arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * responding whether current address is sender's or receiver's.
     */
    private var isSender: Boolean = true

    /**
     * if need save the address.
     */
    private var needSave: Boolean = true

    /**
     * address's info.
     */
    private var addressBean = SenderOrReceiveBean(0, "", 0, "", 0, "", "", "", "", "")

    /**
     * response the event from ViewModel.
     */
    private val requestViewModel by viewModels<AddressFillRequestViewModel>()

    /**
     * Click handler set on the binding in initView. It is inner so its methods can read and
     * replace the activity's addressBean and reach mDatabind, loadsir and requestViewModel
     * directly.
     */
    inner class AddressActions {

        fun goBack() {
            finish()
        }

        fun noOp() {
        }

        // Opens the picker with the ids currently in addressBean. Its callback is the only code
        // that writes the region ids and labels, because tvRegion is a plain text view with no
        // watcher.
        fun showCityPicker() {
            //show city picker
            val dialog =
                CityChooseDialog.newInstance(
                    addressBean.province,
                    addressBean.city,
                    addressBean.area,
                    object : CityChooseDialog.OnAreaSelectedListener {
                        override fun onAreaSelected(
                            province: AreaResponse?,
                            city: AreaResponse?,
                            area: AreaResponse?
                        ) {
                            // A level the picker returns as null is stored as id 0, and its label
                            // is whatever orDefault gives for null.
                            addressBean.run {
                                this.province = province?.id ?: 0
                                this.provinceLabel = province?.name.orDefault()
                                this.city = city?.id ?: 0
                                this.cityLabel = city?.name.orDefault()
                                this.area = area?.id ?: 0
                                this.areaLabel = area?.name.orDefault()
                            }
                            // Joins the three names with single spaces, e.g. province A, city B,
                            // area C shows "A B C", the same format bindViews and the parse
                            // observer use.
                            mDatabind.tvRegion.text =
                                StringBuilder().append(province?.name.orDefault()).append(' ').append(city?.name.orDefault()).append(' ')
                                    .append(area?.name.orDefault()).toString()
                        }
                    })
            dialog.show(supportFragmentManager, "CityChooseDialog")
        }

        fun clearAddressInput() {
            // Clears only the text to be parsed; addressBean keeps whatever an earlier parse or
            // the other fields put there.
            mDatabind.etAddress.text?.clear()
        }

        // etAddress has no watcher. Its text reaches addressBean only through parseAddressResult.
        // If the field already holds text, that text is parsed. Otherwise the clipboard text is
        // put in the field with the cursor at its end, and it is parsed only when non-empty.
        fun pasteAddress() {
            // Parsing is asynchronous. The result lands in parseAddressResult, whose observer
            // hides the loading view and, on success, overwrites the four visible fields.
            if (mDatabind.etAddress.text.isNotEmpty()) {
                //smart resolve address
                showLoading(loadsir)
                requestViewModel.parseAddress(mDatabind.etAddress.text.toString())
            } else {
                val pasteData = ClipboardUtils.getText()
                mDatabind.etAddress.setText(pasteData.toString())
                with(mDatabind.etAddress) {
                    setSelection(mDatabind.etAddress.length())
                }
                if (pasteData.isEmpty()) {
                    showToast("粘贴的地址为空")
                } else {
                    showLoading(loadsir)
                    requestViewModel.parseAddress(pasteData.toString())
                }
            }
        }

        fun clearForm() {
            // The new bean is assigned before the fields are cleared, so the watchers fired by
            // each clear write empty strings into the new bean rather than the discarded one.
            // etAddress is left unchanged.
            addressBean = SenderOrReceiveBean(0, "", 0, "", 0, "", "", "", "", "")
            mDatabind.etName.text.clear()
            mDatabind.etPhone.text.clear()
            mDatabind.tvRegion.text = ""
            mDatabind.etDetailAddress.text.clear()
        }

        fun toggleDefault() {
            // Flips the view's selected state on each tap, e.g. false becomes true.
            mDatabind.tvDefaultAddress.isSelected = (!mDatabind.tvDefaultAddress.isSelected)
        }

        fun submitAndReturn() {
            // Checks run in order, and only the first failing one shows a toast, so an empty name
            // hides a bad phone number. Here the region needs only the province and city labels;
            // the area label may be empty.
            when {
                addressBean.name.isEmpty() -> {
                    showToast("请先填写姓名")
                }
                addressBean.mobile.isEmpty() -> {
                    showToast("请先填写手机号")
                }
                // Runs only after the empty check, so an empty number gets the more specific toast
                // above.
                !RegexUtils.isMobileExact(addressBean.mobile) -> {
                    showToast("请填写正确的手机号码")
                }
                addressBean.provinceLabel.isEmpty() || addressBean.cityLabel.isEmpty() -> {
                    showToast("请先填写地区")
                }
                addressBean.address.isEmpty() -> {
                    showToast("请先填写详细地址")
                }
                else -> {
                    // The caller gets the whole bean under MAIL_ADDRESS plus the sender flag it
                    // passed in. Nothing is sent to the server on this path.
                    val intent = Intent()
                    intent.putExtra("MAIL_ADDRESS", addressBean)
                    intent.putExtra("MAIL_IS_SENDER", isSender)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        // Same checks as submitAndReturn, except that the area label is also required. On success
        // the request is sent, and the activity stays open until addAddressResult arrives.
        fun saveAddress() {
            when {
                addressBean.name.isEmpty() -> {
                    showToast("请先填写姓名")
                }
                addressBean.mobile.isEmpty() -> {
                    showToast("请先填写手机号")
                }
                !RegexUtils.isMobileExact(addressBean.mobile) -> {
                    showToast("请填写正确的手机号码")
                }
                addressBean.provinceLabel.isEmpty() || addressBean.cityLabel.isEmpty() || addressBean.areaLabel.isEmpty() -> {
                    showToast("请先填写地区")
                }
                addressBean.address.isEmpty() -> {
                    showToast("请先填写详细地址")
                }
                else -> {
                    showLoading(loadsir)
                    // Region ids are sent as decimal strings, e.g. city 12 becomes "12". The first
                    // argument is always an empty string and the last always false.
                    requestViewModel.addAddress(
                        "",
                        addressBean.name.orDefault(),
                        addressBean.mobile.orDefault(),
                        addressBean.province.toString(),
                        addressBean.city.toString(),
                        addressBean.area.toString(),
                        addressBean.address.orDefault(),
                        false
                    )
                }
            }
        }
    }

    /**
     * Order matters: loadsir comes before any action can show loading, the extras before bindViews
     * reads isSender, needSave and addressBean, and the watchers after bindViews so filling the
     * fields does not write back into the bean.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //databind address actions
        mDatabind.setClickHandler(AddressActions())

        loadsir = bindLoadService(mDatabind.loadContainer)

        isSender = intent.getBooleanExtra("MAIL_IS_SENDER", true)

        // A missing extra gives false here, even though the field itself starts as true.
        needSave = intent.getBooleanExtra("IS_ADDRESS_NEED_SAVE", false)

        // A missing extra keeps the blank bean. A given bean is used directly, so later edits
        // change that object.
        intent.getParcelableExtra<SenderOrReceiveBean>("MAIL_ADDRESS")?.let {
            addressBean = it
        }

        // responding pages
        bindViews()

        //observe viewModel
        observeViewModel()

        //add text watcher
        addTextWatchers()
    }


    private fun bindViews() {
        // The sender look is the layout's default; only the receiver case changes the badge text,
        // title and badge background.
        if (!isSender) {
            //receiver
            mDatabind.tvSenderBadge.text = "收"
            mDatabind.tvSenderTitle.text = "收件人"
            mDatabind.tvSenderBadge.setBackgroundResource(2131231722)
        }
        // needSave decides which calls the two confirm views get; tvConfirm is touched only when
        // needSave is true.
        if (needSave) {
            mDatabind.tvConfirmAndSave.g()
            mDatabind.tvConfirm.d()
        } else {
            mDatabind.tvConfirmAndSave.d()
        }

        with(addressBean) {
            mDatabind.etName.setText(name)
            mDatabind.etPhone.setText(mobile)
            // Region text is set only when some label is present, so a blank bean leaves the
            // layout's own text in tvRegion.
            if (provinceLabel.isNotEmpty() || cityLabel.isNotEmpty() || areaLabel.isNotEmpty()) {
                mDatabind.tvRegion.text = "$provinceLabel $cityLabel $areaLabel"
            }
            mDatabind.etDetailAddress.setText(address)
        }
    }

    private fun observeViewModel() {
        // On success the fields are set before addressBean is replaced. The watchers therefore
        // first write into the old bean, and the parsed object then becomes the form state. A
        // success with null data changes nothing.
        requestViewModel.parseAddressResult.observe(this, { state ->
            //解析接口数据
            loadsir.showSuccess()
            if (state.isSuccess) {
                state.data?.let {
                    //smart detect success
                    with(it) {
                        mDatabind.etName.setText(name)
                        mDatabind.etPhone.setText(mobile)
                        mDatabind.tvRegion.text = "$provinceLabel $cityLabel $areaLabel"
                        mDatabind.etDetailAddress.setText(address)
                        addressBean = it
                    }
                }
            } else {
                //smart detect fail ,show error and fixit by self.
                showToast(state.errorMsg)
            }
        })
        requestViewModel.addAddressResult.observe(this, { state ->
            //解析接口数据
            loadsir.showSuccess()
            if (state.isSuccess) {
                showToast("添加成功")
                // Notifies any observers of this bus key, then closes without setResult, so the
                // caller receives no address extras on this path.
                LiveDataBus.getInstance().with("LIVEDATA_ACT_ADDRESS_SUCCESS").postValue(null)
                finish()
            } else {
                // On failure the form stays as typed, so saveAddress can be tapped again.
                showToast(state.errorMsg)
            }
        })
    }

    /**
     * Each watcher does its work only in afterTextChanged and writes through the addressBean
     * property at call time. After clearForm or a parse replaces the bean, later edits go to the
     * new object.
     */
    private fun addTextWatchers() {
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    addressBean.name = it.toString()
                }
            }
        })
        mDatabind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    addressBean.mobile = it.toString()
                }
            }
        })

        mDatabind.etDetailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Detail text goes to address, the last field both validators check.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    addressBean.address = it.toString()
                }
            }
        })
    }

    /**
     * Layout whose binding class supplies mDatabind and every view used above.
     */
    override fun initContentView(): Int = R.layout.activity_address_fill

    override fun isContainBase(): Boolean = false
}
