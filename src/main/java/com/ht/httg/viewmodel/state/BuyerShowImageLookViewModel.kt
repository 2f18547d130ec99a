/*
 * Derives the view state of a photo viewer from one detail object. Setting detail notifies every
 * field declared on it: the photo list, profile subtitle, gender icon, follow and like flags. The
 * page indicator depends on both the position and the photo list. Gender visibility is chained
 * from the icon rather than from detail.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.ext.buildSubtitle
import com.ht.httg.ext.isEmptyOrNull
import com.ht.httg.ext.splitList
import com.ht.httg.model.bean.BuyerShowImageResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class BuyerShowImageLookViewModel : BaseViewModel() {

    val detail: ObservableField<BuyerShowImageResponse?> = ObservableField()

    val likeCount: IntObservableField = IntObservableField()
    val nickname: StringObservableField = StringObservableField()

    // Falls back to the previously held list (or an empty one) when the detail has no photos
    val photoList: ObservableField<List<String>?> = object : ObservableField<List<String>?>(detail) {
        // When photos are present they are split into a list; otherwise the getter returns
        // whatever was last set on the field itself, or an empty list.
        override fun get(): List<String>? = detail.get()?.photos?.let {
            it.splitList()
        } ?: if (super.get().isEmptyOrNull()) mutableListOf() else super.get()!!
    }
    val currentPosition: IntObservableField = IntObservableField()
    /**
     * Position is zero-based, so position 0 in three photos shows "1/3".
     */
    val pageIndicator: ObservableField<String> = object : ObservableField<String>(currentPosition, photoList) {
        override fun get(): String = "${currentPosition.get() + 1}/${photoList.get()?.size}"
    }

    val profileText: ObservableField<String> = object : ObservableField<String>(detail) {
        override fun get(): String = buildSubtitle(detail.get()?.mt_age, detail.get()?.province, detail.get()?.send_order_num)
    }

    val genderIcon: ObservableInt = object : ObservableInt(detail) {
        // 1 and 2 select an icon; any other or missing value gives -1, which genderVisibility
        // turns into GONE.
        override fun get(): Int = when (detail.get()?.mt_sex) {
            1 -> R.drawable.ic_gender_male
            2 -> R.drawable.ic_gender_female
            else -> -1
        }
    }
    val genderVisibility: ObservableInt = object : ObservableInt(genderIcon) {
        override fun get(): Int = if (genderIcon.get() == -1) View.GONE else View.VISIBLE
    }
    val followText: ObservableField<String> = object : ObservableField<String>(detail) {
        // Only the exact string "1" counts as followed; null or any other value shows the follow
        // label.
        override fun get(): String = if (detail.get()?.has_follow == "1") "已关注" else "关注"
    }
    val followed: ObservableBoolean = object : ObservableBoolean(detail) {
        override fun get(): Boolean = detail.get()?.has_follow == "1"
    }
    val liked: ObservableBoolean = object : ObservableBoolean(detail) {
        override fun get(): Boolean = detail.get()?.has_like == "1"
    }
    // Hidden when the shown buyer is the current user
    private val followVisibility: ObservableInt = object : ObservableInt(detail) {
        // let runs even when detail is null, so with no detail and no current user both ids are
        // null, compare equal, and the button is hidden.
        override fun get(): Int = detail.get()?.user_id.let {
            if (it == appViewModel.userInfo.value?.user_id) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
