/*
 * Lets the user edit a parcel's item name, weight, optional volume and optional insured amount,
 * then returns them to the caller as an OK result. Values arrive through intent extras and are
 * written into the views. Two requests then load the item-name list and a notice text, and
 * LiveData observers fill the grid and the notice. The mutable fields goodName, goodWeight and
 * custom hold the current choice and are shared by the grid clicks, the text watchers and the
 * name-check observer. The confirm button checks everything again before it calls setResult and
 * finish.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityItemInformationBinding
import com.ht.httg.ext.appendSpans
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.initWhiteStatusBar
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.model.bean.WuliuNameTypeBean
import com.ht.httg.ui.adapter.WuliuItemTypeAdapter
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.viewmodel.request.ItemInformationRequestViewModel
import com.ht.httg.viewmodel.state.ItemInformationViewModel
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.c.d
import me.hgj.jetpackmvvm.ext.c.g
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The result uses the same extra keys that are read at start, so the caller can pass a returned
 * result straight back in on the next launch.
 */
class ItemInformationActivity : BaseActivity<ItemInformationViewModel, ActivityItemInformationBinding>() {

    // 物品信息请求视图模型
    private val requestViewModel: ItemInformationRequestViewModel by viewModels()

    /**
     * 加载页面使用
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Tracks the last weight that parsed from the weight field or was displayed; it becomes null
     * while the field holds text that does not parse.
     */
    private var goodWeight: BigDecimal? = null

    private var wuliuNameTypeList: List<WuliuNameTypeBean> = ArrayList()
    /**
     * The name that confirm returns; an empty value blocks confirm with a toast.
     */
    private var goodName: String = ""
    /**
     * True while the "其他" entry is selected and the free-text name field is in use; the name
     * watcher and the check observer do nothing when it is false.
     */
    private var custom = false
    /**
     * Counts name-check requests that have no reply yet, so the observer can tell whether a reply
     * answers the newest request.
     */
    private var nameCheckPending = 0


    // 物品分类适配器
    private val mItemTypeAdapter: WuliuItemTypeAdapter by lazy { WuliuItemTypeAdapter(mutableListOf()) }

    override fun initImmersionBar() {
        initWhiteStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Binds the loading view before the requests below show it. The weight extra is then
        // parsed to one decimal, clamped to 0.1..30 and defaults to 1: "45" becomes 30, while
        // "1.25" or a missing extra becomes 1.
        loadsir = bindLoadService(mDatabind.loadSirContainer)
        // 初始化物品重量
        goodWeight = intent.getStringExtra("GOODS_WEIGHT").toBigDecimalSafe()?.coerceIn(MIN_WEIGHT, MAX_WEIGHT) ?: BigDecimal.ONE
        // 初始化物品名称
        goodName = intent.getStringExtra("GOODS_NAME") ?: ""
        // 初始化体积是否启用
        val volumeEnabled = intent.getBooleanExtra("VLOUM_ENABLE", false)
        mDatabind.etVolumeLong.setText(intent.getStringExtra("VLOUM_LONG") ?: "")
        mDatabind.etVolumeWidth.setText(intent.getStringExtra("VLOUM_WIDTH") ?: "")
        mDatabind.etVolumeHeight.setText(intent.getStringExtra("VLOUM_HEIGHT") ?: "")
        // This text is set before GuaranteeInputFilter is installed, so it is not filtered here;
        // confirm parses and limits it again.
        mDatabind.tvProtectionAmount.setText(intent.getStringExtra("GUARANTEE_AMOUNT") ?: "")
        mDatabind.btnToggleVolume.isSelected = volumeEnabled
        if (volumeEnabled) {
            mDatabind.llVolumeInput.g()
            mDatabind.tvVolumeTips.g()
        } else {
            mDatabind.llVolumeInput.d()
            mDatabind.tvVolumeTips.d()
        }
        // The name field stays hidden until the list reply decides whether the incoming name is
        // custom.
        setCustomNameEditable(false)

        observeViewModel()
        setupTypeList()
        setupListeners()

        // 获取物品类型列表
        loadsir.showLoading()
        requestViewModel.getWuliuNameTypeList()
        requestViewModel.getWuliuTips()
    }

