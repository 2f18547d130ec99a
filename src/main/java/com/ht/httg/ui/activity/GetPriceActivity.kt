/*
 * Runs a top-up payment through Alipay. The incoming PaymentResponse is stored in the state view
 * model, and submit asks GetPriceRequestViewModel for payment data built from its order id and
 * amounts. The payInfo observer keeps that reply and launches the Alipay SDK on a background
 * coroutine. A status of "9000" then triggers a server query for the recharge result by
 * recharge_id, and the payResult observer toasts, posts a success event on LiveDataBus and closes
 * the screen. The steps share mViewModel.payment and mViewModel.payInfo, so each call depends on
 * the one before having stored its value.
 */
package com.ht.httg.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.ActivityGetPriceBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showPayResultLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.showZfbPayLoading
import com.ht.httg.ext.subtractFloats
import com.ht.httg.model.bean.PayResult
import com.ht.httg.model.bean.PaymentResponse
import com.ht.httg.viewmodel.request.GetPriceRequestViewModel
import com.ht.httg.viewmodel.state.GetPriceViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetPriceActivity : BaseActivity<GetPriceViewModel, ActivityGetPriceBinding>() {

    private var offset = false
    private lateinit var loadSir: LoadService<Any>
    private val requestViewModel by lazy { GetPriceRequestViewModel() }

    override fun layoutId(): Int = R.layout.activity_get_price

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar("充值")
        mDatabind.vm = mViewModel
        mDatabind.click = SubmitHandler()
        loadSir = bindLoadService(mDatabind.root)

        val payment = intent?.extras?.get("GET_PRICE_RESPONSE") as PaymentResponse?
        payment?.let { mViewModel.payment.set(payment) }

        // A missing intent or extra both give false.
        offset = intent?.getBooleanExtra("GET_IS_OFFSET", false) ?: false
        if (offset) {
            me.hgj.jetpackmvvm.ext.c.b.d(mDatabind.tvGoodsPrice)
        }
    }

    override fun initData() {

        requestViewModel.payInfoLiveData.observe(this) {
            // The payment loading view is cleared before branching, so it goes away on failure as
            // well as on success.
            loadSir.showSuccess()
            if (it.isSuccess) {
                // Stored here because createRecharge later reads recharge_id from it after Alipay
                // returns.
                mViewModel.payInfo.set(it.data)
                startAlipay(it.data?.alipay_data)
            } else {
                showToast(it.errorMsg)
            }

        }

        requestViewModel.payResultLiveData.observe(this) {
            loadSir.showSuccess()
            if (it.isSuccess) {
                showToast("充值成功")
                // Posts null on this key so observers elsewhere learn the top-up succeeded, before
                // this screen finishes.
                LiveDataBus.getInstance().with("LIVEDATA_GET_PRICE_SUCCESS").postValue(null)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun isContainBase(): Boolean {
        return true
    }

    inner class SubmitHandler {
        fun submit() {
            loadSir.showZfbPayLoading()
            // A missing payment or amount falls back to 0f. subtractFloats is given the compensate
            // amount first and the user amount second.
            val userAmount = mViewModel.payment.get()?.user_amount ?: 0f
            val compensateAmount = mViewModel.payment.get()?.compensate_amount ?: 0f
            requestViewModel.getPaymentData(
                mViewModel.payment.get()?.order_id,
                subtractFloats(compensateAmount, userAmount)
            )

        }
    }

    private fun startAlipay(orderInfo: String?) {
        // payV2 blocks until the Alipay flow returns, so it runs on the IO dispatcher, and the
        // result is handled back on Main because it touches views.
        lifecycleScope.launch(Dispatchers.IO) {
            val aliPay = payOrder(this@GetPriceActivity, orderInfo)
            withContext(Dispatchers.Main) {
                val payResult = PayResult(aliPay)
                LogUtils.i("支付宝支付", payResult)
                val resultInfo = payResult.result// 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus
                // Only "9000" goes on to the server check; any other status shows the SDK's memo
                // text and leaves the screen open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    createRecharge()
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    showToast(payResult.memo)
                }
            }
        }
    }


    private fun createRecharge() {
        // This loading view stays up until the payResultLiveData observer calls showSuccess.
        loadSir.showPayResultLoading()
        requestViewModel.getPayResult(mViewModel.payInfo.get()?.recharge_id)

    }

    private fun payOrder(activity: Activity, orderInfo: String?): Map<String, String> {
        val alipay = PayTask(activity)
        // Returns the SDK's result map, which PayResult parses into status, result and memo.
        val result = alipay.payV2(orderInfo, true)
        LogUtils.i("msp", result.toString())
        return result
    }
}
