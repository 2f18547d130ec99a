/*
 * Holds the data-binding state for an order list screen: a row of status menus, the selected menu,
 * tip text, loading and empty flags, a search keyword and a date range. Menus are built from
 * app-wide order menu info when it has an online list, otherwise from titleList, and a '最新' entry
 * always comes first. Setting selectedTitle rebuilds the menus if only that entry exists, then
 * stores the matching OrderMenu in selectedMenu. selectedMenu drives menuType and tipVisibility,
 * while tipText is keyed on the title itself.
 */
package com.ht.httg.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import com.blankj.utilcode.util.TimeUtils
import com.ht.httg.appViewModel
import com.ht.httg.ext.getOrderStatusCode
import com.ht.httg.model.bean.OrderMenu
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderListViewModel : BaseViewModel() {

    val titleList = ObservableField<List<String>>()
    val menuList = ObservableField<List<OrderMenu>>()
    val selectedMenu = ObservableField<OrderMenu>()
    /**
     * Setting a title also selects a menu. '最新' maps to the first entry, and any other title maps
     * to the last menu whose title matches, since forEach keeps overwriting. If no title matches,
     * selectedMenu keeps its previous value.
     */
    val selectedTitle = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // Only the default entry is present, so build the menus again
            if ((menuList.get()?.size ?: 0) < 2) {
                // titleList may have been filled after init, so rebuilding here picks up its
                // titles.
                buildMenus()
            }
            if (value == "最新") {
                selectedMenu.set(menuList.get()?.get(0))
            } else {
                menuList.get()?.forEach {
                    if (it.title == value) {
                        selectedMenu.set(it)
                    }
                }
            }
        }
    }

    /**
     * Passing selectedMenu to the constructor makes it a dependency, so bindings re-read type
     * whenever selectedMenu changes. With no menu selected the value is 0.
     */
    val menuType = object : ObservableInt(selectedMenu) {
        override fun get(): Int {
            return selectedMenu.get()?.type ?: 0
        }
    }

    /**
     * Recomputed from selectedTitle on each read, and titles without a message give an empty
     * string.
     */
    val tipText = object : ObservableField<String>(selectedTitle) {
        override fun get(): String {
            return when (selectedTitle.get()) {
                "待沟通" -> "若未在响应时间内确认沟通，任务将自动取消"
                "取消中" -> "通告主若未在72小时内响应取消申请，任务将自动取消"
                "待发货" -> "与通告主联系后，请在5天内上传物流信息，否则将受到处罚"
                "待寄回" -> "审核通过后，请在3天内寄回商品，否则将受到处罚"
                "待收货" -> {
                    "确保72小时内识别出物流信息，否则限制报名/联系通告主"
                }
                "待赔付" -> {
                    "赔付/申诉成功后，会自动取消，请去对应状态页面处理"
                }
                "纠纷" -> {
                    "请添加通告主微信或留言解决纠纷，否则无法报名通告"
                }
                "审核拒绝" -> {
                    "若在72小时内还未处理，订单将变为待赔付"
                }
                "违约订单" -> {
                    "如存在违约则无法报名新通告，申诉后可解除"
                }
                else -> ""
            }
        }
    }

    /**
     * Visible only when buildMenus has set showTip on the selected menu.
     */
    val tipVisibility = object : ObservableInt(selectedMenu) {
        override fun get(): Int {
            return if (selectedMenu.get()?.showTip == true) View.VISIBLE else View.GONE
        }
    }

    val loading = BooleanObservableField(false)

    val loadingVisibility = object : ObservableInt(loading) {
        override fun get(): Int {
            return if (loading.get()) View.VISIBLE else View.GONE
        }
    }

    val keyword = StringObservableField()

    /**
     * Zero means no start date has been chosen, so startTimeText shows a placeholder instead of a
     * formatted date.
     */
    val startTime = ObservableLong(0)

    val endTime = ObservableLong(0)
    /**
     * Both getters return the same ObservableLong instances as startTime and endTime.
     */
    val startTimeInMillis get() = startTime
    val endTimeInMillis get() = endTime

    /**
     * A non-zero value is formatted by TimeUtils with the pattern yyyy-MM-dd.
     */
    val startTimeText = object : ObservableField<String>(startTime) {
        override fun get(): String {
            return if (startTime.get() == 0L) "开始时间" else TimeUtils.millis2String(startTime.get(), "yyyy-MM-dd")
        }
    }

    val endTimeText = object : ObservableField<String>(endTime) {
        override fun get(): String {
            return if (endTime.get() == 0L) "结束时间" else TimeUtils.millis2String(endTime.get(), "yyyy-MM-dd")
        }
    }

    /**
     * Plain field, not derived, so callers set it directly.
     */
    val emptyVisibility = ObservableInt(View.GONE)

    /**
     * When orderMenuInfo has a non-null online list, the online, spec and finish lists are
     * appended in that order. Otherwise each titleList entry becomes a menu, with
     * getOrderStatusCode(title) as its fourth argument. The fixed set of titles that get showTip
     * is the same set that tipText has messages for.
     */
    private fun buildMenus() {
        val list = mutableListOf<OrderMenu>()
        list.add(OrderMenu(0, "最新", "", 0, false))
        if (appViewModel.orderMenuInfo.value?.online != null) {
            appViewModel.orderMenuInfo.value?.let {
                list.addAll(it.online ?: emptyList())
            }
            appViewModel.orderMenuInfo.value?.let {
                list.addAll(it.spec ?: emptyList())
            }
            appViewModel.orderMenuInfo.value?.let {
                list.addAll(it.finish ?: emptyList())
            }
        } else {
            titleList.get()?.forEach {
                list.add(OrderMenu(0, it, "", getOrderStatusCode(it)))
            }
        }
        list.forEach {
            if (it.title == "待沟通" || it.title == "纠纷"
                ||  it.title == "取消中" || it.title == "待发货"
                ||  it.title == "待收货" || it.title == "待寄回" || it.title == "审核拒绝"
                || it.title == "待赔付" || it.title == "违约订单") {
                it.showTip = true
            }
        }
        menuList.set(list)
    }

    /**
     * Runs once at construction, while titleList is still null, so the else branch adds only '最新'
     * unless the app menu info is already loaded.
     */
    init {
        buildMenus()
    }

}
