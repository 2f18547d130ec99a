/*
 * Exposes an order's express and pickup data for data binding and turns it into display labels and
 * View visibility values. Most derived fields list orderExpress as their only dependency, so
 * setting that object makes the binding re-read all of them. expressInfo drives only the
 * tracking-empty visibility. The flags visible, expressType and returnType each drive their own
 * derived field. Every getter reads its sources when called and falls back to "--", "" or GONE
 * when data is missing.
 */
package com.ht.httg.viewmodel.state

import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ht.httg.model.bean.ExpressInfo
import com.ht.httg.model.bean.OrderExpress
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderDetailExpressInfoViewModel : BaseViewModel() {
    val expressCompany = StringObservableField()
    val expressNo = StringObservableField()
    val pickUpCode = StringObservableField()
    val courierPhone = StringObservableField()
    /**
     * Only 1 and 2 produce text in returnTypeLabel; any other value, including the default, yields
     * an empty label.
     */
    val returnType = IntObservableField()
    val orderExpress = ObservableField<OrderExpress>()
    val expressInfo = ObservableField<ExpressInfo>()
    /**
     * Starts true, so the block is shown until something sets it to false.
     */
    val visible = BooleanObservableField(true)
    val expressType = StringObservableField()

    val visibility: ObservableInt = object : ObservableInt(visible) {
        override fun get(): Int {
            return when (visible.get()) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * Only the exact string "1" shows the block; an empty value or any other value hides it.
     */
    val expressTypeVisibility: ObservableInt = object : ObservableInt(expressType) {
        override fun get(): Int {
            return when (expressType.get()) {
                "1" -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    val expressSummary: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                // Kotlin string templates render null as the text "null", so a missing
                // orderExpress or field shows up literally that way. Two spaces separate the
                // company from the number.
                return "${orderExpress.get()?.express_company}  ${orderExpress.get()?.express_no}"
            }
        }

    /**
     * Recomputed when returnType changes, not when orderExpress changes.
     */
    val returnTypeLabel: ObservableField<String> =
        object : ObservableField<String>(returnType) {
            override fun get(): String {
                return when (returnType.get()) {
                    1 -> "寄回给通告主"
                    2 -> "通告主寄出"
                    else -> ""
                }
            }
        }

    // Shown only while there are no tracking entries
    val expressResultVisibility: ObservableInt =
        object : ObservableInt(expressInfo) {
            override fun get(): Int {
                // A null expressInfo, null result and null list all count as empty, so the block
                // is visible before any tracking data arrives.
                return when ( expressInfo.get()?.result?.list.isNullOrEmpty()){
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        }

    /**
     * Lists only orderExpress as its dependency, while expressType is read at get time. So
     * expressType should be set before orderExpress for the binding to pick it up. It is visible
     * only when courier_status is 7 and expressType is "1".
     */
    val courierStatusVisibility: ObservableField<Int> =
        object : ObservableField<Int>(orderExpress) {
            override fun get(): Int? {
                val status = orderExpress.get()?.courier_status
                return when {
                    (status == 7) && expressType.get() == "1" -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

    val pickTimeLabel: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                // Only a null pick_time becomes "--"; an empty string leaves nothing after the
                // prefix.
                return "上门时间: ${orderExpress.get()?.pick_time ?: "--"}"
            }
        }

    val pickUpCodeLabel: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                // Unlike pickTimeLabel, an empty code also becomes "--", which matches the check
                // in pickUpCodeVisibility.
                return "取件码: ${if (orderExpress.get()?.pick_up_code.isNullOrEmpty()) "--" else orderExpress.get()?.pick_up_code}"
            }
        }

    val courierPhoneVisibility: ObservableField<Int> =
        object : ObservableField<Int>(orderExpress) {
            override fun get(): Int? {
                // Visible when either courier_name or courier_phone is non-empty. It is GONE only
                // when both are null or empty, which includes a null orderExpress.
                if (!orderExpress.get()?.courier_name.isNullOrEmpty()) {
                    return View.VISIBLE;
                } else {
                    if (!orderExpress.get()?.courier_phone.isNullOrEmpty()) {
                        return View.VISIBLE;
                    }
                    return View.GONE
                }
            }
        }

    val pickUpCodeVisibility: ObservableField<Int> =
        object : ObservableField<Int>(orderExpress) {
            override fun get(): Int? {
                return when {
                    orderExpress.get()?.pick_up_code.isNullOrEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }

    val courierLabel: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                // The name gets a trailing space to separate it from the phone; a missing name
                // puts "--" directly before the phone. For example, name null and phone "123" give
                // the prefix followed by "--123". toString returns plain text without spans.
                val builder = SpannableStringBuilder()
                    .append("快递员: ")
                    .append(if (orderExpress.get()?.courier_name.isNullOrEmpty()) "--" else "${orderExpress.get()?.courier_name} ")
                    .append(orderExpress.get()?.courier_phone ?: "--")
                return builder.toString()
            }
        }

    val courierStatusLabel: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                // Maps numeric courier_status codes to fixed status text. Codes 10 and 3 map to
                // the same text, and a null or unlisted code gives an empty string.
                return when (orderExpress.get()?.courier_status) {
                    71 -> "已揽收"
                    13 -> "转投"
                    12 -> "问题件"
                    10 -> "已签收"
                    9 -> "派件中"
                    8 -> "运输中"
                    7 -> "待揽收"
                    3 -> "已签收"
                    205 -> "无信息"
                    else -> ""
                }
            }
        }

    /**
     * This field and the three after it fall back to "--" only on null; an empty string passes
     * through unchanged.
     */
    val senderCityLabel: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                return orderExpress.get()?.sender_city_label ?: "--"
            }
        }

    val senderName: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                return orderExpress.get()?.sender_name ?: "--"
            }
        }

    val receiveCityLabel: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                return orderExpress.get()?.receive_city_label ?: "--"
            }
        }

    val receiveName: ObservableField<String> =
        object : ObservableField<String>(orderExpress) {
            override fun get(): String {
                return orderExpress.get()?.receive_name ?: "--"
            }
        }
}
