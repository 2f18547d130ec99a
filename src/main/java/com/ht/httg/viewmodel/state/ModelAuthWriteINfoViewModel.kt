/*
 * Backs a data-bound form where a user enters model details: measurements, sizes, contact,
 * verification code and region. The model type is read from the user info snapshot taken in init.
 * Visibility flags and option lists are derived from that type through data-binding dependencies,
 * so setting userInfo or any source field notifies the bound views. Picker option lists are built
 * once in init, and the *ForType fields choose between pairs of them by type. Placeholder texts
 * also carry state: "请选择" means nothing has been chosen, and the code button's label decides
 * whether the button can be pressed.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.ext.getModelTypeCode
import com.ht.httg.ext.getModelTypeName
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.model.bean.ModelWriteInfoBean
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ModelAuthWriteINfoViewModel : BaseViewModel() {

    var userInfo = ObservableParcelable<UserInfoResponse>()
    var selectedItem = ObservableField<ItemBean>()
    /**
     * Recomputed on every get from userInfo and notified whenever userInfo changes, because
     * userInfo is passed as a dependency; a null user info or md_type reaches getModelTypeName as
     * null.
     */
    var modelType   = object : ObservableField<String>(userInfo) {
        override fun get(): String? {
            return userInfo.get()?.md_type?.toString().getModelTypeName()

        }
    }
     var height = StringObservableField()
     var weight= StringObservableField()

    /**
     * The four size fields start at the "请选择" placeholder, which the form bean strips back to
     * empty text when nothing has been picked.
     */
    var topSize= StringObservableField("请选择")
    var pantsSize= StringObservableField("请选择")
    var shoeSize= StringObservableField("请选择")
    var cupSize= StringObservableField("请选择")
    var petType= StringObservableField()
    var wechat= StringObservableField()
    var receiveName= StringObservableField()
    var receivePhone= StringObservableField()
    var smsCode= StringObservableField()
    /**
     * Any text other than this exact label disables the button through codeButtonEnabled, and the
     * button is enabled again only when the label is set back to it.
     */
    var codeButtonText= StringObservableField("获取验证码")

    /**
     * Depends on codeButtonText, so the enabled state is read again whenever the label is set.
     */
    var codeButtonEnabled : ObservableBoolean = object : ObservableBoolean(codeButtonText) {
        override fun get(): Boolean {
            return codeButtonText.get() == "获取验证码"
        }
    }
    var province= StringObservableField()
    var provinceId= StringObservableField()
    var city= StringObservableField()
    var cityId= StringObservableField()
    var district= StringObservableField()
    var districtId= StringObservableField()
    /**
     * Shows the placeholder only when all three parts are empty; otherwise it joins them with no
     * separators, so province "A", city "" and district "C" reads "AC".
     */
    var regionText : ObservableField<String> = object: ObservableField<String>(province,city,district) {
        override fun get(): String {
            return if (province.get().isEmpty() && city.get().isEmpty() && district.get().isEmpty()) {
                "请选择所在地区"
            }else{
                province.get()  + city.get() + district.get()
            }
        }
    }
    var detail= StringObservableField()
     /**
      * These three flags depend on modelType, which depends on userInfo, so setting userInfo
      * refreshes them; a null or unmatched type hides the female and pet sections and shows the
      * non-pet one.
      */
     var femaleVisible: ObservableInt = object : ObservableInt(modelType) {
        override fun get(): Int {
            return if (modelType.get() == "女模") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
     var petVisible: ObservableInt = object : ObservableInt(modelType) {
        override fun get(): Int {
            return if (modelType.get() == "宠模") {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
     var notPetVisible: ObservableInt = object : ObservableInt(modelType) {
        override fun get(): Int {
            return if (modelType.get() == "宠模") {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
     var heightOptions= ObservableField<List<ItemBean>>()
     var sizeOptions= ObservableField<List<ItemBean>>()

     /**
      * Uses contains rather than equality, so any type name containing "童模" switches to the height
      * list of 15 entries; a null type falls back to sizeOptions because null == true is false.
      */
     var optionsForType: ObservableField<List<ItemBean>> = object : ObservableField<List<ItemBean>>(modelType,heightOptions,sizeOptions) {
        override fun get(): List<ItemBean>? {
            return if (modelType.get()?.contains("童模") == true) {
                heightOptions.get()
            } else {
                sizeOptions.get()
            }    }
    }


     var weightOptions= ObservableField<List<ItemBean>>()
     var waistOptions= ObservableField<List<ItemBean>>()
     /**
      * Follows the same rule as optionsForType: child types get the weight list and all others get
      * the waist list.
      */
     var waistOptionsForType: ObservableField<List<ItemBean>> = object : ObservableField<List<ItemBean>>(modelType,weightOptions,waistOptions) {
        override fun get(): List<ItemBean>? {
            return if (modelType.get()?.contains("童模") == true) {
                weightOptions.get()
            } else {
                waistOptions.get()
            }    }
    }

     var hipOptions= ObservableField<List<ItemBean>>()
     var shoeOptions= ObservableField<List<ItemBean>>()
     /**
      * Child types get the hip list and all others get the shoe list, by the same contains check.
      */
     var hipOptionsForType: ObservableField<List<ItemBean>> = object : ObservableField<List<ItemBean>>(modelType,hipOptions,shoeOptions) {
        override fun get(): List<ItemBean>? {
            return if (modelType.get()?.contains("童模") == true) {
                hipOptions.get()
            } else {
                shoeOptions.get()
            }    }
    }
     var cupOptions= ObservableField<List<ItemBean>>()


    init {
        // 汇总表单数据，实例未被保存
        object: ObservableField<ModelWriteInfoBean>(selectedItem,height,weight,topSize,pantsSize,shoeSize,cupSize,petType,wechat,receivePhone,regionText,detail) {
            /**
             * Each get builds a new bean from the current field values; the four size pickers have
             * the placeholder removed, so an unpicked size becomes "".
             */
            override fun get(): ModelWriteInfoBean {

            return ModelWriteInfoBean(
                mt_id = selectedItem.get()?.id,
                modelType = modelType.get().getModelTypeCode(),
                name = height.get(),
                phone = weight.get(),
                height = topSize.get().replace("请选择",""),
                weight = pantsSize.get().replace("请选择",""),
                jacket = shoeSize.get().replace("请选择",""),
                trousers = cupSize.get().replace("请选择",""),
                shoe = wechat.get(),
                cub = smsCode.get(),
                deliveryAddress = receivePhone.get(),
                detailAddress = detail.get(),
                birthday = cityId.get(),
            )
        }}
        //  获取用户信息
        val userInfoData = appViewModel.userInfo
        // Copies the value present at construction, so later changes to the app-level user info
        // don't reach this field unless it is set again.
        userInfo.set(userInfoData.value)
        // 初始化尺码
        val sizeList = ArrayList<ItemBean>()
        // Each ItemBean pairs display text with a second string; in this list the two differ,
        // while the height, waist, weight, shoe and hip lists use the same number for both.
        sizeList.add(ItemBean("XS","150"))
        sizeList.add(ItemBean("S","155"))
        sizeList.add(ItemBean("M","160"))
        sizeList.add(ItemBean("L","165"))
        sizeList.add(ItemBean("XL","170"))
        sizeList.add(ItemBean("XXL","175"))
        sizeList.add(ItemBean("3XL","180"))
        sizeList.add(ItemBean("4XL","185"))
        sizeOptions.set(sizeList)

        // 初始化身高
        val heightList = ArrayList<ItemBean>()
        heightList.add(ItemBean("52","52"))
        heightList.add(ItemBean("59","59"))
        heightList.add(ItemBean("66","66"))
        heightList.add(ItemBean("73","73"))
        heightList.add(ItemBean("80","80"))
        heightList.add(ItemBean("90","90"))
        heightList.add(ItemBean("100","100"))
        heightList.add(ItemBean("110","110"))
        heightList.add(ItemBean("120","120"))
        heightList.add(ItemBean("130","130"))
        heightList.add(ItemBean("140","140"))
        heightList.add(ItemBean("150","150"))
        heightList.add(ItemBean("160","160"))
        heightList.add(ItemBean("165","165"))
        heightList.add(ItemBean("170","170"))
        heightOptions.set(heightList)

        // 初始化腰围
        val waistList = ArrayList<ItemBean>()
        // The range is inclusive and gives 16 entries, from 25 to 40.
        for (i in 25 .. 40) {
            waistList.add(ItemBean(i.toString(),i.toString()))
        }
        waistOptions.set(waistList)

        // 初始化体重
        val weightList = ArrayList<ItemBean>()
        // Keeps only multiples of ten in 70..169, giving 10 entries from 70 to 160.
        for (i in 70 until 170) {
                if (i % 10 == 0) {
                    weightList.add(ItemBean(i.toString(),i.toString()))
                }
        }
        weightOptions.set(weightList)

        // 初始化鞋码
        val shoeList = ArrayList<ItemBean>()
        // The range is inclusive and gives 11 entries, from 35 to 45.
        for (i in 35 .. 45) {
                shoeList.add(ItemBean(i.toString(),i.toString()))
        }
        shoeOptions.set(shoeList)

        // 初始化臀围
        val hipList = ArrayList<ItemBean>()
        // The range is inclusive and gives 21 entries, from 16 to 36.
        for (i in 16 .. 36) {
            hipList.add(ItemBean(i.toString(),i.toString()))
        }
        hipOptions.set(hipList)

        // 初始化胸围
        val cupList = ArrayList<ItemBean>()
        // The second value is a running index from "1" to "12" in list order.
        cupList.add(ItemBean("70A","1"))
        cupList.add(ItemBean("70B","2"))
        cupList.add(ItemBean("75A","3"))
        cupList.add(ItemBean("75B","4"))
        cupList.add(ItemBean("75C","5"))
        cupList.add(ItemBean("80A","6"))
        cupList.add(ItemBean("80B","7"))
        cupList.add(ItemBean("80C","8"))
        cupList.add(ItemBean("85A","9"))
        cupList.add(ItemBean("85B","10"))
        cupList.add(ItemBean("85C","11"))
        cupList.add(ItemBean("90A","12"))
        cupOptions.set(cupList)
    }
}
