/*
 * Holds the bindable state of a task application form: the current user, the chosen address, the
 * task being applied for and the user's form inputs. Most displayed values are anonymous
 * subclasses that override get() and pass their source fields to the constructor. Data binding
 * then re-reads them whenever a source notifies, so a single taskInfo.set() refreshes
 * visibilities, labels and tip text in a cascade. Setting taskInfo also copies stored commission
 * text into the goods-name fields. init seeds the user, goods name and weight from app-wide state
 * and PrefStore before any task arrives.
 */
package com.ht.httg.viewmodel.state

import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.bus.PrefStore
import com.ht.httg.ext.getChannelName
import com.ht.httg.ext.parseDoubleOrZero
import com.ht.httg.ext.redFont
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.wrapInBr
import com.ht.httg.model.bean.AddressResponse
import com.ht.httg.model.bean.AuthChannelResponse
import com.ht.httg.model.bean.NoticeTaskApplyInfoBean
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class NoticeApplyViewModel : BaseViewModel() {

    val userInfo: ObservableParcelable<UserInfoResponse> = ObservableParcelable()
    val addressList: ObservableField<List<AddressResponse>> = ObservableField()

    val address: ObservableParcelable<AddressResponse> = ObservableParcelable()
    /**
     * set is overridden so that each new task re-syncs goodsName and hasGoodsName from PrefStore:
     * type "1" reads commission and type "2" reads jpCommission. For any other type, or null, both
     * goods fields keep their previous values.
     */
    val taskInfo = object :
        ObservableField<NoticeTaskApplyInfoBean>() {
        override fun set(value: NoticeTaskApplyInfoBean?) {
            super.set(value)
            if (value?.task_type == "1") {
                goodsName.set(PrefStore.commission)
                hasGoodsName.set(PrefStore.commission.isNotEmpty())

            } else if (value?.task_type == "2") {
                goodsName.set(PrefStore.jpCommission)
                hasGoodsName.set(PrefStore.jpCommission.isNotEmpty())
            }
        }
    }

    /**
     * Recomputed on every read from taskInfo, and notifies when taskInfo changes. orderVisibility,
     * emptyOrderVisibility and actionText depend on it, so a taskInfo change reaches them through
     * two levels of callbacks.
     */
    val hasOrderId: ObservableBoolean = object : ObservableBoolean(taskInfo) {
        override fun get(): Boolean = !taskInfo.get()?.order_id.isNullOrEmpty()
    }

    val orderVisibility: ObservableInt = object : ObservableInt(hasOrderId) {
        override fun get(): Int = if (hasOrderId.get()) View.VISIBLE else View.GONE
    }

    /**
     * The exact inverse of orderVisibility, so exactly one of the order view and the empty-order
     * view is shown.
     */
    val emptyOrderVisibility: ObservableInt = object : ObservableInt(hasOrderId) {
        override fun get(): Int = if (hasOrderId.get()) View.GONE else View.VISIBLE
    }

    val actionText: ObservableField<String> =
        object : ObservableField<String>(hasOrderId) {
            // An existing order_id means the user was invited, so the button reads as accepting
            // the invitation; otherwise it reads as signing up now.
            override fun get(): String = if (hasOrderId.get()) "同意邀请" else "立即报名"
        }

    val taskTypeText: ObservableField<String> =
        object : ObservableField<String>(taskInfo) {
            override fun get(): String = when (taskInfo.get()?.task_type) {
                "1" -> "商品赠拍"
                "2" -> "商品寄拍"
                else -> ""
            }
        }
    /**
     * Builds HTML tip text from task_type and task_require and converts it with toHtml. Example
     * for type "2", goods_weight "1.5" and task_require "1": the weight warning, then the
     * extra-postage advice because 1.5 > 1, then a line break and a 30-60 quote hint. Type "1"
     * gets one of two short lines, and any other type gets empty text.
     */
    val taskTips: ObservableField<Spanned> =
        object : ObservableField<Spanned>(taskInfo) {
            override fun get(): Spanned {
                return toHtml(when (taskInfo.get()?.task_type) {
                    "2" -> {
                        var text =
                            redFont("tips：") + "当前通告商品重量为${redFont("${taskInfo.get()?.goods_weight}kg")}，报价根据通告主任务来自主填写，${redFont("（包含寄回运费）")}"
                        if (parseDoubleOrZero(taskInfo.get()?.goods_weight) > 1) {
                            text += "，建议报价增加续重邮费"
                        }
                        // When task_require is "4", no quote-range hint is appended. For "1" the
                        // range is 30-60, and for every other value it is 50-200.
                        if (taskInfo.get()?.task_require == "4") {

                        } else {
                            val v = if (taskInfo.get()?.task_require == "1") "30-60" else "50-200"
                            text += wrapInBr("温馨提示：${v}元接单更快哦~")
                        }
                        text
                    }

                    "1" -> {
                        if (taskInfo.get()?.task_require == "4") {
                            redFont("tips：") + "报价可根据通告主任务来自主填写"
                        } else {
                            redFont("tips：") + "赠拍商品无佣金，但您也可以要求另加佣金"
                        }
                    }

                    else -> ""
                })
            }
        }
    /**
     * Has no dependencies and never changes, but get() rebuilds the Spanned on every read.
     */
    val taskTimeTipText: ObservableField<Spanned> =
        object : ObservableField<Spanned>() {
            override fun get(): Spanned {
                return toHtml( redFont("tips：") + "请仔细核对地址，避免错误造成您的损失。")
            }
        }


    //需求填写
    val goodsName: StringObservableField = StringObservableField()
    /**
     * Written together with goodsName, both here in init and in taskInfo.set, so it stays true
     * exactly when the stored commission text is non-empty.
     */
    val hasGoodsName: BooleanObservableField = BooleanObservableField()


    val weight: StringObservableField = StringObservableField()
    private val weightOptions: ObservableField<List<String>> = ObservableField()
    /**
     * Starts false when PrefStore.time is empty, even though weight is then shown with the
     * fallback "72".
     */
    val hasWeight: BooleanObservableField = BooleanObservableField()
    val weightEnabled: BooleanObservableField = BooleanObservableField()


    /**
     * The reward section is shown only for task_type "2", the consignment-shoot tasks.
     */
    val rewardVisibility: ObservableInt = object : ObservableInt(taskInfo) {
        override fun get(): Int = if (taskInfo.get()?.task_type == "2") View.VISIBLE else View.GONE
    }

    val remark: StringObservableField = StringObservableField()

    val addressHint: ObservableField<Spanned> = ObservableField()
    val addressErrorTip: ObservableField<Spanned> = ObservableField()
    /**
     * Shown only when addressErrorTip holds non-empty text. It notifies when addressErrorTip is
     * set.
     */
    val addressTipVisibility: ObservableInt = object : ObservableInt(addressErrorTip) {
        override fun get(): Int {
            return if (addressErrorTip.get().isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
    /**
     * An address without an id is treated as not yet set, so the tip asks the user to add one
     * before applying. Otherwise the tip warns that false addresses are penalised.
     */
    val addressTip: ObservableField<Spanned> = object : ObservableField<Spanned>(address) {
        override fun get(): Spanned {
            return if (address.get()?.id.isNullOrEmpty()) {
                toHtml(redFont("tips：") + "请先设置收货地址后再报名。")
            } else {
                toHtml(redFont("tips：") + "请仔细核对地址，虚假、错误、与实际不符地址，将被处罚，产生损失由您承担。")
            }
        }
    }

    val authChannel: ObservableParcelable<AuthChannelResponse> = ObservableParcelable()
    /**
     * Depends on both authChannel and userInfo, and falls back in order: the channel's
     * auth_headico, then the user's head_ico, then a fixed default image. The else branch runs
     * only when auth_headico is non-empty.
     */
    val avatarUrl: ObservableField<String> = object : ObservableField<String>(authChannel, userInfo) {
        override fun get(): String {
            return if (authChannel.get()?.auth_headico.isNullOrEmpty()) {

                // ifEmpty { null } turns an empty head_ico into null, so the elvis operator also
                // falls through to the default for "" and not only for a missing value.
                userInfo.get()?.head_ico?.ifEmpty { null } ?: "https://img.cdn.example/common/resource/mine_icon/default.png"
            } else {
                authChannel.get()?.auth_headico!!
            }
        }
    }


    /**
     * Uses the channel nickname when present; otherwise it names the channel from auth_type and
     * appends the word for "card".
     */
    val authName: ObservableField<String> = object : ObservableField<String>(authChannel) {
        override fun get(): String {
            return if (authChannel.get()?.auth_nickname.isNullOrEmpty()) {
                "${getChannelName(authChannel.get()?.auth_type)}名片"
            } else {
                authChannel.get()?.auth_nickname!!
            }


        }
    }

    /**
     * Hidden only when task_require is "11", and visible for every other value, including a null
     * task.
     */
    val requireVisibility: ObservableInt = object : ObservableInt(taskInfo) {
        override fun get(): Int {
            return if (taskInfo.get()?.task_require == "11") View.GONE else View.VISIBLE
        }
    }

    /**
     * Visible only when task_require is "4", the same value that suppresses the quote hint and
     * switches the type-"1" tip.
     */
    private val requirePayVisibility: ObservableInt = object : ObservableInt(taskInfo) {
        override fun get(): Int {
            return if (taskInfo.get()?.task_require == "4") View.VISIBLE else View.GONE
        }
    }


    /**
     * Runs after all the property initialisers above. goodsName is seeded from commission whatever
     * the task type, and a later taskInfo.set may overwrite it. weight falls back to "72" when
     * PrefStore.time is empty, and the options run 24 to 120 in steps of 24.
     */
    init {
        userInfo.set(appViewModel.userInfo.value)

        goodsName.set(PrefStore.commission)
        hasGoodsName.set(PrefStore.commission.isNotEmpty())

        weight.set(PrefStore.time.ifEmpty { "72" })

        hasWeight.set(PrefStore.time.isNotEmpty())
        val list = ArrayList<String>()
        list.add("24")
        list.add("48")
        list.add("72")
        list.add("96")
        list.add("120")
        weightOptions.set(list)

    }
}
