// Replacement for Android-PickerView's TimePickerBuilder (the library is not on Maven Central): collects
// the range, the preset date, the title and the listener for TimePickerView; the colour and size settings
// are kept for the caller's chain only (the platform dialog draws itself).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String title;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setBgColor(int color) { return this; }

    public TimePickerBuilder setTitleBgColor(int color) { return this; }

    public TimePickerBuilder setTitleColor(int color) { return this; }

    public TimePickerBuilder setSubmitColor(int color) { return this; }

    public TimePickerBuilder setCancelColor(int color) { return this; }

    public TimePickerBuilder setDividerColor(int color) { return this; }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) { return this; }

    public TimePickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) { return this; }

    public TimePickerBuilder setContentTextSize(int size) { return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
