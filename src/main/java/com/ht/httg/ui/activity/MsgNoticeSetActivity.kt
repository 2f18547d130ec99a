/*
 * Loads the user's SMS notification settings, copies them into the observable fields of mViewModel
 * that the layout binds to, and sends the edited values back on submit. initView binds ProxyClick
 * and the view model to the layout, attaches the load-state service and starts the fetch. initData
 * registers two observers: one fills the fields from the fetched settings, the other reports the
 * save result. ProxyClick's handlers change the same fields that handleResponse writes, so
 * whichever runs last decides what submit sends.
 */
package com.ht.httg.ui.activity

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import com.github.gzuliyujiang.wheelpicker.a
import com.ht.httg.R
import com.ht.httg.base.BaseActivity
import com.ht.httg.databinding.ActivityMsgNoticeSetBinding
import com.ht.httg.ext.bindLoadService
import com.ht.httg.ext.showLoading
import com.ht.httg.ext.showToast
import com.ht.httg.ext.splitList
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.MsgNoticeSetResponse
import com.ht.httg.ui.dialog.TextTipOneButtonDialog
import com.ht.httg.ui.dialog.TimeRangeChooseDialog
import com.ht.httg.viewmodel.request.MsgNoticeRequestSetViewModel
import com.ht.httg.viewmodel.state.MsgNoticeSetViewModel
import com.ht.httg.widget.text.SimpleTextWatcher
import com.kingja.loadsir.core.LoadService

class MsgNoticeSetActivity : BaseActivity<MsgNoticeSetViewModel, ActivityMsgNoticeSetBinding>() {

    //界面状态管理者
    private lateinit var loadSir: LoadService<Any>

    private val requestViewModel by viewModels<MsgNoticeRequestSetViewModel>()

