/*
 * Derives account-screen display text from one user snapshot. userInfo is copied from appViewModel
 * at construction. The amount fields and the date labels are declared with it or the time fields
 * as dependencies, so they recompute on every get and notify bound views when those change. The
 * tab titles are fixed here, and selectedTab indexes into them.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableParcelable
import com.blankj.utilcode.util.TimeUtils
import com.ht.httg.appViewModel
import com.ht.httg.ext.formatAmount
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AccountBalanceViewModel : BaseViewModel() {

    val userInfo: ObservableParcelable<UserInfoResponse?> = ObservableParcelable()

    /**
     * A null user or a null amount falls back to "0.00", so the view never shows an empty balance.
     */
    val remainAmount: ObservableField<String?> = object : ObservableField<String?>(userInfo) {
        override fun get(): String? = userInfo.get()?.remain_amount?.formatAmount() ?: "0.00"
    }
    val taskAmount: ObservableField<String?> = object : ObservableField<String?>(userInfo) {
        override fun get(): String? = userInfo.get()?.task_amount?.formatAmount() ?: "0.00"
    }
    val freezeAmount: ObservableField<String?> = object : ObservableField<String?>(userInfo) {
        override fun get(): String? = userInfo.get()?.freeze_amount?.formatAmount() ?: "0.00"
    }
    val inviteAmount: ObservableField<String?> = object : ObservableField<String?>(userInfo) {
        override fun get(): String? = userInfo.get()?.invite_amount?.formatAmount() ?: "0.00"
    }

    val startTime: ObservableLong = ObservableLong(0L)
    val endTime: ObservableLong = ObservableLong(0L)
    /**
     * Aliases that return the same observables, so a write through either name changes both.
     */
    val startTimeInMillis get() = startTime
    val endTimeInMillis get() = endTime

    /**
     * Zero means no date chosen and shows the placeholder label; otherwise the millis are
     * formatted as a date, e.g. 86400000 gives 1970-01-02 in UTC.
     */
    val startTimeText: ObservableField<String> = object : ObservableField<String>(startTime) {
        override fun get(): String = if (startTime.get() == 0L) "开始时间" else TimeUtils.millis2String(startTime.get(), "yyyy-MM-dd")
    }
    val endTimeText: ObservableField<String> = object : ObservableField<String>(endTime) {
        override fun get(): String = if (endTime.get() == 0L) "结束时间" else TimeUtils.millis2String(endTime.get(), "yyyy-MM-dd")
    }

    // Visible only while the remaining balance is negative
    val positiveVisibility: ObservableField<Int> = object : ObservableField<Int>() {
        override fun get(): Int {
            val amount = userInfo.get()?.remain_amount
            // Negativity is read from the raw string's leading minus: "-12.50" is negative, while
            // "0.00", a null amount or a null user are not.
            return if (userInfo.get() != null && amount?.startsWith("-") == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
    // Hidden while the remaining balance is negative
    val negativeVisibility: ObservableField<Int> = object : ObservableField<Int>() {
        override fun get(): Int {
            val amount = userInfo.get()?.remain_amount
            return if (userInfo.get() != null && amount?.startsWith("-") == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
    /**
     * Starts hidden; nothing here changes it, so callers must set it.
     */
    val placeholderVisibility: ObservableInt = ObservableInt(View.GONE)

    val tabTitles: ObservableField<List<String>> = ObservableField()
    /**
     * Same object as tabTitles, not a copy.
     */
    val cateList get() = tabTitles
    val selectedTab: ObservableInt = ObservableInt(0)

    /**
     * Copies the current app-wide user only once; later changes in appViewModel are not seen here
     * unless userInfo is set again.
     */
    init {
        userInfo.set(appViewModel.userInfo.value)
        // Order fixes the tab indexes: selectedTab 0 is the first title and 3 the last.
        tabTitles.set(mutableListOf(
            "全部", "佣金明细", "奖励明细", "提现明细"
        ))
    }
}