    private fun observeViewModel() {
        // 观察物品类型列表状态
        requestViewModel.wuliuNameTypeListState.observe(this){ uiState->
            loadsir.showSuccess()
            // On failure the grid stays empty and custom keeps its previous value.
            if(uiState.isSuccess) {
                uiState.data?.let { list ->
                    val filteredList = list.filter { it != otherItemName }
                    val isGoodFromList = goodName.isNotEmpty() && filteredList.contains(goodName)
                    // 如果已有名称但不在列表中，则认为是自定义名称
                    val treatAsCustom = goodName.isNotEmpty() && !isGoodFromList
                    custom = treatAsCustom
                    
                    // "其他" is removed from the server list and appended again, so it always sits
                    // last and appears exactly once.
                    wuliuNameTypeList = filteredList.map { name ->
                        // 如果名称在列表中，则选中
                        val selected = isGoodFromList && name == goodName
                        WuliuNameTypeBean(name = name, isSelected = selected)
                    } + listOf(WuliuNameTypeBean(name = otherItemName, isSelected = treatAsCustom))
                    
                    if (treatAsCustom) {
                        // custom is already true here, so this setText fires the name watcher and
                        // sends a check request for the restored name.
                        mDatabind.etCustomItemName.setText(goodName)
                        setCustomNameEditable(true)
                    } else {
                        mDatabind.etCustomItemName.text.clear()
                        setCustomNameEditable(false)
                    }
                    mItemTypeAdapter.setList(wuliuNameTypeList)
                }
            } else {
                showToast(uiState.errorMsg)
            }
        }

        // 观察物流提示状态
        requestViewModel.wuliuTipsState.observe(this) { uiState ->
            if (uiState.isSuccess) {
                uiState.data?.let {
                    mDatabind.tvTipsContent.text = it.notice
                }
            }
        }

        // 观察物品名称检查状态
        requestViewModel.wuliuNameCheckState.observe(this) { uiState ->
            if (nameCheckPending > 0) nameCheckPending--
            if (!custom) return@observe
            // The pending count is decremented before the custom test, so replies that come in
            // after the user picks a listed item still reduce it.
            if (uiState.isSuccess) {
                uiState.data?.let {
                    // A forbidden name clears both the field and goodName whether or not newer
                    // requests are pending. The clear re-enters the watcher with empty text and
                    // sends no request.
                    if (!it) {
                        TextTipOneButtonDialog.newInstance(
                            title = "禁寄物品",
                            content = "该物品属于禁寄物品，无法寄递"
                        ).showDialog(supportFragmentManager)
                        mDatabind.etCustomItemName.text.clear()
                        goodName = ""
                    } else {
                        // The name is read from the field only when this reply answers the
                        // latest request sent for checking.
                        if (nameCheckPending > 0) return@let
                        goodName = mDatabind.etCustomItemName.text.toString()
                        // Resetting the flags and refreshing the adapter keeps 其他 shown as the
                        // only selected entry after an accepted custom name.
                        wuliuNameTypeList.forEach { it.isSelected = (it.name == otherItemName) }
                        custom = true
                        mDatabind.rvItemType.adapter?.notifyDataSetChanged()
                    }
                }
            } else {
                showToast(uiState.errorMsg)
            }
        }
    }

