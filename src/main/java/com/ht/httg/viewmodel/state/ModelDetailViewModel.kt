/*
 * Supplies data-binding state for a model's detail screen. Mode, role, the age and price values,
 * the editing flag and modelInfo are set from outside, and most other fields override get() to
 * work out their value on each read. Each derived field names its inputs in its constructor, so
 * changing an input notifies bindings to read it again.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.R
import com.ht.httg.ext.formatBadgeCount
import com.ht.httg.ext.orDefault
import com.ht.httg.ext.toDisplayText
import com.ht.httg.model.bean.ModelMainInfoResponse
import com.ht.httg.model.bean.OtherModelMainInfoResponse
import com.ht.httg.suport.UploadCosHelper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ModelDetailViewModel : BaseViewModel() {
    val remark = StringObservableField()
    val otherModelInfo = ObservableParcelable<OtherModelMainInfoResponse>()
    val modelInfo = ObservableParcelable<ModelMainInfoResponse>()
    val mode = IntObservableField() //1：自己  其他：他人
    val role = IntObservableField() //0：名片  1：视频
    val ageValue = IntObservableField()
    val priceValue = IntObservableField()
    val editing = BooleanObservableField()

    /**
     * Role 0 shows the formatted ageValue, and any other role shows the formatted priceValue.
     */
    val priceText = object : ObservableField<String>(role, priceValue, ageValue) {
        override fun get(): String {
            return if (role.get() == 0) {
                ageValue.get().formatBadgeCount()
            } else {
                priceValue.get().formatBadgeCount()
            }
        }
    }


    /**
     * Role picks a card or a video title, and mode picks the viewer's own or someone else's; for
     * example, role 1 with mode 2 gives the other-user short-video title.
     */
    val cardTitle = object : ObservableField<String>(role, mode) {
        override fun get(): String {
            return if (role.get() == 0) {
                if (mode.get() == 1) "我的名片" else "TA的名片"
            } else {
                if (mode.get() == 1) "种草视频" else "TA的短视频"
            }
        }
    }

    /**
     * Only mode 1 shows it; every other mode removes it from the layout.
     */
    val cardVisibility = object : ObservableInt(mode) {
        override fun get(): Int {
            return if (mode.get() == 1) View.VISIBLE else View.GONE
        }
    }


    /**
     * mode为1时可见
     * View.VISIBLE和View.GONE都为Int类型,VISIBLE的值为0，GONE的值为8
     */
    val videoVisibility = object : ObservableInt(mode) {
        override fun get(): Int {
            return if (mode.get() == 1) View.VISIBLE else View.GONE
        }
    }
    val editLabel = object : ObservableField<String>(editing) {
        override fun get(): String {
            return if (editing.get()) "完成" else "编辑"
        }
    }

    /**
     * Needs both role 1 and mode 1; if either fails, the view is removed.
     */
    val ownCardVisibility = object : ObservableInt(mode, role) {
        override fun get(): Int {
            return if (role.get() == 1 && mode.get() == 1) View.VISIBLE else View.GONE
        }
    }


    /**
     * Exact complement of selfRole: role 0 makes selfRole true, and any other value makes
     * otherRole true.
     */
    val otherRole = object : ObservableBoolean(role) {
        override fun get(): Boolean {
            return role.get() != 0
        }
    }

    val selfRole = object : ObservableBoolean(role) {
        override fun get(): Boolean {
            return role.get() == 0
        }
    }

    val ageText = object : ObservableField<String>(modelInfo) {
        override fun get(): String {
            return modelInfo.get()?.age.toDisplayText()
        }
    }

    val nickName = object : ObservableField<String>(modelInfo) {
        override fun get(): String {
            return modelInfo.get()?.nick_name ?: ""
        }
    }

    val provinceText = object : ObservableField<String>(modelInfo) {
        override fun get(): String {
            // Falls back to "--" through orDefault. The two three-character regions checked below
            // are kept whole, and any other name longer than two characters is cut to its first
            // two; "--" stays as it is.
            var provinceName = modelInfo.get()?.province_name.orDefault("--")
            if (provinceName.contains("内蒙古")) {
                provinceName = "内蒙古"
            } else if (provinceName.contains("黑龙江")) {
                provinceName = "黑龙江"
            } else if (provinceName.length > 2) {
                provinceName = provinceName.substring(0, 2)
            }
            return provinceName
        }
    }

    val genderIcon = object : ObservableInt(modelInfo) {
        override fun get(): Int {
            // Returns -1 for a null modelInfo or for any sex other than 1 or 2; genderVisibility
            // hides the icon in those same cases.
            return when (modelInfo.get()?.mt_sex) {
                1 -> R.drawable.icon_sex_man
                2 -> R.drawable.icon_sex_woman
                else -> -1
            }
        }
    }

    /**
     * 性别标识可见性处理
     * 性别为1或2时可见
     */
    val genderVisibility = object : ObservableInt(modelInfo) {
        override fun get(): Int {
            return when (modelInfo.get()?.mt_sex) {
                1 -> View.VISIBLE
                2 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }


    val gapVisibility = object : ObservableInt(mode) {
        override fun get(): Int {
            // Inverse of cardVisibility, using INVISIBLE so the gap still takes up its space.
            return if (mode.get() == 1) View.INVISIBLE else View.VISIBLE
        }
    }

    val heightText = object : ObservableField<String>(modelInfo) {
        override fun get(): String {
            // A null modelInfo or height gives "--cm", and a height of 170 gives "170cm".
            return "${modelInfo.get()?.height ?: "--"}" + "cm"
        }
    }

    val weightText = object : ObservableField<String>(modelInfo) {
        override fun get(): String {
            return "${modelInfo.get()?.weight ?: "--"}" + "kg"
        }
    }

    val autographText = object : ObservableField<String>(modelInfo) {
        override fun get(): String {
            // The !! below relies on this null-or-empty check.
            return when (modelInfo.get()?.autograph.isNullOrEmpty()) {
                true -> "暂无简介~"
                else -> modelInfo.get()?.autograph!!
            }
        }
    }
    val cityFilter = StringObservableField()

    /**
     * get() reads the key from modelInfo, not from this field's own stored value.
     */
    val bgCover = object : StringObservableField() {
        override fun get(): String {
            return modelInfo.get()?.bg_cover.toDisplayText()
        }

        override fun set(value: String?) {
            if (value.isNullOrEmpty()) {
                super.set(value)
            } else {
                // For a non-empty value, any existing cover key is deleted through UploadCosHelper
                // before the new key is written into modelInfo.
                var key = modelInfo.get()?.bg_cover
                if (!key.isNullOrEmpty()) {
                    UploadCosHelper.getInstance().deleteFile(modelInfo.get()?.bg_cover!!)
                }
                key = value
                modelInfo.get()?.bg_cover = key
                // Needed because changing a property inside modelInfo does not notify its
                // observers; this call refreshes every field that has modelInfo as a dependency.
                modelInfo.notifyChange()
            }
        }
    }

}
