/*
 * A bottom-sheet picker for a start and end time. newInstance stores the initial time strings and
 * a callback, and initView seeds two 24-hour TimePickers from those strings and keeps the strings
 * current through change listeners. Before the confirm text hands the pair to the callback, it
 * fills any string that is still empty from its picker. It also swaps the pair when
 * startTime.isVersionGreater(endTime) returns true. The title text only dismisses. onStart pins
 * the window to the bottom at full width.
 */
package com.ht.httg.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TimePicker
import com.ht.httg.R
import com.ht.httg.base.BaseDialogFragment
import com.ht.httg.databinding.DialogTimeRangeChooseLayoutBinding
import com.ht.httg.ext.isVersionGreater

class TimeRangeChooseDialog :
    BaseDialogFragment<DialogTimeRangeChooseLayoutBinding>() {

    companion object factory {
        fun newInstance(
            startTime: String,
            endTime: String,
            action: ((String, String) -> Unit)
        ): TimeRangeChooseDialog {
            val dialog =
                TimeRangeChooseDialog()
            dialog.startTime = startTime
            dialog.endTime = endTime
            dialog.action = action
            return dialog
        }
    }
    private var startTime = ""
    private var endTime = ""
    /**
     * When this is null, confirm still runs its checks and dismisses without reporting anything.
     */
    private var action: ((String, String) -> Unit)? = null

    override fun layoutId(): Int {
        return R.layout.dialog_time_range_choose_layout
    }

    override fun initView() {
        mDatabind.run {
            timePickerStart.setIs24HourView(true)
            timePickerEnd.setIs24HourView(true)
            // Blocks the pickers' child views from taking focus.
            timePickerStart.descendantFocusability = TimePicker.FOCUS_BLOCK_DESCENDANTS
            timePickerEnd.descendantFocusability = TimePicker.FOCUS_BLOCK_DESCENDANTS
            //设置初始值
            if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                // Seeding runs only when both strings are non-empty and expects a colon between
                // hour and minute. API 23 added hour and minute, and older releases use
                // currentHour and currentMinute.
                if (Build.VERSION.SDK_INT >= 23) {
                    // For "08:30", indexOf gives 2, so the hour text is "08" (parsed as 8) and the
                    // minute text is "30" (parsed as 30).
                    timePickerStart.hour = startTime.substring(0, startTime.indexOf(":")).toInt()
                    timePickerStart.minute = startTime.substring((startTime.indexOf(":") + 1)).toInt()
                    timePickerEnd.hour = endTime.substring(0, endTime.indexOf(":")).toInt()
                    timePickerEnd.minute = endTime.substring((endTime.indexOf(":") + 1)).toInt()
                } else {
                    timePickerStart.currentHour = startTime.substring(0, startTime.indexOf(":")).toInt()
                    timePickerStart.currentMinute = startTime.substring((startTime.indexOf(":") + 1)).toInt()
                    timePickerEnd.currentHour = endTime.substring(0, endTime.indexOf(":")).toInt()
                    timePickerEnd.currentMinute = endTime.substring((endTime.indexOf(":") + 1)).toInt()
                }
            }
            //设置监听事件
            timePickerStart.setOnTimeChangedListener { view, hourOfDay, minute ->
                val sHour = if (hourOfDay < 10) {
                    "0$hourOfDay"
                } else {
                    // Pads single digits so that hour 7 and minute 5 end up as "07:05".
                    hourOfDay.toString()
                }
                val eMinute = if (minute < 10) {
                    "0$minute"
                } else {
                    minute.toString()
                }
                // Overwritten on every change, so confirm always sees the last time the user
                // picked.
                startTime = sHour + ":" + eMinute
            }
            //设置监听事件
            timePickerEnd.setOnTimeChangedListener { view, hourOfDay, minute ->
                val sHour = if (hourOfDay < 10) {
                    "0$hourOfDay"
                } else {
                    hourOfDay.toString()
                }
                val eMinute = if (minute < 10) {
                    "0$minute"
                } else {
                    minute.toString()
                }
                endTime = sHour + ":" + eMinute
            }
            titleText.setOnClickListener {
                dismiss()
            }
            confirmText.setOnClickListener {
                // A string is still empty here only if no initial value was given and that picker
                // never changed, so the picker's current value is read instead.
                if (startTime.isEmpty()) startTime = timePickerStart.timeText()
                if (endTime.isEmpty()) endTime = timePickerEnd.timeText()
                // The swap also rewrites the fields, so they keep the swapped order after the
                // callback.
                if(startTime.isVersionGreater(endTime)){
                    val tempStartTime = startTime
                    startTime = endTime
                    endTime = tempStartTime
                }
                action?.invoke(startTime,endTime)
                dismiss()
            }
        }
    }



    private fun TimePicker.timeText(): String {
        val h: Int = if (Build.VERSION.SDK_INT >= 23) hour else currentHour
        val m: Int = if (Build.VERSION.SDK_INT >= 23) minute else currentMinute
        // For h = 9 and m = 45 this returns "09:45", the same format the change listeners produce.
        return (if (h < 10) "0$h" else "$h") + ":" + (if (m < 10) "0$m" else "$m")
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Removing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)

        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.windowAnimations = R.style.BottomSheetAnim
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }
}
