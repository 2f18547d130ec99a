/*
 * Text fields for a delivery feedback form, plus two fixed hint texts. Each hint text is rebuilt
 * on every read by bolding a lead phrase with highlightBold and turning the markup into a Spanned
 * with toHtml.
 */
package com.ht.httg.viewmodel.state

import android.text.Spanned
import androidx.databinding.ObservableField
import com.ht.httg.ext.highlightBold
import com.ht.httg.ext.toHtml
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ExpressFeedbackViewModel : BaseViewModel() {

    /**
     * 物流单号
     */
    val trackingNumber = StringObservableField()

    /**
     * 快递公司
     */
    var courier = StringObservableField()

    /**
     * 收件人手机
     */
    var receiverPhone = StringObservableField()

    /**
     * 描述
     */
    var description = StringObservableField()

    /**
     * 备注
     */
    var remark = StringObservableField()

    /**
     * 联系方式
     */
    var contact = StringObservableField()

    /**
     * 收件人手机后四位
     */
    var phoneTail = StringObservableField()

    /**
     * 包裹未揽收提示
     */
    var expressTitleDesc1 = object : ObservableField<Spanned>() {
        // Has no dependencies, so it never notifies. Its get ignores any value passed to set and
        // always returns this same text.
        override fun get(): Spanned {
            return "${highlightBold("包裹还未揽收")}，揽收后才会显示物流，请耐心等待".toHtml()
        }
    }

    /**
     * 快递信息错误提示
     */
    var expressTitleDesc2 = object : ObservableField<Spanned>() {
        override fun get(): Spanned {
            return "${highlightBold("快递单号或快递公司填写错误")}，（顺丰/丰网 收件人手机尾号填写错误无法核验）".toHtml()
        }
    }
}