    private fun setupTypeList() {
        // The middle phrase is appended as a coloured span between two plain segments.
        val tipsText = SpannableStringBuilder("物品长宽超过30cm 左右，按照行业计价标准可能按照")
        tipsText.appendSpans("体积折算重量计费", ForegroundColorSpan(ColorUtils.getColor(R.color.color_fa5151)))
        tipsText.append("，费用可能与下单价格有差异，请当面与快递员核实计费标准。")
        mDatabind.tvVolumeTips2.text = tipsText

        // This runs before the weight filter is installed in setupListeners, so the initial value
        // is written without being filtered.
        displayWeight(goodWeight)

        mDatabind.rvItemType.initRecyclerView(
            GridLayoutManager(this@ItemInformationActivity, 4), mItemTypeAdapter
        )

        // The position indexes wuliuNameTypeList, the list last passed to setList.
        mItemTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = wuliuNameTypeList[position]
            if(item.name == otherItemName) {
                // 点击“其他”时
                wuliuNameTypeList.forEach { it.isSelected = (it.name == otherItemName) }
                custom = true
                // Takes whatever the field holds now, which may be empty; later edits go through
                // the check request before they replace goodName.
                goodName = mDatabind.etCustomItemName.text.toString()
                mDatabind.etCustomItemName.g()
                setCustomNameEditable(true)
                adapter.notifyDataSetChanged()
            } else {
                // 点击具体物品时
                wuliuNameTypeList.forEach { it.isSelected = false }
                item.isSelected = true
                custom = false  
                goodName = item.name
                // custom is already false, so clearing the field sends no check request.
                mDatabind.etCustomItemName.text.clear()
                mDatabind.etCustomItemName.d()
                setCustomNameEditable(false)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 初始化监听器
     */
    private fun setupListeners() {
        // Both filters veto keystrokes that would leave text out of range; the confirm handler
        // still re-checks, because text set before these lines was never filtered.
        mDatabind.etItemWeight.filters = arrayOf(WeightInputFilter())
        mDatabind.tvProtectionAmount.filters = arrayOf(GuaranteeInputFilter())

        mDatabind.etItemWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) {
                // Parsing goes through toBigDecimalSafe, so a value like "." sets goodWeight to
                // null.
                goodWeight = p0?.toString().toBigDecimalSafe()
            }
        })

