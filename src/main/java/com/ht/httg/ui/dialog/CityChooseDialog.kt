/*
 * Shows a bottom-sheet dialog with three linked lists for choosing a province, a city inside it
 * and a county inside that city, all from one nested AreaResponse tree. Area data comes from the
 * PrefStore cache when it has entries; otherwise it comes from AreaRequestViewModel, whose result
 * is observed and pushed into the three adapters. Starting selections are looked up by the ids or
 * names given to a newInstance factory, and anything unmatched falls back to the first entry of
 * its list. Tapping a higher level refills the lower lists in place and resets their selection to
 * the first child. The confirming text hands all three selections to the listener.
 */
package com.ht.httg.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.bus.PrefStore
import com.ht.httg.databinding.DialogCityChooseLayoutBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.model.bean.AreaResponse
import com.ht.httg.ui.adapter.CityAdapter
import com.ht.httg.viewmodel.request.AreaRequestViewModel
import com.kingja.loadsir.core.LoadService

class CityChooseDialog : BaseDialogFragment<DialogCityChooseLayoutBinding>() {
    private val viewModel: AreaRequestViewModel by viewModels()
    private lateinit var loadService: LoadService<Any>
    /**
     * Receives the chosen province, city and county when the dialog is confirmed; if it is null,
     * confirming only dismisses.
     */
    var listener: OnAreaSelectedListener? = null
    override fun layoutId(): Int {
        return R.layout.dialog_city_choose_layout
    }

    /**
     * Each factory sets only one group of these starting values, either the ids or the names;
     * applyAreaList accepts an entry that matches on either one.
     */
    private var initialProvinceId: Int = 0
    private var initialCityId: Int = 0
    private var initialCountyId: Int = 0

    /**
     * Current selection per level, and exactly what the listener receives; a level is null when
     * its list is empty.
     */
    private var selectedProvince: AreaResponse? = null
    private var selectedCity: AreaResponse? = null
    private var selectedCounty: AreaResponse? = null

    lateinit var provinceAdapter: CityAdapter
    lateinit var cityAdapter: CityAdapter
    lateinit var countyAdapter: CityAdapter

    private var initialProvinceName: String? = ""
    private var initialCityName: String? = ""
    private var initialCountyName: String? = ""

    /**
     * Backing lists for the three columns; other classes can read them, but only this class
     * replaces or mutates them.
     */
    var provinceList: MutableList<AreaResponse> = mutableListOf()
        private set
    var cityList: MutableList<AreaResponse> = mutableListOf()
        private set
    var countyList: MutableList<AreaResponse> = mutableListOf()
        private set

    /**
     * On a cache miss the data arrives asynchronously, through the observer that observeAreas
     * registers, so that observer must be registered before this runs.
     */
    private fun loadAreaData() {
        val areaList = PrefStore.instance.areaList

        // 缓存为空时显示加载并请求数据
        if (areaList.isEmpty()) {
            loadService.showLoading()
            viewModel.loadAreaData()
        } else {
            applyAreaList(areaList)
        }
    }

    /**
     * Fills what applyAreaList left unset. For example, if no province matched, selectedProvince
     * is already the first province but cityList is still empty, so the cities become that
     * province's children and their first entry is picked; the county level follows the same way.
     */
    private fun selectDefaultAreas() {
        // 默认选中第一项（始终存在才选）
        if (provinceList.isNotEmpty() && selectedProvince == null) {
            selectedProvince = provinceList[0]
        }

        if (cityList.isEmpty() && selectedProvince?.child?.isNotEmpty() == true) {
            // This assigns a new list object rather than filling the old one, so both callers
            // build adapters or call setNewInstance only after this method.
            cityList = selectedProvince?.child.orEmpty().toMutableList()
        }

        if (cityList.isNotEmpty() && selectedCity == null) {
            selectedCity = cityList[0]
        }

        // 等级较低的同理
        if (countyList.isEmpty() && selectedCity?.child?.isNotEmpty() == true) {
            countyList = selectedCity?.child.orEmpty().toMutableList()
        }

        if (countyList.isNotEmpty() && selectedCounty == null) {
            selectedCounty = countyList[0]
        }
    }



