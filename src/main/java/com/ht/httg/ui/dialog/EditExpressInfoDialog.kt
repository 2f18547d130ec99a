/*
 * Shows a bottom dialog where the user types a courier tracking number, picks a courier company
 * and then uploads or edits the shipping info of an order. The companion factory writes the order
 * fields and a result callback onto public properties, and initView copies them into the request
 * view model, wires both adapters and requests the company list. One RecyclerView switches,
 * through showList, between a four-column grid of listed companies (typeAdapter) and a paged
 * search list (searchExpressAdapter). The view model flag otherSelected records which of the two
 * holds the current choice. Saving runs canSubmit, an optional phone-digits dialog, then submit,
 * which issues an edit or upload request; its observer fires the callback and dismisses.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.bus.ThemeColor
import com.ht.httg.databinding.DialogEditExpressInfoBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.initRecyclerView
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.showEmpty
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.updateRecyclerView
import com.ht.httg.model.bean.ExpressTypeInfoResponse
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.ui.adapter.SearchExpressAdapter
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter
import com.ht.httg.viewmodel.request.EditExpressInfoDialogRequestViewModel
import com.ht.httg.widget.recyclerview.DefineLoadMoreView
import com.ht.httg.widget.recyclerview.SpaceItemDecoration
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 物流单号编辑弹窗
 */
class EditExpressInfoDialog : BaseDialogFragment<DialogEditExpressInfoBinding>() {

    /**
     * The values go straight onto the new instance's properties, which initView reads, so they
     * must all be set before the dialog is shown; block receives the company name, the company
     * code (kd_no) and the tracking number.
     */
    companion object {
        fun newInstance(
            type: String,
            orderSn: String,
            orderId: String,
            wuliuId: String,
            expressCompany: String,
            expressNo: String,
            kdNo: String,
            isEditMode: Boolean,
            block: (kdCompany: String, kdNo: String, expressNo: String) -> Unit
        ) = EditExpressInfoDialog().also {
            it.type = type
            it.orderId = orderId
            it.wuliuId = wuliuId
            it.orderSn = orderSn
            it.isEditMode = isEditMode
            it.callback = block
            it.expressCompany = expressCompany
            it.expressNo = expressNo
            it.kdNo = kdNo
        }
    }

    /**
     * Copied into the view model as wuliuType and sent only with edit requests.
     */
    var type = ""

    var orderId = ""

    /**
     * Used only by the edit request.
     */
    var wuliuId = ""

    /**
     * canSubmit rejects a tracking number equal to this; when it is empty that check is skipped.
     */
    var orderSn = ""

    /**
     * Name of the preselected company; a grid entry with the same name is preselected, otherwise
     * the name is placed into the search list.
     */
    var expressCompany = ""

    /**
     * May hold "number:digits"; initView keeps only the part before the first colon, so
     * "SF123:4567" becomes "SF123".
     */
    var expressNo = ""

    var kdNo = ""

    /**
     * Picks editExpressInfo over uploadExpressInfo in submit and seeds modifyMode.
     */
    var isEditMode = false

    /**
     * Called after a successful edit or upload, just before dismiss.
     */
    private var callback: ((kdCompany: String, kdNo: String, expressNo: String) -> Unit)? = null

    /**
     * Rebuilt each time the search list is shown; showList removes it as a footer when switching
     * modes.
     */
    private var loadMoreView: DefineLoadMoreView? = null

    /**
     * loadsir covers the input container and shows loading while a request runs; loadsirList
     * covers the RecyclerView for empty states. Both are assigned in initView before any observer
     * can use them.
     */
    private lateinit var loadsir: LoadService<Any>
    private lateinit var loadsirList: LoadService<Any>
    private val viewModel: EditExpressInfoDialogRequestViewModel by viewModels()

    /**
     * Grid entries are ItemBeans built with kd_company as name and kd_phone as id, with kd_no
     * stored in sId.
     */
    private val typeAdapter by lazy { SingleChooseTextItemAdapter(arrayListOf(), null) }

    private val searchExpressAdapter by lazy { SearchExpressAdapter(arrayListOf()) }

