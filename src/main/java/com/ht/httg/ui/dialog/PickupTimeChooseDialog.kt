/*
 * A bottom dialog for choosing a two-hour pickup slot on today or one of the next two days, which
 * returns the slot's start and end as date-time strings plus a display label. newInstance stores
 * the earlier start and end strings and the callback. initView then calls restoreSelection to map
 * those strings back onto a day offset and slot index before the first render. Tapping a day
 * clears the slot and re-renders. Tapping an open slot row confirms it through confirmSelection,
 * which invokes the callback and dismisses. dayOffset and selectedIndex are the shared state that
 * every render and formatting step reads.
 */
package com.ht.httg.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogPickupTimeChooseBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PickupTimeChooseDialog : BaseDialogFragment<DialogPickupTimeChooseBinding>() {

    /**
     * Hours are whole hours on the 24-hour clock. The label is shown in the row and is also reused
     * in the callback's label.
     */
    private data class TimeRange(val startHour: Int, val endHour: Int, val label: String)

    private var dayOffset = 0
    /**
     * A value of -1 means no slot is chosen. While it stays negative, confirmSelection does
     * nothing and no radio view is shown as selected.
     */
    private var selectedIndex = -1
    private var resultCallback: ((String, String, String) -> Unit)? = null
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * This one pattern both parses the incoming strings in restoreSelection and formats the
     * outgoing ones, so a returned value can be restored later.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * The list position must match the view lists built in initView, because updateTimeViews uses
     * the same index for both. A fifth range would index past the four views.
     */
    private val timeRanges = listOf(
        TimeRange(9, 11, "09:00-11:00"),
        TimeRange(11, 13, "11:00-13:00"),
        TimeRange(13, 15, "13:00-15:00"),
        TimeRange(15, 17, "15:00-17:00")
    )

    override fun layoutId() = R.layout.dialog_pickup_time_choose

    override fun initView() {
        val dayViews = listOf(dataBinding.tvToday, dataBinding.tvTomorrow, dataBinding.tvAfterTomorrow)
        val timeViews = listOf(dataBinding.tvTime1, dataBinding.tvTime2, dataBinding.tvTime3, dataBinding.tvTime4)
        val radioViews = listOf(dataBinding.ivCheck1, dataBinding.ivCheck2, dataBinding.ivCheck3, dataBinding.ivCheck4)
        val rowViews = listOf(dataBinding.llSlot1, dataBinding.llSlot2, dataBinding.llSlot3, dataBinding.llSlot4)

        // A day view's position in the list is used directly as dayOffset: 0 is today, 1 is
        // tomorrow, 2 is the day after.
        dayViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                dayOffset = index
                // Which slots are open depends on the day, so a slot chosen for another day is
                // cleared.
                selectedIndex = -1
                updateDayViews(dayViews)
                updateTimeViews(timeViews, radioViews, rowViews)
            }
        }

        // Tapping a row both selects and confirms it, so there is no separate confirm step.
        rowViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The clock is checked again at tap time, since a slot today may have closed after
                // the last render.
                if (isSlotEnabled(index)) {
                    selectedIndex = index
                    confirmSelection()
                }
            }
        }

        dataBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        // This must run before the first render, so that the views show the restored day and slot.
        restoreSelection()

        updateDayViews(dayViews)
        updateTimeViews(timeViews, radioViews, rowViews)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                // The dialog's height is two fifths of the screen height.
                height = ScreenUtils.getScreenHeight() * 2 / 5
                windowAnimations = R.style.DialogAnimationUp
            }
        }
    }

    private fun updateDayViews(dayViews: List<TextView>) {
        dayViews.forEachIndexed { index, view ->
            view.isSelected = index == dayOffset
        }
    }

    private fun updateTimeViews(
        timeViews: List<TextView>,
        radioViews: List<ImageView>,
        rowViews: List<View>
    ) {
        timeRanges.forEachIndexed { index, range ->
            val enabled = isSlotEnabled(index)
            timeViews[index].text = range.label
            timeViews[index].setTextColor(resources.getColor(if (enabled) R.color.black_333 else R.color.gray_999))
            radioViews[index].isSelected = index == selectedIndex
            rowViews[index].isEnabled = enabled
            rowViews[index].alpha = if (enabled) 1f else 0.55f
        }
    }

    // Later days are always open; today a slot stays open until its end hour has passed.
    private fun isSlotEnabled(index: Int): Boolean {
        if (dayOffset > 0) {
            return true
        }

        val calendar = Calendar.getInstance()
        // Example: at 12:30, currentMinutes is 750. The 11–13 slot ends at 780, so it is open; the
        // 9–11 slot ends at 660, so it is closed. At exactly 13:00 (780), the 11–13 slot closes
        // because the comparison is strict.
        val currentMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        return currentMinutes < timeRanges[index].endHour * 60
    }

    private fun confirmSelection() {
        if (selectedIndex < 0) {
            return
        }

        val range = timeRanges[selectedIndex]
        resultCallback?.invoke(
            formatDateTime(dayOffset, range.startHour),
            formatDateTime(dayOffset, range.endHour),
            "${getDayLabel(dayOffset)} ${range.label}"
        )
        dismiss()
    }

    /**
     * The state is reset first, so every early return below leaves today selected with no slot.
     */
    private fun restoreSelection() {
        dayOffset = 0
        selectedIndex = -1

        val currentStart = startTime
        if (currentStart.isNullOrBlank()) {
            return
        }

        val currentEnd = endTime
        if (currentEnd.isNullOrBlank()) {
            return
        }

        // A string that fails to parse gives null, and the dialog opens in its default state.
        val startDate = runCatching { dateFormat.parse(currentStart) }.getOrNull() ?: return
        val endDate = runCatching { dateFormat.parse(currentEnd) }.getOrNull() ?: return

        val startCalendar = Calendar.getInstance().apply { time = startDate }
        val endCalendar = Calendar.getInstance().apply { time = endDate }
        if (!startCalendar.isSameDay(endCalendar)) {
            return
        }

        // Only today and the next two days are tried. A date outside that window matches no offset
        // and leaves the defaults.
        for (offset in 0..2) {
            val targetDay = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, offset)
            }
            if (!startCalendar.isSameDay(targetDay)) {
                continue
            }

            // Both ends must fall on whole hours of one range, with minutes at 0; seconds are not
            // checked. Example: 11:00 to 13:00 tomorrow restores offset 1 and index 1.
            val matchedIndex = timeRanges.indexOfFirst { range ->
                startCalendar.get(Calendar.HOUR_OF_DAY) == range.startHour &&
                    startCalendar.get(Calendar.MINUTE) == 0 &&
                    endCalendar.get(Calendar.HOUR_OF_DAY) == range.endHour &&
                    endCalendar.get(Calendar.MINUTE) == 0
            }

            if (matchedIndex >= 0) {
                dayOffset = offset
                selectedIndex = matchedIndex
            }
            // Once the day matches, the search stops whether or not a slot matched.
            return
        }
    }

    private fun Calendar.isSameDay(other: Calendar): Boolean {
        // Era, year and day of year together identify one calendar day.
        return get(Calendar.ERA) == other.get(Calendar.ERA) &&
            get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    private fun formatDateTime(dayOffset: Int, hour: Int): String {
        val calendar = Calendar.getInstance()
        // Adding to DAY_OF_YEAR rolls over into the next month and year, so the last day of a year
        // plus 1 gives the first day of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Example: offset 1 with hour 15 gives tomorrow's date followed by 15:00:00.
        return dateFormat.format(calendar.time)
    }

    private fun getDayLabel(dayOffset: Int): String {
        return when (dayOffset) {
            0 -> "今天"
            1 -> "明天"
            else -> "后天"
        }
    }

    companion object {
        fun newInstance(
            startTime: String?,
            endTime: String?,
            callback: (startTime: String, endTime: String, label: String) -> Unit
        ): PickupTimeChooseDialog {
            return PickupTimeChooseDialog().apply {
                this.startTime = startTime
                this.endTime = endTime
                resultCallback = callback
            }
        }
    }
}