    override fun isContainBase(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_msg_notice_set

    override fun initData() {
        //获取通知设置
        requestViewModel.msgNoticeSetResult.observe(this) { resultState ->
            when (resultState.isSuccess) {
                // A failed fetch shows no message and leaves the fields at whatever mViewModel
                // already holds.
                false -> {
                }

                // Only a successful result with non-null data reaches handleResponse.
                true -> resultState.data?.let { handleResponse(it) }
            }
        }
        //保存通知设置
        requestViewModel.msgNoticeResult.observe(this) { resultState ->
            loadSir.showSuccess()
            // The loading state shown by submit is cleared before either outcome is toasted, so
            // the page returns to its content whether or not the save worked.
            if(resultState.isSuccess){
                showToast("设置成功")
            }else{
                showToast(resultState.errorMsg)
            }
        }
    }


    private fun handleResponse(data: MsgNoticeSetResponse) {
        data.run {
            // Only the exact string "1" turns notifications on; any other value, including an
            // empty one, turns them off.
            mViewModel.noticeEnabled.set(this.sms_switch == "1")
            //通知频率
            when (this.frequency) {
                "1" -> mViewModel.selectedItem.set(mViewModel.itemList.get()?.get(0)?:null)

                "2" -> mViewModel.selectedItem.set(mViewModel.itemList.get()?.get(1)?:null)

                "3" -> mViewModel.selectedItem.set(mViewModel.itemList.get()?.get(2)?:null)
            }
            //通知时间
            mViewModel.startTime.set(this.tz_stime)
            // Both times are copied as returned, without any check that the start comes before the
            // end.
            mViewModel.endTime.set(this.tz_etime)
            //状态通知
            val notifyTypes = this.tz_type.splitList()
            // Each option is on only if its code appears in the split list; for example, a split
            // of ["1","3"] turns on options 1 and 3 and turns off option 2.
            mViewModel.option1Enabled.set(   notifyTypes.contains("1") )
            mViewModel.option2Enabled.set(   notifyTypes.contains("2") )
            mViewModel.option3Enabled.set(   notifyTypes.contains("3") )
            //接收手机号
            mViewModel.frequencyKey.set(this.tz_phone1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupTitle(title = "通知设置")
        mDatabind.click = ProxyClick()
        mDatabind.viewModel = mViewModel
        //状态页配置
        loadSir = bindLoadService(mDatabind.root)
        // Results arrive through the observers registered in initData, not through a return value.
        requestViewModel.fetchMsgNoticeSet()
    }

    //代理类，用于处理按钮点击事件
    inner class ProxyClick {
        //开启关闭按钮
        fun toggleStatus1() {
            (mViewModel.option1Enabled.get()).apply {
                // Flips only option 1 and leaves the master switch alone; options 2 and 3 work the
                // same way.
                mViewModel.option1Enabled.set(!this)
            }
        }

        fun toggleEnabled() {
            (mViewModel.noticeEnabled.get()).apply {
                mViewModel.noticeEnabled.set(!this)
                // Switching on turns all three options on. Switching off leaves them unchanged, so
                // the earlier choices are still sent on submit.
                if (mViewModel.noticeEnabled.get() == true) {
                    mViewModel.option1Enabled.set(true)
                    mViewModel.option2Enabled.set(true)
                    mViewModel.option3Enabled.set(true)
                }
            }
        }

        fun toggleStatus2() {
            (mViewModel.option2Enabled.get()).apply {
                mViewModel.option2Enabled.set(!this)
            }
        }

        fun toggleStatus3() {
            (mViewModel.option3Enabled.get()).apply {
                mViewModel.option3Enabled.set(!this)
            }
        }

        fun submit() {
            // Checks run only while notifications are on; with them off, the request goes out
            // whatever the options and phone field hold.
            if (mViewModel.noticeEnabled.get() == true) {
                (mViewModel.option1Enabled.get().or(mViewModel.option2Enabled.get()).or(mViewModel.option3Enabled.get())).run {
                    // returning showToast ends submit after the message, so no request is sent
                    // when all three options are off.
                    if (this.not()) return showToast("至少选择一种状态内容通知")
                }
                if (mViewModel.frequencyKey.get().isEmpty()) return showToast("通知接收的手机号不能为空")
            }
            // This loading state stays until the msgNoticeResult observer calls showSuccess.
            loadSir.showLoading()
            // The selected frequency item's id is sent through toIntSafe, and null selected
            // options become an empty string.
            requestViewModel.updateMsgNotice(mViewModel.noticeEnabled.get(),
                mViewModel.selectedItem.get()?.id.toIntSafe(),
                mViewModel.startTime.get(),
                mViewModel.endTime.get(),
                mViewModel.selectedOptions.get()?:"",
                mViewModel.frequencyKey.get())
        }

        /**通知时间、*/
        fun chooseNoticeTime() {
            // The dialog starts at the current times, and its callback writes both chosen times
            // back together.
            TimeRangeChooseDialog.factory.newInstance(mViewModel.startTime.get(), mViewModel.endTime.get()) { startTime, endTime ->
                mViewModel.startTime.set(startTime)
                mViewModel.endTime.set(endTime)
            }.show(supportFragmentManager, "TimeRangeChooseDialog")
        }

        /**通知设置说明 */
        fun showDescription() {
            TextTipOneButtonDialog.factory.newInstance(title = "说明", content = "如果产生已派单、审核拒绝和被邀请的订单时,我们讲给您发送一条通知短信,没有则不通知")
                .show(supportFragmentManager, "TextTipOneButtonDialog")
        }

        /**选择通知频率 */
        fun showFrequencyPicker() {
            a(this@MsgNoticeSetActivity).apply {
                this.E(mViewModel.itemList.get())
                this.F(mViewModel.selectedItem.get() ?: null)
                // The callback passed to G uses its position argument as an index into itemList to
                // set selectedItem.
                this.G { position, _ -> mViewModel.selectedItem.set(mViewModel.itemList.get()?.get(position)) }
            }.show()
        }

        val textWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable is ignored. Otherwise each change copies the whole text, so
                // frequencyKey always holds the field's full contents.
                if (editable != null) {
                    mViewModel.frequencyKey.set(editable.toString())
                }
            }
        }
    }
}
