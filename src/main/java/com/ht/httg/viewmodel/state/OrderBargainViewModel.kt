/*
 * Builds the text for a bargaining screen. noticeTask selects the task-type label and the tips
 * text, while the prices come from bargain. priceText declares only noticeTask as a dependency, so
 * setting bargain alone notifies nothing; bargain must be set before noticeTask, or noticeTask set
 * again, for the prices to refresh. userInfo is copied once from appViewModel, and tips is
 * assigned directly and drives tipsVisibility.
 */
package com.ht.httg.viewmodel.state

import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.appViewModel
import com.ht.httg.ext.divideToFixedString
import com.ht.httg.ext.parseDoubleOrZero
import com.ht.httg.ext.redFont
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.wrapInBr
import com.ht.httg.model.bean.BargainBean
import com.ht.httg.model.bean.NoticeTaskApplyInfoBean
import com.ht.httg.model.bean.UserInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderBargainViewModel: BaseViewModel() {
    private val userInfo: ObservableParcelable<UserInfoResponse> = ObservableParcelable()

    init {
        // This runs after the userInfo initializer above and copies the current
        // appViewModel.userInfo value once; later changes there are not followed.
        val home = appViewModel
        userInfo.set(home.userInfo.value)
    }

    val bargain = ObservableField<BargainBean>()
    val noticeTask = ObservableField<NoticeTaskApplyInfoBean>()

    val typeName:ObservableField<String> = object : ObservableField<String>(noticeTask) {
        override fun get(): String {
            // Task types "1" and "2" have labels; any other value, or a null task, gives an empty
            // string.
            return when(noticeTask.get()?.task_type) {
                "1" ->
                    "商品赠拍"
                "2" ->
                    "商品寄拍"
                else ->
                    ""
            }
        }
    }

    val priceText: ObservableField<Spanned> = object : ObservableField<Spanned>(noticeTask) {
        override fun get(): Spanned {
            // Both prices pass through divideToFixedString(1). extra holds the original-price line
            // followed by the bargained-price line, and it is built before the branch so both task
            // types can reuse it.
            val builder =
                StringBuilder().append("原报价佣金为").append("${bargain.get()?.mt_price.divideToFixedString(1)}").append('元')
            val refusalPrice = bargain.get()?.refusal_price.divideToFixedString(1).redFont()
            val extra = builder.append("通告主发起议价期望佣金为 $refusalPrice".plus('元').wrapInBr()).toString()
            return when (noticeTask.get()?.task_type) {
                "1" -> {
                    // Here return exits get() directly. Task_require "4" gets the self-quote
                    // wording, and any other requirement gets the no-commission wording; both then
                    // append extra wrapped once more.
                    return if (noticeTask.get()?.task_require == "4") {
                        "tips：".redFont()
                            .plus("报价可根据通告主任务来自主填写")
                            .plus(extra.wrapInBr()).toHtml()
                    } else {
                        "tips：".redFont()
                            .plus("赠拍商品无佣金，但您也可以要求另加佣金")
                            .plus(extra.wrapInBr()).toHtml()
                    }
                }
                "2" -> {
                    val core =
                        "tips：".redFont() + "当前通告商品重量为" + "${noticeTask.get()?.goods_weight}kg".redFont() +
                                "，报价根据通告主任务来自主填写，" + "（包含寄回运费）".redFont()
                    // The weight is parsed with parseDoubleOrZero. "1.5" exceeds 1.0 and adds the
                    // extra-postage suggestion, while "1" or an unparseable value does not.
                    val extraInfo = if (noticeTask.get()?.goods_weight.parseDoubleOrZero() > 1.0) {
                        "${core}，建议报价增加续重邮费"
                    } else {
                        core
                    }
                    val fullMessage = if (noticeTask.get()?.task_require == "4") {
                        "$extraInfo${extra.wrapInBr()}"
                    } else {
                        // For non-"4" requirements a suggested price range is added: "1" uses
                        // 30-60 and every other value uses 50-200.
                        val vertical = when (noticeTask.get()?.task_require) {
                            "1" -> "30-60"
                            else ->"50-200"
                        }
                        val suffix = "温馨提示：${vertical}元接单更快哦~".wrapInBr()
                        "$extraInfo${suffix}${extra.wrapInBr()}"
                    }
                    fullMessage.toHtml()
                }
                else -> {
                    "".toHtml()
                }
            }
        }
    }

    val remark = StringObservableField()

    val reason = StringObservableField()

    val tips = ObservableField<Spanned>()

    val tipsVisibility = object : ObservableInt(tips) {
        // A Spanned is a CharSequence, so both a null value and empty text hide the tips.
        override fun get(): Int = if (tips.get().isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
