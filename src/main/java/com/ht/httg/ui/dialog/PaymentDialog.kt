/*
 * Shows the payment details of one order and lets the user either pay the shown amount from
 * balance or open GetPriceActivity for a price. create stores the order id and the success
 * callback, then initView binds the layout, registers the observers and asks requestViewModel for
 * the order's payment data. Each response is written into viewModel.paymentInfo, which the layout
 * and both click handlers read. A confirmation passes through a two-button tip dialog and a
 * loading state, and on success the callback runs and this dialog closes.
 */
package com.ht.httg.ui.dialog

import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import com.blankj.utilcode.util.ResourceUtils
import com.ht.httg.R
import com.ht.httg.base.BaseVMDialogFragment
import com.ht.httg.bus.LiveDataBus
import com.ht.httg.databinding.DialogPaymentBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ui.activity.GetPriceActivity
import com.ht.httg.viewmodel.request.PaymentDialogRequestViewModel
import com.ht.httg.viewmodel.state.PaymentViewModel
import com.kingja.loadsir.core.LoadService

class PaymentDialog : BaseVMDialogFragment<PaymentViewModel, DialogPaymentBinding>() {

    /**
     * Runs only after a confirmation succeeds; stays null unless set through create, and the safe
     * call then skips it.
     */
    private var paymentAction: (() -> Unit)? = null
    /**
     * Empty unless set through create; every load and confirm request sends this id.
     */
    private var orderId: String = ""
    private val requestViewModel: PaymentDialogRequestViewModel by lazy { PaymentDialogRequestViewModel() }

    /**
     * Assigned in initView; shows loading during a confirmation and is reset when the result
     * arrives.
     */
    private lateinit var loadService: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.dialog_payment
    }

    override fun initView() {
        // Must come before the observers, since the confirmation observer calls
        // loadService.showSuccess().
        loadService = bindLoadService(dataBinding.root)
        dataBinding.viewModel = viewModel

        dataBinding.handler = PaymentClickHandler()

        bindViewModelObservers()

        // First fetch; its result is handled by the paymentDataLiveData observer.
        requestViewModel.loadPaymentData(orderId)
    }

    private fun bindViewModelObservers() {
        // Each event on this channel reloads the same order, so a newly obtained price replaces
        // the shown data.
        LiveDataBus.getInstance().getChannel("LIVEDATA_GET_PRICE_SUCCESS").observe(this) {
            requestViewModel.loadPaymentData(orderId)
        }

        requestViewModel.paymentDataLiveData.observe(this) {
            if (it.isSuccess) {
                // Stamps the dialog's order id onto the data before it is shown, so the object
                // later passed to GetPriceActivity carries it; null data is stored as null.
                it.data?.order_id = orderId
                viewModel.paymentInfo.set(it.data)
            } else {
                showToast(it.errorMsg)
            }
        }

        requestViewModel.confirmPaymentLiveData.observe(this) {
            // Clears the loading state from onDeductClick whether the request succeeded or failed.
            loadService.showSuccess()
            if (it.isSuccess) {
                // The callback runs before dismiss, while the dialog is still attached.
                paymentAction?.invoke()
                dismiss()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog?.window)?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ResourceUtils.getDrawable(2131231691))
        }
    }

    inner class PaymentClickHandler {
        fun onClose() {
            dismiss()
        }
        fun onDeductClick() {
            // If paymentInfo is empty, the string template prints "null" as the amount.
            TextTipTwoButtonDialog.create("", "将从余额扣除${viewModel.paymentInfo.get()?.compensate_amount}", object: TextTipTwoButtonDialog.Listener {
                override fun onConfirm() {
                    // Loading stays visible until confirmPaymentLiveData emits.
                    loadService.showLoading()
                    requestViewModel.confirmPayment(orderId)
                }

            }).show(childFragmentManager, "TextTipTwoButtonDialog")
        }
        fun onGetPriceClick() {
            val intent = Intent(context, GetPriceActivity::class.java)
            // A null paymentInfo is sent as a null extra.
            intent.putExtra("GET_PRICE_RESPONSE", viewModel.paymentInfo.get() as Parcelable?)
            this@PaymentDialog.startActivity(intent)
        }
    }

    companion object {
        fun create(orderId: String, paymentAction: () -> Unit): PaymentDialog {
            return PaymentDialog().apply {
                this.orderId = orderId
                this.paymentAction = paymentAction
            }
        }
    }
}
