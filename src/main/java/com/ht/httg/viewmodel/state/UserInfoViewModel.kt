/*
 * Holds the bindable state of a user profile form, with one ModelMainInfoResponse in mainInfo as
 * the object most other fields read from and write into. Derived fields pass mainInfo to the
 * ObservableField constructor as a dependency, so any set or notifyChange on mainInfo makes
 * bindings re-read them. region and the size-list selectors chain further off those derived
 * fields. Editable setters mutate the current mainInfo in place and then notify, so they only take
 * effect once mainInfo has been set. Fixed option lists are built once in init.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.ext.getModelTypeName
import com.ht.httg.ext.orDefault
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.model.bean.ModelMainInfoResponse
import com.ht.httg.model.bean.UserInfoResponse
import com.ht.httg.suport.UploadCosHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class UserInfoViewModel : BaseViewModel() {

    private val userInfo = ObservableParcelable<UserInfoResponse>()

    val hidden = BooleanObservableField(false)

    /**
     * Depends on hidden, so toggling it re-evaluates this value: true gives GONE, false gives
     * VISIBLE.
     */
    val hiddenVisibility = object : ObservableInt(hidden) {
        override fun get(): Int {
            return if (hidden.get()) View.GONE else View.VISIBLE
        }
    }

    val weixinEmpty = BooleanObservableField()

    val weixinText = StringObservableField()

    val phoneEmpty = BooleanObservableField()

    val phoneText = StringObservableField()

    val mainInfo = object : ObservableField<ModelMainInfoResponse>() {
        // Only a full set refreshes the four weixin and phone fields below; in-place edits
        // followed by notifyChange leave them as they were. A null value marks both as empty and
        // sets both texts to whatever orDefault returns for null.
        override fun set(value: ModelMainInfoResponse?) {
            super.set(value)
            weixinEmpty.set(value?.weixin.isNullOrEmpty())
            phoneEmpty.set(value?.phone.isNullOrEmpty())

            weixinText.set(value?.weixin.orDefault())
            phoneText.set(value?.phone.orDefault())
        }
    }

    val mdType = object : ObservableField<String>(mainInfo) {

        override fun get(): String? {
            // Recomputed on every read from the current md_type; with a null mainInfo, null is
            // passed to getModelTypeName.
            val type = getModelTypeName(mainInfo.get()?.let { it.md_type.toString() })
            return type
        }

    }

    val selectedInt = IntObservableField()

    val modelType = StringObservableField()

    val headIcon = object : ObservableField<String>(mainInfo) {
        override fun get(): String? {
            return mainInfo.get()?.head_ico.orDefault()
        }

        override fun set(value: String?) {
            // A null or empty value skips the delete and leaves head_ico on mainInfo unchanged, so
            // get still returns the old icon.
            if (value.isNullOrEmpty()) {
                super.set(value)
                return
            }

            // Remove the previously uploaded image before replacing it
            if (!mainInfo.get()?.head_ico.isNullOrEmpty()) {
                UploadCosHelper.instance.deleteFile(mainInfo.get()?.head_ico!!)
            }

            // Writes into the current object; if mainInfo is null nothing is stored, yet
            // notifyChange below still fires.
            mainInfo.get()?.head_ico = value
            // Notifies through mainInfo rather than this field, so every field that depends on
            // mainInfo, this one included, re-reads.
            mainInfo.notifyChange()
        }
    }

    val pickedText = StringObservableField()

    val backgroundCover = object : ObservableField<String>(mainInfo) {
        override fun get(): String? {
            return mainInfo.get()?.bg_cover.orDefault()
        }

        // Same flow as headIcon: a non-empty value first deletes the previous bg_cover upload,
        // then replaces it and notifies through mainInfo.
        override fun set(value: String?) {
            if (value.isNullOrEmpty()){
                super.set(value)
                return
            }

            if (!mainInfo.get()?.bg_cover.isNullOrEmpty()){
                UploadCosHelper.instance.deleteFile(mainInfo.get()?.bg_cover!!)
            }

            mainInfo.get()?.bg_cover = value
            mainInfo.notifyChange()

        }
    }

    val height = object : ObservableField<String>(mainInfo) {

        override fun get(): String? {
            return mainInfo.get()?.height.orDefault()
        }

        // Null writes are ignored; any other value, empty included, is stored on mainInfo and
        // broadcast to all of its dependents.
        override fun set(value: String?) {
            value?.let {
                mainInfo.get()?.height = it.orDefault()
                mainInfo.notifyChange()
            }
        }
    }

    val weight = object : ObservableField<String>(mainInfo) {

        override fun get(): String? {
            return mainInfo.get()?.weight.orDefault()
        }

        override fun set(value: String?) {
            value?.let {
                mainInfo.get()?.weight = it.orDefault()
                mainInfo.notifyChange()
            }
        }
    }


    val nickName = object : ObservableField<String>(mainInfo) {

        override fun get(): String? {
            return mainInfo.get()?.nick_name.orDefault()
        }

        // Same pattern as height, but the value is stored without orDefault.
        override fun set(value: String?) {
            value?.let {
                 mainInfo.get()?.nick_name = it
                mainInfo.notifyChange()
            }
        }
    }

    val childShoeSizesText = StringObservableField()

    val shoesText = StringObservableField()

    val sizeText = StringObservableField()

    val coatText = object : ObservableField<String>(mainInfo) {

        override fun get(): String? {
            // The elvis operator only catches null, so an empty coat string is shown as empty, not
            // as the placeholder; the same holds for trousers, shoes and cups.
            return mainInfo.get()?.coat ?: "请选择"
        }
    }

    val trousersText = object : ObservableField<String>(mainInfo) {

        override fun get(): String? {
            return mainInfo.get()?.trousers ?: "请选择"
        }
    }

    val shoesSizeText = object : ObservableField<String>(mainInfo) {

        override fun get(): String? {
            return mainInfo.get()?.shoes ?: "请选择"
        }
    }

    val cupVisibility = object : ObservableInt(mainInfo) {
        override fun get(): Int {
            // Null and empty both hide the cup row, e.g. cups of "" gives GONE, while cupText
            // would still return "".
            return if (mainInfo.get()?.cups.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    val cupText = object : ObservableField<String>(mainInfo) {

        override fun get(): String? {
            return mainInfo.get()?.cups ?: "请选择"
        }
    }


    val province = object : ObservableField<String>(mainInfo) {
        override fun get(): String? {
            return mainInfo.get()?.province_name.orDefault()
        }

        // Writes into mainInfo, then calls super.set so that region, which depends on this field,
        // is notified; ObservableField only notifies when the value differs from the last one
        // passed to set, even though get reads mainInfo.
        override fun set(value: String) {
            mainInfo.get()?.province_name = value
            super.set(value)
        }
    }

    val city = object : ObservableField<String>(mainInfo) {
        override fun get(): String? {
            return mainInfo.get()?.city_name.orDefault()
        }

        override fun set(value: String) {
            mainInfo.get()?.city_name = value
            super.set(value)
        }
    }

    val area = object : ObservableField<String>(mainInfo) {
        override fun get(): String? {
            return mainInfo.get()?.area_name.orDefault()
        }

        override fun set(value: String) {
            mainInfo.get()?.area_name = value
            super.set(value)
        }
    }


    /**
     * The three location fields depend on mainInfo, so a newly set mainInfo also propagates up to
     * this field.
     */
    val region = object : ObservableField<String>(province, city, area) {
        override fun get(): String? {
            // The placeholder appears only when all three parts are empty; otherwise they are
            // joined with single spaces, so province "A" with an empty city and area yields "A  ".
            return if (province.get().isNullOrEmpty() && city.get()
                    .isNullOrEmpty() && area.get().isNullOrEmpty()
            ) {
                "请选择所在地区"
            } else {
                "${province.get()} ${city.get()} ${area.get()}"
            }


        }
    }

    val childClothingSizes = ObservableField<List<ItemBean>>()

    val clothingSizes = ObservableField<List<ItemBean>>()

    // Child models pick from the children's size lists
    val allSizes = object : ObservableField<List<ItemBean>>(mdType, childClothingSizes, clothingSizes) {
        override fun get(): List<ItemBean>? {

            return if (mdType.get()?.contains("童模") == true) {
                childClothingSizes.get()
            } else {
                clothingSizes.get()
            }
        }
    }


    val childHeightOptions = ObservableField<List<ItemBean>>()

    val pantsSizes = ObservableField<List<ItemBean>>()


    /**
     * Without the marker in mdType this offers pantsSizes, the 25 to 40 list, instead of
     * childHeightOptions.
     */
    val heightOptions = object : ObservableField<List<ItemBean>>(mdType, childHeightOptions, pantsSizes) {
        override fun get(): List<ItemBean>? {
            return if (mdType.get()?.contains("童模") == true) {
                childHeightOptions.get()
            } else {
                pantsSizes.get()
            }
        }
    }

    val childShoeSizes = ObservableField<List<ItemBean>>()

    val shoeSizes = ObservableField<List<ItemBean>>()

    /**
     * Same selection rule as allSizes: 16 to 36 for the marked type, 35 to 45 otherwise.
     */
    val footShoeSizes = object : ObservableField<List<ItemBean>>(mdType, childShoeSizes, shoeSizes) {
        override fun get(): List<ItemBean>? {

            return if (mdType.get()?.contains("童模") == true) {
                childShoeSizes.get()
            } else {
                shoeSizes.get()
            }
        }
    }

    val cupSizes = ObservableField<List<ItemBean>>()



    init {
        // Copies the app-wide user info once; later changes there are not followed. mainInfo is
        // not set here, so its dependents read empty values until a caller sets it.
        userInfo.set(appViewModel.userInfo.value)
        initClothingSize()


    }

    /**
     * Fills each option list once. Each ItemBean gets two strings, and for most lists both strings
     * are the same number.
     */
    private fun initClothingSize() {
        val mainSize = ArrayList<ItemBean>()

        // Eight entries pair letter sizes with second values from 150 to 185 in steps of 5.
        mainSize.add(ItemBean("XS", "150"))
        mainSize.add(ItemBean("S", "155"))
        mainSize.add(ItemBean("M", "160"))
        mainSize.add(ItemBean("L", "165"))
        mainSize.add(ItemBean("XL", "170"))
        mainSize.add(ItemBean("XXL", "175"))
        mainSize.add(ItemBean("3XL", "180"))
        mainSize.add(ItemBean("4XL", "185"))

        clothingSizes.set(mainSize)

        val childSize = ArrayList<ItemBean>()
        // Both strings are equal here; 165 is the only entry above 100 that breaks the step of 10.
        childSize.add(ItemBean("52", "52"))
        childSize.add(ItemBean("59", "59"))
        childSize.add(ItemBean("66", "66"))
        childSize.add(ItemBean("73", "73"))
        childSize.add(ItemBean("80", "80"))
        childSize.add(ItemBean("90", "90"))

        childSize.add(ItemBean("100", "100"))
        childSize.add(ItemBean("110", "110"))
        childSize.add(ItemBean("120", "120"))
        childSize.add(ItemBean("130", "130"))
        childSize.add(ItemBean("140", "140"))
        childSize.add(ItemBean("150", "150"))
        childSize.add(ItemBean("160", "160"))
        childSize.add(ItemBean("165", "165"))
        childSize.add(ItemBean("170", "170"))

        childClothingSizes.set(childSize)

        val pants = ArrayList<ItemBean>()
        // Inclusive range: 16 entries from 25 to 40.
        for (i in 25..40) {
            pants.add(ItemBean("$i", "$i"))
        }

        pantsSizes.set(pants)


        val height = ArrayList<ItemBean>()
        // Steps of 10 from 70 to 170 give eleven entries.
        for (i in 70..170 step 10) {
            height.add(ItemBean("$i", "$i"))
        }
        childHeightOptions.set(height)



        val shoeSize = ArrayList<ItemBean>()
        // Inclusive range: eleven entries from 35 to 45.
        for (i in 35..45) {
            shoeSize.add(ItemBean("$i", "$i"))
        }
        shoeSizes.set(shoeSize)


        val childShoeSize = ArrayList<ItemBean>()
        // Inclusive range: 21 entries from 16 to 36.
        for (i in 16..36) {
            childShoeSize.add(ItemBean("$i", "$i"))
        }
        childShoeSizes.set(childShoeSize)

        val cup = ArrayList<ItemBean>()
        // Here the second value is the 1-based position, 1 through 12, not the label.
        cup.add(ItemBean("70A", "1"))
        cup.add(ItemBean("70B", "2"))
        cup.add(ItemBean("75A", "3"))
        cup.add(ItemBean("75B", "4"))
        cup.add(ItemBean("75C", "5"))
        cup.add(ItemBean("80A", "6"))
        cup.add(ItemBean("80B", "7"))
        cup.add(ItemBean("80C", "8"))
        cup.add(ItemBean("85A", "9"))
        cup.add(ItemBean("85B", "10"))
        cup.add(ItemBean("85C", "11"))
        cup.add(ItemBean("90A", "12"))

        cupSizes.set(cup)

    }


}
