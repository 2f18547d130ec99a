/*
 * Exposes one buyer-show video response to data binding. Each display value is an ObservableField
 * or ObservableInt subclass whose get() is computed on read. The derived fields depend on
 * videoResponse, either directly or, for sexIconVisibility, through sexIcon, so setting a new
 * response notifies all of their bindings. tabIndex, subtitle and note are plain holders that are
 * set from outside.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.ext.buildSubtitle
import com.ht.httg.model.bean.BuyerShowVideoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class BuyerShowVideoLookViewModel : BaseViewModel() {
    val videoResponse = ObservableField<BuyerShowVideoResponse>()
    var tabIndex = IntObservableField()
    var subtitle = StringObservableField()
    val note = StringObservableField()

    /**
     * When the response has no videos string, this falls back to whatever was stored on this field
     * with set(), and otherwise to an empty string. A non-empty videos value always takes
     * precedence over a stored one.
     */
    var videosText = object : ObservableField<String>(videoResponse) {
        override fun get(): String {
            val value = if (videoResponse.get()?.videos.isNullOrEmpty()) {
                super.get().isNullOrEmpty()
                    .let { if (it) "" else super.get() }
            } else videoResponse.get()?.videos
            return value ?: ""
        }
    }
    var infoText = object : ObservableField<String>(videoResponse) {
        override fun get() = buildSubtitle(
            videoResponse.get()?.mt_age,
            videoResponse.get()?.province,
            videoResponse.get()?.send_order_num
        )
    }
    /**
     * -1 marks an mt_sex other than "1" or "2", including a null response; sexIconVisibility
     * relies on that sentinel.
     */
    var sexIcon = object : ObservableInt(videoResponse) {
        override fun get(): Int = when (videoResponse.get()?.mt_sex) {
            "1" -> R.drawable.boy_icon
            "2" -> R.drawable.girl_icon
            else -> -1
        }
    }
    /**
     * Depends on sexIcon rather than videoResponse, so a new response reaches it through the
     * chain: mt_sex "2" gives a drawable and VISIBLE, while "0" gives -1 and GONE.
     */
    var sexIconVisibility = object : ObservableInt(sexIcon) {
        override fun get(): Int {
            return if (sexIcon.get() == -1) View.GONE else View.VISIBLE
        }
    }
    var followText = object : ObservableField<String>(videoResponse) {
        override fun get(): String = if (videoResponse.get()?.has_follow == "1") "已关注" else "关注"
    }
    var followed = object : ObservableBoolean(videoResponse) {
        override fun get(): Boolean = videoResponse.get()?.has_follow == "1"
    }
    var liked = object : ObservableBoolean(videoResponse) {
        override fun get(): Boolean = videoResponse.get()?.has_like == "1"
    }
    /**
     * GONE when the video's user_id equals the one in appViewModel.userInfo, which also holds when
     * both are null, such as when there is no response and no user info.
     */
    private var showTitle = object : ObservableInt(videoResponse){
        override fun get(): Int {
            return if(videoResponse.get()?.user_id==appViewModel.userInfo.value?.user_id) View.GONE else View.VISIBLE
        }
    }
}
