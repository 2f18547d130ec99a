/*
 * Exposes one order's details to data binding as derived display fields, all computed from the
 * single orderInfo holder. Each derived field is an anonymous ObservableField or ObservableInt
 * built with orderInfo as its dependency and an overridden get(). It therefore recomputes on every
 * read and notifies bound views whenever orderInfo.set() is called. Nothing is cached, so setting
 * orderInfo once the response arrives is enough; until then every field reads a null order.
 */
package com.ht.httg.viewmodel.state

import android.text.Spanned
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import com.ht.httg.ext.bigRedBold
import com.ht.httg.ext.formatCountdown
import com.ht.httg.ext.formatDuration
import com.ht.httg.ext.formatPrice
import com.ht.httg.ext.getCourseIconRes
import com.ht.httg.ext.getTypeIconRes
import com.ht.httg.ext.maskText
import com.ht.httg.ext.firstSegment
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toLongSafe
import com.ht.httg.model.bean.OrderInfoResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OrderAddSellerViewModel : BaseViewModel() {
    val orderInfo: ObservableParcelable<OrderInfoResponse> = ObservableParcelable()

    val notice = StringObservableField(
        "云帆平台对每位达人都是十分信任！\n我们会为每位达人做担保！\n请不要有任何压款行为！\n如通告主有损失，云帆平台将全额赔付！"
    )

    /**
     * The raw wechat value, which may be null, goes through maskText before it is shown.
     */
    val wechat: ObservableField<String?> = object : ObservableField<String?>(orderInfo) {
        override fun get(): String? = orderInfo.get()?.wechat.maskText()
    }

    val orderSn: ObservableField<String> = object : ObservableField<String>(orderInfo) {
        override fun get(): String = "订单编号：${orderInfo.get()?.order_sn}"
    }

    val goodsPic: ObservableField<String> = object : ObservableField<String>(orderInfo) {
        override fun get(): String = orderInfo.get()?.goods_pic.firstSegment()
    }

    /**
     * Both task_require and xhs_prom_type pick the icon, so the order's values for both feed
     * getTypeIconRes.
     */
    val promType: ObservableInt = object : ObservableInt(orderInfo) {
        override fun get(): Int = getTypeIconRes(
            orderInfo.get()?.task_require,
            orderInfo.get()?.xhs_prom_type
        )
    }

    val taskType: ObservableInt = object : ObservableInt(orderInfo) {
        override fun get(): Int = getCourseIconRes(orderInfo.get()?.task_type)
    }

    val price: ObservableField<Spanned> = object : ObservableField<Spanned>(orderInfo) {
        override fun get(): Spanned {
            // mt_price is null-safe, so formatPrice is skipped without an order and bigRedBold
            // then receives null; its result is embedded in the template that toHtml parses.
            val amount = orderInfo.get()?.mt_price?.formatPrice().bigRedBold()

            return "佣金 $amount 元".toHtml()
        }
    }

    val countdown: ObservableField<String> = object : ObservableField<String>(orderInfo) {
        override fun get(): String {
            // The formatCountdown text is kept only when it contains the timeout marker. Otherwise
            // it is replaced by the remaining seconds, which are connect_over_time minus the
            // current epoch seconds. For example, 1700000600 − 1700000000 gives 600, which is
            // passed to formatDuration.
            var result = orderInfo.get()?.connect_over_time.formatCountdown()
            if (!result.contains("已超时")) {
                // The text is recomputed only when read, and orderInfo is its only dependency, so
                // a bound view gets no new value as time passes unless orderInfo changes or the
                // binding reads again.
                result = "响应倒计时：${orderInfo.get()?.connect_over_time.toLongSafe().minus(System.currentTimeMillis() / 1000).formatDuration()}"
            }
            return result
        }
    }

    val userId: ObservableField<String> = object : ObservableField<String>(orderInfo) {
        override fun get(): String = "ID： ${orderInfo.get()?.user_info?.user_id}"
    }
}