        mDatabind.etItemWeight.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // When focus leaves the field, out-of-range or untidy text is rewritten into the
                // formatted form.
                clampWeight()
            }
        }

        // 返回按钮点击
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
        mDatabind.tvProhibitedItems.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("WEBVIEW_URL", "https://img.parcel-service.example/common/agreement/prohibited_items.html")
            intent.putExtra("WEBVIEW_TITLE", "禁寄物品")
            startActivity(intent)
        }

        // 自定义物品名称时，校验输入的名称
        mDatabind.etCustomItemName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Outside custom mode every edit is ignored. In custom mode, emptying the field
                // clears goodName without a request, so confirm then asks for a name.
                if (!custom || s.isNullOrEmpty()) {
                    if (custom) {
                        goodName = ""
                    }
                    return
                }
                val value = s.toString()
                // Incremented before each request; the observer decrements it once per reply.
                nameCheckPending++
                requestViewModel.checkWuliuName(value)
            }
        })

        // 增加重量按钮点击
        mDatabind.btnWeightAdd.setOnClickListener {
            readWeight()?.let { weight ->
                if (weight >= MAX_WEIGHT) {
                    showToast("物品重量最高30kg")
                } else {
                    // Example: 29.5 plus the step of 1 is capped at 30; at 30 or above only the
                    // toast shows.
                    displayWeight(weight.add(WEIGHT_STEP).min(MAX_WEIGHT))
                }
            }
        }

        // 减少重量按钮点击
        mDatabind.btnWeightMinus.setOnClickListener {
            readWeight()?.let { weight ->
                if (weight <= MIN_WEIGHT) {
                    showToast("物品重量最低0.1kg")
                } else {
                    // Example: 0.5 minus 1 is raised to the minimum 0.1; at 0.1 or below only the
                    // toast shows.
                    displayWeight(weight.subtract(WEIGHT_STEP).max(MIN_WEIGHT))
                }
            }
        }

        // 体积开关按钮点击
        mDatabind.btnToggleVolume.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                mDatabind.llVolumeInput.g()
                mDatabind.tvVolumeTips.g()
            } else {
                mDatabind.llVolumeInput.d()
                mDatabind.tvVolumeTips.d()
            }
        }

        // 确认按钮点击
        mDatabind.btnConfirm.setOnClickListener {
           // Checks run in order: weight range, then name, then volume fields when the toggle is
           // on, then guarantee amount. The first failure shows a toast and stops without
           // returning a result.
           readWeight()?.let { weight ->
               if (weight < MIN_WEIGHT) {
                   showToast("物品重量最低0.1kg")
                   return@let
               }
               if (weight > MAX_WEIGHT) {
                   showToast("物品重量最高30kg")
                   return@let
               }
               goodWeight = weight
               if (goodName.isEmpty()) {
                   showToast("请先填写物品名称")
                   return@let
               }
               if (mDatabind.btnToggleVolume.isSelected) {
                   if (mDatabind.etVolumeLong.text.isNullOrEmpty()) {
                       showToast("请先填写物品体积")
                       return@let
                   }
                   if (mDatabind.etVolumeWidth.text.isNullOrEmpty()) {
                       showToast("请先填写物品体积")
                       return@let
                   }
                   if (mDatabind.etVolumeHeight.text.isNullOrEmpty()) {
                       showToast("请先填写物品体积")
                       return@let
                   }
               }
               // Any non-numeric value, one too large for Long, or one over 100000 is rejected
               // with the same toast.
               val guaranteeAmount = mDatabind.tvProtectionAmount.text?.toString()?.trim().orEmpty()
               if (guaranteeAmount.isNotEmpty()) {
                   val amountValue = guaranteeAmount.toLongOrNull()
                   if (amountValue == null || amountValue > MAX_GUARANTEE_AMOUNT) {
                       showToast("保价金额最高100000元")
                       return@let
                   }
               }
               // The volume fields are sent only while the toggle is on, and GUARANTEE is set to 1
               // only when an amount was entered.
               val intent = Intent()
               intent.putExtra("GOODS_NAME", goodName)
               intent.putExtra("GOODS_WEIGHT", formatWeight(weight))
               if (mDatabind.btnToggleVolume.isSelected) {
                   intent.putExtra("VLOUM_LONG", mDatabind.etVolumeLong.text.toString())
                   intent.putExtra("VLOUM_WIDTH", mDatabind.etVolumeWidth.text.toString())
                   intent.putExtra("VLOUM_HEIGHT", mDatabind.etVolumeHeight.text.toString())
               }
               intent.putExtra("VLOUM_ENABLE", mDatabind.btnToggleVolume.isSelected)
               if (guaranteeAmount.isNotEmpty()) {
                   intent.putExtra("GUARANTEE", 1)
                   intent.putExtra("GUARANTEE_AMOUNT", guaranteeAmount)
               }
               setResult(Activity.RESULT_OK, intent)
               finish()
           }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_item_information

    override fun isContainBase(): Boolean = false

    /**
     * Returns null after a toast in both failure cases, so every caller just skips its action.
     */
    private fun readWeight(): BigDecimal? {
        val raw = mDatabind.etItemWeight.text?.toString()?.trim().orEmpty()
        if (raw.isEmpty()) {
            showToast("请输入物品重量")
            return null
        }
        // The inner return exits readWeight with the parsed value; the run block is reached only
        // when parsing gives null.
        return raw.toBigDecimalSafe()?.also { return it } ?: run {
            showToast("请输入正确的物品重量")
            null
        }
    }

    /**
     * Unparseable text such as "." is left as it is. Example: "5." parses to 5.0 and is rewritten
     * as "5".
     */
    private fun clampWeight() {
        val raw = mDatabind.etItemWeight.text?.toString().orEmpty()
        raw.toBigDecimalSafe()?.let {
            when {
                it < MIN_WEIGHT -> displayWeight(MIN_WEIGHT)
                it > MAX_WEIGHT -> displayWeight(MAX_WEIGHT)
                else -> displayWeight(it)
            }
        }
    }

    /**
     * toPlainString keeps the stripped value out of exponent form: 30.0 strips to 3E+1 but prints
     * "30", and 2.0 prints "2".
     */
    private fun formatWeight(weight: BigDecimal): String =
        weight.stripTrailingZeros().toPlainString()

    private fun String?.toBigDecimalSafe(): BigDecimal? {
        val value = this?.trim().orEmpty()
        if (value.isEmpty() || value == ".") {
            return null
        }
        // RoundingMode.UNNECESSARY throws when a non-zero second decimal would be dropped, so
        // "1.25" gives null while "1.20" gives 1.2.
        return runCatching { value.toBigDecimal().setScale(1, RoundingMode.UNNECESSARY) }.getOrNull()
    }

    private fun setCustomNameEditable(visible: Boolean) {
        mDatabind.etCustomItemName.isEnabled = visible
        mDatabind.etCustomItemName.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null weight is ignored. Otherwise goodWeight is updated even when the text is left
     * unchanged.
     */
    private fun displayWeight(weight: BigDecimal?) {
        if (weight == null) {
            return
        }
        goodWeight = weight
        val text = formatWeight(weight)
        // 内容相同时不重复设置，避免触发输入监听
        if (mDatabind.etItemWeight.text?.toString() != text) {
            mDatabind.etItemWeight.setText(text)
        }
        // Moves the cursor to the end of the text after it is rewritten.
        mDatabind.etItemWeight.setSelection(mDatabind.etItemWeight.text?.length ?: 0)
    }

    /**
     * Accepts an edit only if the resulting text has at most two integer digits, at most one
     * decimal and a value of 30 or less. Returning "" drops the typed input, and null keeps it.
     */
    private inner class WeightInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val newString = source?.subSequence(start, end)?.toString() ?: ""
            val destString = dest?.toString() ?: ""
            // The check runs on the full text as it would look after the edit, not on the inserted
            // characters alone.
            val resultString = destString.replaceRange(dstart, dend, newString)

            if (resultString.isEmpty()) {
                return null
            }

            // 使用正则表达式检查格式
            val regex = Regex("\\d{0,2}(\\.\\d?)?")
            // "12.5" and "." pass the pattern, while "123" and "1.25" are rejected here.
            if (!resultString.matches(regex)) {
                return ""
            }

            // 检查最大重量
            resultString.toBigDecimalOrNull()?.let {
                // This catches values that fit the pattern but exceed the limit, such as "30.5" or
                // "99".
                if (it > MAX_WEIGHT) {
                    return ""
                }
            }

            return null
        }
    }

    /**
     * Same full-text approach as the weight filter, but it allows whole numbers only, from 0 to
     * 100000.
     */
    private inner class GuaranteeInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val newString = source?.subSequence(start, end)?.toString() ?: ""
            val destString = dest?.toString() ?: ""
            val resultString = destString.replaceRange(dstart, dend, newString)

            if (resultString.isEmpty()) {
                return null
            }

            if (resultString.any { !it.isDigit() }) {
                return ""
            }

            // A digit string too long for Long gives null and is rejected as well.
            val value = resultString.toLongOrNull() ?: return ""
            if (value > MAX_GUARANTEE_AMOUNT) {
                return ""
            }

            return null
        }
    }

    companion object {
        /**
         * The weight bounds are inclusive: the filter, the buttons, clamping and confirm all treat
         * 0.1 and 30 as valid.
         */
        private val MIN_WEIGHT = BigDecimal("0.1")
        private val MAX_WEIGHT = BigDecimal("30")
        private val WEIGHT_STEP = BigDecimal.ONE
        private const val MAX_GUARANTEE_AMOUNT = 100000L
        private const val otherItemName = "其他"
    }
}