    /**
     * A blank keyword only shows a toast; otherwise the keyboard is hidden, the input area shows
     * loading and the view model fetches the first or next page, which comes back through
     * searchResult.
     */
    private fun search(isLoadMore: Boolean = false) {
        if (viewModel.searchKeyword.get().isNullOrEmpty()) {
            showToast("请输入要搜索的快递名称")
            return
        }
        KeyboardUtils.hideSoftInput(mDatabind.expressNoInput)
        showLoading(loadsir)
        viewModel.searchExpressCompany(isLoadMore)
    }

    /**
     * The footer shows its loading state when tapped and forwards to the same listener the
     * RecyclerView calls for scroll-triggered loading; nothing is set up when the fragment has no
     * context.
     */
    private fun setupLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        context?.run {
            loadMoreView = DefineLoadMoreView(this).apply {
                setLoadViewColor(ThemeColor.createColorStateList(this@run))
                setLoadMoreListener {
                    loadMoreView?.onLoading()
                    loadMoreListener.onLoadMore()
                }
            }
            mDatabind.rvExpressType.addFooterView(loadMoreView)
            mDatabind.rvExpressType.setLoadMoreView(loadMoreView)
            mDatabind.rvExpressType.setLoadMoreListener(loadMoreListener)
        }
    }

    // 显示 list 或者网格布局
    private fun showList(show: Boolean) {
        // show = true switches to the search list with vertical spacing and a load-more footer,
        // false restores the four-column grid; show is also written to hasSelectedCompany.
        loadsirList.showSuccess()
        viewModel.hasSelectedCompany.set(show)
        // Each mode adds one decoration and, in list mode, one footer, so removing them first
        // stops them piling up over repeated switches.
        if (mDatabind.rvExpressType.itemDecorationCount > 0) {
            mDatabind.rvExpressType.removeItemDecorationAt(0)
        }
        if (mDatabind.rvExpressType.footerCount > 0) {
            mDatabind.rvExpressType.removeFooterView(loadMoreView)
        }
        if (show) {
            // With no search data yet, a hint asking for a company name is shown instead of an
            // empty list.
            if (searchExpressAdapter.data.isEmpty()) {
                showEmpty(
                    loadsirList,
                    "请输入物流公司名称开始搜索~",
                    SizeUtils.dp2px(10F)
                )
            } else {
                loadsirList.showSuccess()
            }
            initRecyclerView(
                mDatabind.rvExpressType,
                LinearLayoutManager(context),
                searchExpressAdapter
            )
            (mDatabind.rvExpressType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
            mDatabind.rvExpressType.addItemDecoration(
                SpaceItemDecoration(0, SizeUtils.dp2px(5F), true, true)
            )
            setupLoadMore(object : SwipeRecyclerView.LoadMoreListener {
                override fun onLoadMore() {
                    search(true)
                }
            })
        } else {
            loadsirList.showSuccess()
            initRecyclerView(
                mDatabind.rvExpressType,
                GridLayoutManager(context, 4),
                typeAdapter
            )
            (mDatabind.rvExpressType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
            mDatabind.rvExpressType.addItemDecoration(
                SpaceItemDecoration(SizeUtils.dp2px(2.5F), SizeUtils.dp2px(10F), true, false)
            )
        }
        // Width is forced to MATCH_PARENT and height to WRAP_CONTENT so the list's height follows
        // its content in either mode.
        val params = mDatabind.rvExpressType.layoutParams as FrameLayout.LayoutParams?
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mDatabind.rvExpressType.layoutParams = params
    }

    private fun observeViewModel() {
        // itemMissing starts as modifyMode and turns false once a name equals expressCompany,
        // which also preselects that cell and company; e.g. in edit mode with expressCompany
        // absent from the list, otherSelected ends true.
        viewModel.companyListResult.observe(this, Observer { result ->
            if (result.isSuccess) {
                result.data?.run {
                    val itemList = arrayListOf<ItemBean>()
                    var itemMissing = viewModel.modifyMode.get()
                    for (response in this) {
                        val bean = ItemBean(response.kd_company, response.kd_phone)
                        bean.sId = response.kd_no
                        itemList.add(bean)
                        if (bean.name == expressCompany) {
                            typeAdapter.selectItem = bean
                            viewModel.selectedCompany.set(response)
                            itemMissing = false
                        }
                    }
                    viewModel.otherSelected.set(itemMissing)
                    typeAdapter.setList(itemList)
                }
                // An unmatched preselected name is shown alone and selected in the search list,
                // used as the keyword, and searched, so searchResult can replace it with the full
                // server record.
                if (expressCompany.isNotEmpty() && typeAdapter.selectItem == null) {
                    // 预选物流公司（数据有，但是数据中没有匹配 key)
                    val initItem = ExpressTypeInfoResponse(kdNo, expressCompany, "")
                    searchExpressAdapter.selectedItem = initItem
                    searchExpressAdapter.setNewInstance(arrayListOf(initItem))

                    viewModel.selectedCompany.set(initItem)
                    viewModel.otherSelected.set(true)

                    viewModel.searchKeyword.set(initItem.kd_company)
                    viewModel.searchExpressCompany(false)
                }
            }
        })
        // The save button is re-enabled whatever the outcome, since canSubmit disabled it before
        // the request.
        viewModel.editResult.observe(this, Observer { result ->
            mDatabind.tvSave.isEnabled = true
            loadsir.showSuccess()
            if (result.isSuccess) {
                // 显示请求成功的信息
                showToast("")

                // The company sent: the searched one in other-company mode, else the grid's.
                val other = viewModel.selectedCompany.get()?.takeIf { viewModel.otherSelected.get() }
                // courierSn here is the bare number, without the ":digits" suffix submit may have
                // sent; orDefault covers a missing grid selection.
                callback?.invoke(
                    other?.kd_company ?: typeAdapter.selectItem?.name.orDefault(),
                    other?.kd_no ?: typeAdapter.selectItem?.sId.orDefault(),
                    viewModel.courierSn.get()
                )

                dismiss()
            } else {
                showToast(result.errorMsg)
            }
        })

        // Same handling as editResult, but for a new upload.
        viewModel.uploadResult.observe(this, Observer { result ->
            mDatabind.tvSave.isEnabled = true
            loadsir.showSuccess()
            if (result.isSuccess) {
                // 显示请求成功的信息
                showToast("上传物流单号成功")

                // The company sent: the searched one in other-company mode, else the grid's.
                val other = viewModel.selectedCompany.get()?.takeIf { viewModel.otherSelected.get() }
                callback?.invoke(
                    other?.kd_company ?: typeAdapter.selectItem?.name.orDefault(),
                    other?.kd_no ?: typeAdapter.selectItem?.sId.orDefault(),
                    viewModel.courierSn.get()
                )

                dismiss()
            } else {
                showToast(result.errorMsg)
            }
        })

        // On success the info is submitted directly; on error code 20003 the user confirms through
        // a two-button dialog (confirm submits, cancel re-enables save); any other error
        // re-enables save and shows the message.
        viewModel.extraResult.observe(this, Observer { result ->
            loadsir.showSuccess()
            if (result.isSuccess) {
                submit()
            } else {
                val errorCode = result.errorCode
                if (errorCode == 20003) {
                    TextTipTwoButtonDialog.create(
                        "",
                        result.errorMsg,
                        object : TextTipTwoButtonDialog.Listener {
                            override fun onConfirm() {
                                submit()
                            }

                            override fun onCancel() {
                                mDatabind.tvSave.isEnabled = true
                            }
                        }).show(childFragmentManager, "TextTipTwoButtonDialog")
                } else {
                    mDatabind.tvSave.isEnabled = true
                    showToast(result.errorMsg)
                }
            }
        })

        viewModel.searchResult.observe(this, Observer { result ->
            loadsir.showSuccess()
            // Only an empty first page shows the empty state; later empty pages are left to
            // updateRecyclerView.
            if (result.isFirstEmpty) {
                // 显示列表为空的界面
                showEmpty(
                    loadsirList,
                    "",
                    SizeUtils.dp2px(10F)
                )
            }

            // 选中项没有 kd_phone 时，换成搜索结果中 kd_no 相同的数据
            searchExpressAdapter.selectedItem?.run {
                // Preselected placeholders are built with an empty kd_phone, so they are swapped
                // for the first result with the same non-empty kd_no, giving canSubmit the
                // server's kd_phone value.
                if (kd_phone.isNullOrEmpty()) {
                    for (item in result.listData) {
                        if (item.kd_no.isNotEmpty() && item.kd_no == searchExpressAdapter.selectedItem?.kd_no) {
                            searchExpressAdapter.selectedItem = item
                            break
                        }
                    }
                }
            }
            // 设置数据
            updateRecyclerView(
                result,
                searchExpressAdapter,
                loadsirList,
                mDatabind.rvExpressType
            )
        })
    }

    override fun layoutId() = R.layout.dialog_edit_express_info

    /**
     * loadsir bindings come before observeViewModel because the observers call them, and edit mode
     * seeds selectedCompany before the company list arrives.
     */
    override fun initView() {
        mDatabind.callback = ClickHandler()
        mDatabind.viewModel = viewModel
        loadsir = bindLoadService(mDatabind.expressContainer)
        loadsirList = bindLoadService(mDatabind.rvExpressType)

        // Keeps only the text before the first colon as the editable number; a value without a
        // colon is used whole.
        if (expressNo.contains(":")) {
            val pos = expressNo.indexOf(":")
            viewModel.courierSn.set(expressNo.substring(0, pos))
        } else {
            viewModel.courierSn.set(expressNo)
        }
        viewModel.modifyMode.set(isEditMode)
        viewModel.wuliuType.set(type)
        // The placeholder has an empty kd_phone until a search result replaces it.
        if (isEditMode) {
            val initItem = ExpressTypeInfoResponse(kdNo, expressCompany, "")
            viewModel.selectedCompany.set(initItem)
        }
        observeViewModel()

        val adapter = typeAdapter
        adapter.gray = true
        // list
        initRecyclerView(mDatabind.rvExpressType, GridLayoutManager(context, 4), adapter)
        (mDatabind.rvExpressType.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mDatabind.rvExpressType.addItemDecoration(
            SpaceItemDecoration(SizeUtils.dp2px(2.5F), SizeUtils.dp2px(10F), true, false)
        )
        adapter.addChildClickViewIds(R.id.container)
        // highlightPosition keeps the previous selection so its cell is repainted unselected;
        // choosing a grid cell clears any search choice and sets otherSelected false, so canSubmit
        // and submit read the grid.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.container) {
                view.isSelected = true
                adapter.highlightPosition = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.selectItem = adapter.data[position]
                adapter.notifyItemChanged(adapter.highlightPosition)
                searchExpressAdapter.selectedItem = null
                viewModel.selectedCompany.set(null)
                viewModel.otherSelected.set(false)
            }
        }

        // Picking a search result records it as the choice, returns to the grid and drops the grid
        // selection, repainting that cell only when selectedPosition is within the data range.
        searchExpressAdapter.setOnItemClickListener { _, _, position ->

            val bean = searchExpressAdapter.getItem(position)
            searchExpressAdapter.selectedItem = bean
            viewModel.selectedCompany.set(bean)
            viewModel.otherSelected.set(true)
            showList(false)

            // 清除网格中已选中的物流公司
            val itemSize = typeAdapter.data.size
            val curPosition = typeAdapter.selectedPosition
            if (0 <= curPosition && itemSize > curPosition) {
                typeAdapter.selectItem = null
                typeAdapter.notifyItemChanged(typeAdapter.selectedPosition)
            }
        }
        // The response is handled by the companyListResult observer.
        viewModel.getExpressTypeInfo()

    }

    override fun onStart() {
        super.onStart()

        // A transparent background with no decor padding lets the layout's own shape show at full
        // width along the bottom edge.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = 2131951626
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    /**
     * Checks, in order: empty number, no company (the search choice when otherSelected is true,
     * else the grid cell), and a number equal to a non-empty orderSn, each with a toast and false.
     * It returns true, after disabling save, when no phone digits are needed or keyword already
     * has four or more characters. Otherwise it opens ExpressPhoneDialog, whose entry calls submit
     * itself, and returns false.
     */
    fun canSubmit(): Boolean {
        // 输入的物流单号
        val inputSn = viewModel.courierSn.get()
        if (inputSn.isEmpty()) {
            showToast("")
            return false
        }
        // 选择的物流公司
        val company = if (viewModel.otherSelected.get()) {
            viewModel.selectedCompany.get()
        } else {
            typeAdapter.selectItem
        }
        if (company == null) {
            showToast("请选择快递公司")
            return false
        }
        // 物流单号不能与订单号相同
        if (inputSn == orderSn && orderSn.isNotEmpty()) {
            showToast("")
            return false
        }

        // 选择的快递公司是否需要输入手机号后四位
        var isYto: Boolean = viewModel.otherSelected.get() &&
                (viewModel.selectedCompany.get() as ExpressTypeInfoResponse?)?.kd_phone == "1"

        // E.g. a search choice with kd_phone "0" returns true at once, while a grid cell whose id
        // is "1" falls through to the keyword check.
        if ((isYto).not()) {
            if (viewModel.otherSelected.get()) {
                // 这里为只要是其他的快递公司就不需要输入快递面单4位手机号码
                mDatabind.tvSave.isEnabled = false
                return true
            }
            val typeBean = typeAdapter.selectItem
            if (typeBean?.id != "1") {
                mDatabind.tvSave.isEnabled = false
                return true
            }
        }

        // Fewer than four characters means the phone digits have not been entered yet.
        if (viewModel.keyword.get().length < 4) {
            // 弹出输入手机号的弹窗
            ExpressPhoneDialog.newInstance(
                object : ExpressPhoneDialog.OnExpressPhoneListener {
                    override fun onPhoneNumberEntered(phoneNumber: String) {
                        viewModel.keyword.set(phoneNumber)
                        submit()
                    }
                }
            ).showDialog(childFragmentManager)
        } else {
            mDatabind.tvSave.isEnabled = false
            return true//正常情况直接提交成功
        }
        return false
    }

    /**
     * Recomputes whether phone digits are needed and appends them, so "SF123" with keyword "4567"
     * is sent as "SF123:4567", the same format initView splits. A missing kd_no becomes
     * orDefault's value; the edit request also sends wuliuId and type, the upload request only the
     * order id.
     */
    fun submit() {
        // 选择的快递公司是否需要输入手机号后四位
        var isYto = (viewModel.otherSelected.get() &&
                (viewModel.selectedCompany.get() as ExpressTypeInfoResponse?)?.kd_phone == "1")
                || ((viewModel.otherSelected.get()).not() &&
                typeAdapter.selectItem?.id == "1")

        val courierSn = if (isYto) {
            viewModel.courierSn.get() + ":" + viewModel.keyword.get()
        } else {
            viewModel.courierSn.get()
        }

        // 发起请求
        val kdNo = if (viewModel.otherSelected.get()) {
            (viewModel.selectedCompany.get() as ExpressTypeInfoResponse?)?.kd_no
        } else {
            typeAdapter.selectItem?.sId
        }

        if (isEditMode) {
            viewModel.editExpressInfo(orderId, wuliuId, courierSn, kdNo.orDefault(), type)
        } else {
            viewModel.uploadExpressInfo(orderId, courierSn, kdNo.orDefault())
        }
    }

    /**
     * Bound as the layout's callback, giving it the text watchers, the IME listener and the click
     * methods.
     */
    inner class ClickHandler {
        // 监听
        val nameWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    viewModel.courierSn.set(it.toString())
                }
            }
        }
        val numberWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    viewModel.searchKeyword.set(it.toString())
                }
            }
        }
        val editorActionListener = object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search IME action starts a first-page search and consumes the event;
                // other actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return true
                }
                return false
            }
        }

        fun onCloseList() {
            showList(false)
        }

        /**
         * An empty clipboard leaves the current number unchanged.
         */
        fun pasteFromClipboard() {
            val clipboardText = ClipboardUtils.getText().toString().orDefault()
            if (clipboardText.isNotEmpty()) {
                viewModel.courierSn.set(clipboardText)
            }
        }

        fun onSubmit() {
            // submit runs only when canSubmit returns true; the phone-digits path submits from its
            // own dialog.
            if (canSubmit()) {
                submit()
            }
        }

        fun restoreSelection() {
            // In edit mode with a search choice, that company is shown as the only, selected entry
            // before switching to list mode.
            if (viewModel.modifyMode.get() && viewModel.otherSelected.get()) {
                val selected = arrayListOf<ExpressTypeInfoResponse>()
                (viewModel.selectedCompany.get() as ExpressTypeInfoResponse?)?.let {
                    selected.add(it)
                    searchExpressAdapter.selectedItem = it
                    searchExpressAdapter.setList(selected)
                }
            }
            showList(true)
        }
    }
}
