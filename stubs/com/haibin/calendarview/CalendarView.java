// Replacement for com.haibin:calendarview's CalendarView (the library is not on Maven Central): one month as a
// 7-column grid of days, its marks (setSchemeDate) under the days, a range, month paging and a tap to select a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private int year;
    private int month;
    private int minKey = 19000101;
    private int maxKey = 21001231;
    private int minYear = 1900, minMonth = 1, maxYear = 2100, maxMonth = 12;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minYear = minYear;
        this.minMonth = minMonth;
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        minKey = (minYear * 100 + minMonth) * 100 + minDay;
        maxKey = (maxYear * 100 + maxMonth) * 100 + maxDay;
        if (year * 12 + month < minYear * 12 + minMonth) showMonth(minYear, minMonth);
        if (year * 12 + month > maxYear * 12 + maxMonth) showMonth(maxYear, maxMonth);
    }

    public void setSchemeDate(Map<String, Calendar> dates) {
        schemes.clear();
        if (dates != null) schemes.putAll(dates);
        invalidate();
    }

    public void scrollToPre(boolean smooth) {
        if (year * 12 + month > minYear * 12 + minMonth) {
            showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
        }
    }

    public void scrollToNext(boolean smooth) {
        if (year * 12 + month < maxYear * 12 + maxMonth) {
            showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        if (selectListener != null) selectListener.onCalendarSelect(day(year, month, day), false);
    }

    private void showMonth(int year, int month) {
        boolean changed = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        invalidate();
        if (changed && monthListener != null) monthListener.onMonthChange(year, month);
    }

    private Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        Calendar marked = schemes.get(c.toString());
        if (marked != null) c.setScheme(marked.getScheme());
        return c;
    }

    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = getWidth() / 7f;
        float ch = getHeight() / 6f;
        int first = firstColumn();
        for (int d = 1; d <= daysInMonth(); d++) {
            int cell = first + d - 1;
            float x = (cell % 7 + 0.5f) * cw;
            float y = (cell / 7) * ch;
            Calendar c = day(year, month, d);
            int key = Integer.parseInt(c.toString());
            paint.setColor(key < minKey || key > maxKey ? Color.LTGRAY : Color.BLACK);
            paint.setTextSize(ch * 0.4f);
            canvas.drawText(String.valueOf(d), x, y + ch * 0.5f, paint);
            if (c.getScheme() != null) {
                paint.setTextSize(ch * 0.25f);
                canvas.drawText(c.getScheme(), x, y + ch * 0.85f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int cell = (int) (event.getY() / (getHeight() / 6f)) * 7 + (int) (event.getX() / (getWidth() / 7f));
        int d = cell - firstColumn() + 1;
        if (d < 1 || d > daysInMonth()) return true;
        Calendar c = day(year, month, d);
        int key = Integer.parseInt(c.toString());
        if (selectListener != null) {
            if (key < minKey || key > maxKey) selectListener.onCalendarOutOfRange(c);
            else selectListener.onCalendarSelect(c, true);
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