    /**
     * Searches the tree top-down, descending only through the matched branch. For example, with
     * initialProvinceId 5 and provinces with ids 3 and 5, the selection starts at id 3 and then
     * moves to id 5; that province's children fill cityList, and the same search repeats for
     * cities and counties.
     */
    private fun applyAreaList(areaList: List<AreaResponse>?) {
        try {
            provinceList = areaList.orEmpty().toMutableList()

            if (provinceList.isNotEmpty()) {
                selectedProvince = provinceList[0] // 安全设置默认值

                for (province in provinceList) {
                    if (province.name == initialProvinceName || province.id == initialProvinceId) {
                        selectedProvince = province
                        // addAll appends, so this expects cityList to be empty on entry;
                        // countyList below is treated the same way.
                        cityList.addAll(province.child.orEmpty())

                        if (cityList.isNotEmpty()) {
                            selectedCity = cityList[0] // 安全设置默认值

                            for (city in cityList) {
                                if (city.name == initialCityName || city.id == initialCityId) {
                                    selectedCity = city
                                    countyList.addAll(city.child.orEmpty())

                                    if (countyList.isNotEmpty()) {
                                        selectedCounty = countyList[0] // 安全设置默认值

                                        for (county in countyList) {
                                            if (county.name == initialCountyName || county.id == initialCountyId) {
                                                selectedCounty = county
                                                break
                                            }
                                        }
                                    }
                                    // Stops after the first matching city, so a later duplicate
                                    // name or id is never chosen.
                                    break
                                }
                            }
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            // A thrown exception is only logged; any fields assigned before it keep their values.
            e.printStackTrace()
        }
    }

    private fun observeAreas() {
        // The observer is tied to this fragment's lifecycle. The loading view is cleared for every
        // result, but on failure or null data the lists stay unchanged.
        viewModel.areaResult.observe(this) { result ->
            loadService.showSuccess()
            if (result.isSuccess) {
                result.data?.let {
                    // Null entries are dropped before the tree is searched.
                    applyAreaList(it.filterNotNull())
                    selectDefaultAreas() // 在加载后确保选中项
                    // Each adapter gets its selected item before its new list, so the highlight is
                    // already right when the rows are redrawn.
                    provinceAdapter.setSelectedItem(selectedProvince)
                    provinceAdapter.setNewInstance(provinceList)
                    cityAdapter.setSelectedItem(selectedCity)
                    cityAdapter.setNewInstance(cityList)
                    countyAdapter.setSelectedItem(selectedCounty)
                    countyAdapter.setNewInstance(countyList)
                }
            }
        }

    }

    /**
     * On the cache path the lists and selections are already filled when the adapters are built
     * below; on a cache miss they are still empty here and the observer fills them later.
     */
    override fun initView() {
        // 初始化 LoadSir
        loadService = bindLoadService(mDatabind.root)
        observeAreas()
        loadAreaData()

        selectDefaultAreas()
        //省列表
        mDatabind.rvProvince.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val defaultAnimator = mDatabind.rvProvince.itemAnimator as DefaultItemAnimator
        // Turning off change animations stops rows from cross-fading every time the selection
        // highlight moves.
        defaultAnimator.supportsChangeAnimations = false
        provinceAdapter = CityAdapter(provinceList, selectedProvince)
        // Picking a province cascades: the city column shows its children with the first one
        // selected, and the county column shows that first city's children.
        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            // 选中省
            selectedProvince = provinceList[position]
            // 默认填充市列表
            cityList.clear()
            // The list is cleared and refilled in place rather than reassigned, and
            // notifyDataSetChanged then redraws the column.
            cityList.addAll(provinceList[position].child.orEmpty())
            selectedCity = if (cityList.size > 0) cityList[0] else null
            cityAdapter.setSelectedItem(selectedCity)
            cityAdapter.notifyDataSetChanged()
            // 默认填充区列表
            countyList.clear()
            // Reads the children of the first city, which is the same city chosen as selectedCity
            // a few lines above.
            provinceList[position].child?.let {
                if (it.size > 0) {
                    countyList.addAll(it[0].child.orEmpty())
                }
            }
            selectedCounty = if (countyList.size > 0) countyList[0] else null
            countyAdapter.setSelectedItem(selectedCounty)
            countyAdapter.notifyDataSetChanged()
        }
        mDatabind.rvProvince.adapter = provinceAdapter
        //市列表
        mDatabind.rvCity.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val defaultAnimator2 = mDatabind.rvCity.itemAnimator as DefaultItemAnimator
        defaultAnimator2.supportsChangeAnimations = false
        cityAdapter = CityAdapter(cityList, selectedCity)
        // Picking a city refills only the county column and selects its first entry; the province
        // is untouched.
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            // 选中市
            selectedCity = cityList[position]
            // 默认填充区列表
            countyList.clear()
            countyList.addAll(cityList[position].child.orEmpty())
            selectedCounty = if (countyList.size > 0) countyList[0] else null
            countyAdapter.setSelectedItem(selectedCounty)
            countyAdapter.notifyDataSetChanged()
        }
        mDatabind.rvCity.adapter = cityAdapter
        //区列表
        mDatabind.rvCountry.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val defaultAnimator3 = mDatabind.rvCountry.itemAnimator as DefaultItemAnimator
        defaultAnimator3.supportsChangeAnimations = false
        countyAdapter = CityAdapter(countyList, selectedCounty)
        // A county has no lower level, so clicking one only records the choice.
        countyAdapter.setOnItemClickListener { adapter, view, position ->
            // 选中区
            selectedCounty = countyList[position]
        }
        mDatabind.rvCountry.adapter = countyAdapter

        // This text confirms the choice: it sends the current three selections and then closes.
        mDatabind.cancelText.setOnClickListener {
            listener?.onAreaSelected(selectedProvince, selectedCity, selectedCounty)
            dismiss()
        }
        // This text closes the dialog without calling the listener.
        mDatabind.titleText.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Sets the fields directly on the new instance, not through fragment arguments.
         */
        fun newInstance(
            provinceId: Int,
            cityId: Int,
            countyId: Int,
            onclickListener: OnAreaSelectedListener
        ): CityChooseDialog {
            val cityChooseDialog = CityChooseDialog()
            cityChooseDialog.initialProvinceId = provinceId
            cityChooseDialog.initialCityId = cityId
            cityChooseDialog.initialCountyId = countyId
            cityChooseDialog.listener = onclickListener
            return cityChooseDialog
        }

        /**
         * Same as the id factory, but matches starting areas by name.
         */
        fun newInstance(
            provinceName: String?,
            cityName: String?,
            countyName: String?,
            onclickListener: OnAreaSelectedListener
        ): CityChooseDialog {
            val cityChooseDialog = CityChooseDialog()
            cityChooseDialog.initialProvinceName = provinceName
            cityChooseDialog.initialCityName = cityName
            cityChooseDialog.initialCountyName = countyName
            cityChooseDialog.listener = onclickListener
            return cityChooseDialog
        }
    }

    interface OnAreaSelectedListener {
        fun onAreaSelected(
            province: AreaResponse?,
            city: AreaResponse?,
            county: AreaResponse?
        )
    }

    /**
     * Runs once the dialog window exists. It pins the window to the bottom with a slide animation
     * style, at full width and half the screen height, with a transparent background and no decor
     * padding.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.DialogBottomAnimTheme
        // 宽满屏
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 高50%
        params?.height = (ScreenUtils.getScreenHeight() / 2)
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }

}
