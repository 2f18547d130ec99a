/*
 * Runs the model certification application form. Text watchers and choice dialogs in FormActions
 * copy each input into the state view model (mViewModel). submit checks those fields in a fixed
 * order that depends on the model type, then sends them through the request view model
 * (viewModel). The observer set up in initView reacts to modelAuthResult by closing the activity
 * on success or showing the error. sendCode checks the phone number, starts a 60-second countdown
 * shown on the code button and requests an SMS code.
 */
package com.ht.httg.ui.fragment.model

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.ht.httg.R
import com.ht.httg.base.BaseFragment
import com.ht.httg.databinding.FragmentModelAuthWriteInfoBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.findItemByName
import com.ht.httg.ext.getModelTypeCode
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toIntSafe
import com.ht.httg.getEventViewModel
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.network.result.UpdateUiState
import com.ht.httg.ui.dialog.CityChooseDialog
import com.ht.httg.ui.dialog.ModelTypeDialog
import com.ht.httg.ui.dialog.NormalChooseDialog
import com.ht.httg.viewmodel.request.ModelAuthWriteInfoRequestViewModel
import com.ht.httg.viewmodel.state.ModelAuthWriteINfoViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

class ModelAuthWriteInfoFragment :
    BaseFragment<ModelAuthWriteINfoViewModel, FragmentModelAuthWriteInfoBinding>() {

    /**
     * Set in initView(savedInstanceState). Both the result observer and submit's showLoading use
     * it, so reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * A request view model scoped to this fragment by viewModels(). It is separate from
     * mViewModel, which holds the form's field values.
     */
    private val viewModelLazy by viewModels<ModelAuthWriteInfoRequestViewModel>()
    private val viewModel get() = viewModelLazy
    /**
     * Null until the first valid sendCode. Each later send cancels and replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The binding's click variable gets a fresh FormActions, whose watchers and choose, submit
        // and sendCode methods are what the binding can call.
        dataBinding.click = FormActions()
        dataBinding.viewModel = mViewModel
        loadSir = bindLoadService(dataBinding.root)
    }

    override fun initView() {
        // The observer is tied to the fragment's lifecycle. Every emission first calls
        // showSuccess, which ends the loading state that submit started, whether the result
        // succeeded or failed.
        viewModel.modelAuthResult.observe(this, object : Observer<UpdateUiState<Any>> {
            override fun onChanged(result: UpdateUiState<Any>) {
                loadSir.showSuccess()
                if (result.isSuccess) {
                    showToast("已提交")
                    // Sets updateEvent on the shared event view model to true before the activity
                    // finishes, so observers of that event see the submission.
                    getEventViewModel().updateEvent.value = true
                    activity?.finish()
                } else {
                    // On failure the form stays as filled in, so the user can correct it and
                    // submit again.
                    showToast(result.errorMsg)
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_model_auth_write_info
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTick and onFinish no longer write codeButtonText after the
        // fragment is destroyed.
        countDownTimer?.cancel()
    }

    /**
     * An inner class, so its handlers can reach mViewModel, viewModel, childFragmentManager and
     * the fragment's countDownTimer.
     */
    inner class FormActions {

        /**
         * Each watcher copies the full text into one field after every edit. A null Editable
         * leaves the field unchanged, and cleared text stores an empty string.
         */
        val heightWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.toString()?.let { mViewModel.height.set(it) }
            }
        }

        val phoneWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The phone number typed here is kept in receivePhone; sendCode and submit both read it
                // from there.
                p0?.toString()?.let { mViewModel.receivePhone.set(it) }
            }
        }

        val codeWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.toString()?.let { mViewModel.smsCode.set(it) }
            }
        }

        val weightWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.toString()?.let { mViewModel.weight.set(it) }
            }
        }

        val petTypeWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.toString()?.let { mViewModel.petType.set(it) }
            }
        }

        val wechatWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.toString()?.let { mViewModel.wechat.set(it) }
            }
        }

        /**
         * receiveName is sent by submit without any emptiness check.
         */
        val nameWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.toString()?.let { mViewModel.receiveName.set(it) }
            }
        }

        /**
         * detail is the street address line, which submit requires to be non-empty.
         */
        val addressWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.toString()?.let { mViewModel.detail.set(it) }
            }
        }

        /**
         * Returns without opening anything while cupOptions is null. findItemByName matches the
         * current cupSize against the options, so the dialog can open with the current choice
         * selected. The picked item's name is written back as the new cupSize.
         */
        fun chooseCup() {
            val options = mViewModel.cupOptions.get() ?: return
            val dialog = NormalChooseDialog.newInstance(
                title = "请选择罩杯尺寸",
                items = options.toMutableList(),
                selectedItem = findItemByName(options, mViewModel.cupSize.get()),
                onChooseFinishListener = object : NormalChooseDialog.OnChooseFinishListener {
                    override fun onChosen(item: ItemBean) {
                        mViewModel.cupSize.set(item.name)
                    }
                }
            )
            dialog.show(childFragmentManager, "NormalChooseDialog:cubClick")
        }

        /**
         * Same pattern as chooseCup, but the options come from optionsForType and the result goes
         * into topSize.
         */
        fun chooseTop() {
            val options = mViewModel.optionsForType.get() ?: return
            val dialog = NormalChooseDialog.newInstance(
                title = "请选择上衣尺寸",
                items = options.toMutableList(),
                selectedItem = findItemByName(options, mViewModel.topSize.get()),
                onChooseFinishListener = object : NormalChooseDialog.OnChooseFinishListener {
                    override fun onChosen(item: ItemBean) {
                        mViewModel.topSize.set(item.name)
                    }
                }
            )
            dialog.show(childFragmentManager, "NormalChooseDialog:jacketClick")
        }

        /**
         * Options come from hipOptionsForType and the result goes into shoeSize.
         */
        fun chooseShoe() {
            val options = mViewModel.hipOptionsForType.get() ?: return
            val dialog = NormalChooseDialog.newInstance(
                title = "请选择鞋子尺寸",
                items = options.toMutableList(),
                selectedItem = findItemByName(options, mViewModel.shoeSize.get()),
                onChooseFinishListener = object : NormalChooseDialog.OnChooseFinishListener {
                    override fun onChosen(item: ItemBean) {
                        mViewModel.shoeSize.set(item.name)
                    }
                }
            )
            dialog.show(childFragmentManager, "NormalChooseDialog:shoeClick")
        }

        /**
         * Options come from waistOptionsForType and the result goes into pantsSize.
         */
        fun choosePants() {
            val options = mViewModel.waistOptionsForType.get() ?: return
            val dialog = NormalChooseDialog.newInstance(
                title = "请选择裤子尺寸",
                items = options.toMutableList(),
                selectedItem = findItemByName(options, mViewModel.pantsSize.get()),
                onChooseFinishListener = object : NormalChooseDialog.OnChooseFinishListener {
                    override fun onChosen(item: ItemBean) {
                        mViewModel.pantsSize.set(item.name)
                    }
                }
            )
            dialog.show(childFragmentManager, "NormalChooseDialog:trousersClick")
        }

        /**
         * The current province, city and district names are passed in so the dialog can start from
         * them. Any level returned as null is stored as an empty name.
         */
        fun chooseArea() {
            val dialog = CityChooseDialog.newInstance(
                mViewModel.province.get(),
                mViewModel.city.get(),
                mViewModel.district.get(),
                object : CityChooseDialog.OnAreaSelectedListener {
                    override fun onAreaSelected(
                        province: AreaResponse?,
                        city: AreaResponse?,
                        district: AreaResponse?
                    ) {
                        mViewModel.province.set(province?.name ?: "")
                        mViewModel.city.set(city?.name ?: "")
                        mViewModel.district.set(district?.name ?: "")
                        // provinceId, cityId and districtId carry the province, city and district ids
                        // that submit sends; a level left empty is stored as "".
                        mViewModel.provinceId.set(province?.id?.toString() ?: "")
                        mViewModel.cityId.set(city?.id?.toString() ?: "")
                        mViewModel.districtId.set(district?.id?.toString() ?: "")
                    }
                }
            )
            dialog.show(childFragmentManager, "CityChooseDialog")
        }

        fun submit() {
            val modelType = mViewModel.modelType.get()
            // No type reads as "" (getModelTypeName's answer for none).
            if (modelType.isNullOrEmpty()) {
                showToast("请选择模特类型")
                // The chosen type becomes the user's md_type, which modelType reads.
                ModelTypeDialog().apply {
                    listener = object : ModelTypeDialog.SelectListener {
                        override fun onSelected(item: ItemBean?) {
                            // The picked item's id is parsed to an Int; a missing or non-numeric
                            // id sets md_type to null. The copy replaces userInfo as a whole, so
                            // listeners of that field are notified.
                            mViewModel.userInfo.set(mViewModel.userInfo.get()?.copy(md_type = item?.id?.toIntOrNull()))
                        }
                    }
                }.show(childFragmentManager, "ModelTypeDialog")
                // Returns even after opening the dialog, so the user has to press submit again
                // once a type is picked.
                return
            }
            
            // For 宠模 the pet type is the only required type-specific field; the body
            // sizes are not checked.
            if (modelType == "宠模") {
                if (mViewModel.petType.get().isEmpty()) {
                    showToast("请输入宠物类型")
                    return
                }
            } else if (modelType in listOf("女模", "男模", "女童模", "男童模", "亲子模特", "情侣模特", "中老年女模", "中老年男模")) {
                if (mViewModel.height.get().isEmpty()) {
                    showToast("请输入身高")
                    return
                } else if (mViewModel.height.get().toIntSafe() > 300) {
                    showToast("请输入正确的身高")
                    return
                } else if (mViewModel.weight.get().isEmpty()) {
                    showToast("请输入体重")
                    return
                } else if (mViewModel.topSize.get() == "请选择") {
                    showToast("请选择上衣尺寸")
                    return
                } else if (mViewModel.pantsSize.get() == "请选择") {
                    showToast("请选择裤子尺寸")
                    return
                } else if (mViewModel.shoeSize.get() == "请选择") {
                    showToast("请选择鞋子尺寸")
                    return
                } else if (modelType == "女模" && mViewModel.cupSize.get() == "请选择") {
                    showToast("请选择罩杯尺寸")
                    return
                }
            } else {
                showToast("请选择模特类型")
                return
            }
            
            // These checks apply to every accepted type and run in this order. The first failure
            // shows its toast and stops the submission.
            if (mViewModel.wechat.get().isEmpty()) {
                showToast("请填写微信号")
                return
            }
            // Only emptiness is checked here; the mobile number format is tested in sendCode.
            if (mViewModel.receivePhone.get().isEmpty()) {
                showToast("请填写手机号")
                return
            }
            if (mViewModel.smsCode.get().isEmpty()) {
                showToast("请填写手机验证码")
                return
            }
            
            // The region is judged by regionText, not by the id fields. A null, empty or
            // placeholder value "请选择所在地区" all count as missing.
            if (mViewModel.regionText.get().isNullOrEmpty() || mViewModel.regionText.get() == "请选择所在地区") {
                showToast("请填写收货地址")
                return
            }
            
            if (mViewModel.detail.get().isEmpty()) {
                showToast("请填写详细地址")
                return
            }

            // The loading state shown here is cleared by showSuccess in the modelAuthResult
            // observer.
            showLoading(loadSir)
            viewModel.submitModelAuthInfo(
                getModelTypeCode(modelType),
                mViewModel.height.get(),
                mViewModel.weight.get(),
                mViewModel.topSize.get().replace("请选择", ""),
                mViewModel.pantsSize.get().replace("请选择", ""),
                mViewModel.shoeSize.get().replace("请选择", ""),
                mViewModel.cupSize.get().replace("请选择", ""),
                mViewModel.wechat.get(),
                mViewModel.provinceId.get(),
                mViewModel.cityId.get(),
                mViewModel.districtId.get(),
                mViewModel.detail.get(),
                mViewModel.receiveName.get(),
                mViewModel.receivePhone.get(),
                mViewModel.smsCode.get(),
            )
        }

        fun sendCode() {
            // No timer starts and no code is requested unless RegexUtils.isMobileExact returns true for the number in
            // receivePhone.
            if (!RegexUtils.isMobileExact(mViewModel.receivePhone.get())) {
                showToast("请输入正确的手机号")
                return
            }
            // 开始倒计时
            countDownTimer?.cancel()
            // Runs for 60000 ms in total and ticks every 1000 ms.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down, so 59,980 ms left shows "重新发送 (59s)". With
                    // under 1000 ms left, secondsLeft is 0 and the default label returns.
                    val secondsLeft = millisUntilFinished / 1000
                    if (secondsLeft <= 0) {
                        mViewModel.codeButtonText.set("获取验证码")
                    } else {
                        mViewModel.codeButtonText.set("重新发送 (${secondsLeft}s)")
                    }
                }

                override fun onFinish() {
                    mViewModel.codeButtonText.set("获取验证码")
                }
            }.start()
            // The code is requested for the same receivePhone value that passed the format check,
            // after the countdown has started.
            viewModel.getPhoneCode(mViewModel.receivePhone.get())
        }
    }
}
