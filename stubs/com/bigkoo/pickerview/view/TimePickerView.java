// Replacement for Android-PickerView's TimePickerView (the library is not on Maven Central): shows the
// platform date picker limited to the builder's range, starting on its date, and reports the picked day
// (at midnight) to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder builder;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        Context context = builder.context;
        Calendar date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (builder.listener != null) builder.listener.onTimeSelect(picked.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) dialog.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) dialog.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
        if (builder.title != null) dialog.setTitle(builder.title);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
        dialog.show();
        dialogContainerLayout = dialog.getDatePicker();
    }
}
