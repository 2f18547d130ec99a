// Stand-in for AndroidPicker's CalendarPicker (gzuliyujiang, not served by any registry): picks a
// date range with two date pickers (start, end) in a bottom dialog. Real names and the minified
// ones the app calls: J = setRangeDate, K = setSelectedDate, I = setOnRangeDatePickListener.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.PickerDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows two platform DatePickers, one for the start and one for the end, where AndroidPicker's
 * CalendarPicker shows a month calendar on which both ends of the range are tapped; on confirm the
 * range runs from the start day's midnight to the end day's last millisecond, and a reversed pair
 * is swapped before the listener gets it.
 */
public class CalendarPicker extends PickerDialog {
    private Date minDate;
    private Date maxDate;
    private long selectedStart;
    private long selectedEnd;
    private b listener;
    private DatePicker startPicker;
    private DatePicker endPicker;

    public CalendarPicker(Activity activity) {
        super(activity);
    }

    public void setRangeDate(Date min, Date max) {
        minDate = min;
        maxDate = max;
    }

    public void J(Date min, Date max) {
        setRangeDate(min, max);
    }

    public void setSelectedDate(long start, long end) {
        selectedStart = start;
        selectedEnd = end;
    }

    public void K(long start, long end) {
        setSelectedDate(start, end);
    }

    public void setOnRangeDatePickListener(b listener) {
        this.listener = listener;
    }

    public void I(b listener) {
        setOnRangeDatePickListener(listener);
    }

    private DatePicker picker(long time) {
        DatePicker picker = new DatePicker(getContext());
        if (minDate != null) picker.setMinDate(minDate.getTime());
        if (maxDate != null) picker.setMaxDate(maxDate.getTime());
        if (time > 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(time);
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        }
        return picker;
    }

    @Override
    protected View createBody() {
        LinearLayout body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        TextView startLabel = new TextView(getContext());
        startLabel.setText("开始日期");
        body.addView(startLabel);
        startPicker = picker(selectedStart);
        body.addView(startPicker);
        TextView endLabel = new TextView(getContext());
        endLabel.setText("结束日期");
        body.addView(endLabel);
        endPicker = picker(selectedEnd);
        body.addView(endPicker);
        return body;
    }

    private static Date dayOf(DatePicker picker, boolean endOfDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        if (endOfDay) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MILLISECOND, -1);
        }
        return c.getTime();
    }

    @Override
    protected void onOk() {
        Date start = dayOf(startPicker, false);
        Date end = dayOf(endPicker, true);
        if (end.before(start)) {
            Date t = start;
            start = dayOf(endPicker, false);
            end = new Date(t.getTime() + 24L * 60 * 60 * 1000 - 1);
        }
        selectedStart = start.getTime();
        selectedEnd = end.getTime();
        if (listener != null) listener.a(start, end);
    }
}
