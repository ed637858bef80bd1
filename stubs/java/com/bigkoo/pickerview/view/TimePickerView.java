/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry
 * serves: a year-month-day picker in a dialog, limited to the builder's date range and starting
 * at today (or the nearest end of the range); submit reports the chosen day (at 00:00) to the
 * OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener timeSelectListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate, int submitColor, int cancelColor) {
        super(context, submitColor, cancelColor);
        this.timeSelectListener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected View createContentView() {
        // A platform DatePicker stands in for the library's wheels, so only year, month and day
        // can be chosen, whatever the library's type options would allow.
        datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startOfDay(startDate).getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        Calendar initial = Calendar.getInstance();
        if (startDate != null && initial.before(startDate)) {
            initial = (Calendar) startDate.clone();
        } else if (endDate != null && initial.after(endDate)) {
            initial = (Calendar) endDate.clone();
        }
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        return datePicker;
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    @Override
    protected void returnData() {
        if (timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
        timeSelectListener.onTimeSelect(chosen.getTime(), null);
    }
}
