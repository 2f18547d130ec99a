/*
 * Filter panel popup that edits price, budget and fan-count ranges, one of three channels, and two
 * toggles. Constructor values seed the private vars and the views. The inner handler's text
 * watchers and click methods write each edit back into those vars, so at submit the vars, not the
 * views, hold the state. Submit validates ranges and caps, then passes every value plus an
 * any-filter-active flag to the callback and dismisses. Reset clears vars and views but leaves the
 * popup open.
 */
package com.ht.httg.ui.popup

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.ht.httg.R
import com.ht.httg.appViewModel
import com.ht.httg.databinding.PopNoticeTaskChooseBinding
import com.ht.httg.ext.fontDark
import com.ht.httg.ext.parseDoubleOrZero
import com.ht.httg.ext.showToast
import com.ht.httg.ext.toHtml
import com.ht.httg.ext.toIntSafe
import com.ht.httg.model.bean.ItemBean
import com.ht.httg.ui.adapter.SingleChooseTextItemAdapter
import com.ht.httg.widget.text.SimpleTextWatcher

/**
 * popupHeight becomes the window height in pixels, and channelIndex 0 to 2 picks a channel child.
 * The callback receives its ten values in the order submit passes them.
 */
class TaskFilterPopup(
    private val popupHeight: Int,
    private val context: Context,
    private var leftPrice: String,
    private var rightPrice: String,
    private var leftBudget: String,
    private var rightBudget: String,
    private var leftFans: String,
    private var rightFans: String,
    private var channelIndex: Int,
    private var priority: Boolean,
    private var featured: Boolean,
    val block: (String, String, String, String, String, String, Int, Boolean, Boolean, Boolean) -> Unit
) : PopupWindow() {
    private val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    /**
     * Assigned in setupContent during init, so it is non-null once construction finishes.
     */
    private var binding: PopNoticeTaskChooseBinding? = null
    private val items = ArrayList<ItemBean>()
    private var adapter: SingleChooseTextItemAdapter? = null

    init {
        // Each channel name is paired with a 1-based string code, so the first entry gets "1".
        context.resources.getStringArray(R.array.publish_channel).forEachIndexed { index, item ->
            items.add(ItemBean(item, (index + 1).toString()))
        }

        setupContent()
    }

    private fun setupContent() {
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_notice_task_choose, null, false)

        binding?.click = FilterActionHandler()
        binding?.etPriceLeft?.setText(leftPrice)
        binding?.etPriceRight?.setText(rightPrice)
        binding?.etBudgetLeft?.setText(leftBudget)
        binding?.etBudgetRight?.setText(rightBudget)
        binding?.etFansLeft?.setText(leftFans)
        binding?.etFansRight?.setText(rightFans)
        binding?.tvPri?.isSelected = priority
        binding?.ivRec?.isSelected = featured
        // The region is read once from the app-wide user info. A later change to it is not shown
        // while this popup exists.
        val userInfo = appViewModel.userInfo.value
        val province = userInfo?.province_name ?: "未填写"
        binding?.tvRegion?.text = "您的地区：${province.fontDark()}".toHtml()

        // Indices 0 to 2 map to type1 to type3, and any other value takes the else branch.
        when (channelIndex) {
            0 -> binding?.layoutType?.setChildSelected(R.id.type1)
            1 -> binding?.layoutType?.setChildSelected(R.id.type2)
            2 -> binding?.layoutType?.setChildSelected(R.id.type3)
            else -> binding?.layoutType?.setChildSelected(0)
        }

        contentView = binding?.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = popupHeight
        this.animationStyle = 2131951902
        // Focusable lets the edit fields take keyboard input. Together with outside touch, a tap
        // outside the popup dismisses it.
        isFocusable = true
        isOutsideTouchable = true
    }

    inner class FilterActionHandler {
        /**
         * Each watcher copies its field's text into the matching var after every edit. A null
         * Editable leaves the var unchanged.
         */
        val leftPriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { leftPrice = it.toString() }
            }
        }

        val rightPriceWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { rightPrice = it.toString() }
            }
        }

        val leftBudgetWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { leftBudget = it.toString() }
            }
        }

        val rightBudgetWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { rightBudget = it.toString() }
            }
        }

        val leftFansWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { leftFans = it.toString() }
            }
        }

        val rightFansWatcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let { rightFans = it.toString() }
            }
        }

        /**
         * The var is flipped first and then mirrored as the view's selected state, so view and var
         * stay in step.
         */
        fun clickPri() {
            priority = !priority
            binding?.tvPri?.isSelected = priority
        }

        /**
         * The view selection and channelIndex are updated together, because submit reads only
         * channelIndex.
         */
        fun clickType1() {
            binding?.layoutType?.setChildSelected(R.id.type1)
            channelIndex = 0
        }

        fun clickType2() {
            binding?.layoutType?.setChildSelected(R.id.type2)
            channelIndex = 1
        }

        fun clickType3() {
            binding?.layoutType?.setChildSelected(R.id.type3)
            channelIndex = 2
        }

        /**
         * Dismisses without calling block, so the caller never receives these edits.
         */
        fun close() {
            dismiss()
        }

        fun submit() {
            // Each range is checked only when its right bound is non-empty. The first failure
            // shows a toast and returns without dismissing, so the user can correct the input.
            if (rightPrice.isNotEmpty() && leftPrice.parseDoubleOrZero() > rightPrice.parseDoubleOrZero()) {
                showToast("价格输入不正确")
                return
            }
            if (rightBudget.isNotEmpty() && leftBudget.parseDoubleOrZero() > rightBudget.parseDoubleOrZero()) {
                showToast("预算输入不正确")
                return
            }
            // Fan counts are compared through toIntSafe, not as doubles like price and budget.
            if (rightFans.isNotEmpty() && leftFans.toIntSafe() > rightFans.toIntSafe()) {
                showToast("粉丝输入不正确")
                return
            }
            // Only the right bound is capped. With both bounds set, left <= right keeps the left one
            // under the cap too; an empty right bound means no upper limit. For example, 100000
            // passes and 100000.5 is rejected.
            if (rightPrice.parseDoubleOrZero() > 100000) {
                showToast("超过价格上限")
                return
            }
            if (rightBudget.parseDoubleOrZero() > 100000) {
                showToast("超过稿费上限")
                return
            }

            // true when any filter condition is set
            val flag = leftPrice.isNotEmpty() || rightPrice.isNotEmpty() || leftBudget.isNotEmpty() || rightBudget.isNotEmpty() || leftFans.isNotEmpty() || rightFans.isNotEmpty() || channelIndex!=0 || priority || featured
            // The argument order must match block's parameter order, with the flag last. For
            // example, toggling only priority gives all-empty strings, channelIndex 0 and a flag
            // of true.
            block.invoke(
                leftPrice,
                rightPrice,
                leftBudget,
                rightBudget,
                leftFans,
                rightFans,
                channelIndex,
                priority,
                featured,
                flag
            )
            // The popup is dismissed only after the callback has returned.
            dismiss()
        }

        /**
         * Works like clickPri, but for the featured toggle shown on ivRec.
         */
        fun clickRec() {
            featured = !featured
            binding?.ivRec?.isSelected = featured
        }

        /**
         * All vars are reset first and then pushed to the views. Nothing reaches the callback
         * until submit is called.
         */
        fun reset() {
            leftPrice = ""
            rightPrice = ""
            leftBudget = ""
            rightBudget = ""
            leftFans = ""
            rightFans = ""
            channelIndex = 0
            priority = false
            featured = false

            binding?.etPriceLeft?.setText(leftPrice)
            binding?.etPriceRight?.setText(rightPrice)
            binding?.etBudgetLeft?.setText(leftBudget)
            binding?.etBudgetRight?.setText(rightBudget)
            binding?.etFansLeft?.setText(leftFans)
            binding?.etFansRight?.setText(rightFans)
            binding?.tvPri?.isSelected = priority
            binding?.ivRec?.isSelected = featured

            // The channel view is set to type1, which matches channelIndex 0 above.
            binding?.layoutType?.setChildSelectedWithCancel(R.id.type1)
            adapter?.selectItem = null
            // The adapter's selection is cleared and its selected row refreshed. If no position is
            // reported, row 0 is refreshed.
            adapter?.notifyItemChanged(adapter?.selectedPosition ?: 0)
        }
    }
}
