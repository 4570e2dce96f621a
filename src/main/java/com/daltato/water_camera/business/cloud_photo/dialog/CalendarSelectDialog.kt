/*
 * Shows a bottom-anchored month calendar where the user picks a date. A tap hands the picked
 * Calendar to the caller's callback and closes the dialog. show stores the selected date, today,
 * the tagged dates and the callback on a fresh instance before display. setupDialog then binds the
 * views, wires the listeners and calls updateSchemeDates, which builds the marker map passed to
 * the CalendarView. onMonthChanged keeps the month title and the previous/next arrows in step with
 * the visible month.
 */
package com.daltato.water_camera.business.cloud_photo.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.business.cloud_photo.entity.DateTagListEntity
import com.daltato.widget.view.extend.onClick
import dialog.DialogAnimator

/**
 * @describe 日期选择器
 */
@SuppressLint("NotifyDataSetChanged")
class CalendarSelectDialog : BaseDialogFragment() {

    private var onItemClickListener: ((Calendar) -> Unit)? = null //点击回调
    private var selectedCalendar: Calendar? = null //选中日期
    /**
     * Keyed by each Calendar's toString(), so entries with the same string replace or merge as
     * updateSchemeDates decides. It is cleared and rebuilt on each call.
     */
    private var schemeDates = mutableMapOf<String, Calendar>() //日期标记
    private var calendarView: CalendarView? = null
    private var todayCalendar: Calendar? = null//今日
    /**
     * Raw tag entries whose y, m and d strings become photo markers; null means no tags.
     */
    private var dateTags: List<DateTagListEntity.DateTagEntity>? = null //日期标记

    companion object {
        /**
         * Must be used instead of a bare constructor, because setupDialog closes the dialog when
         * the callback was not set here. The Calendar objects are kept by reference, so
         * updateSchemeDates writes its scheme values onto the caller's instances.
         */
        fun show(
            manager: FragmentManager,
            selectedCalendar: Calendar?,
            todayCalendar: Calendar,
            list: List<DateTagListEntity.DateTagEntity>?,
            onItemClickListener: ((Calendar) -> Unit)
        ) {
            val dialog = CalendarSelectDialog()
            dialog.selectedCalendar = selectedCalendar
            dialog.todayCalendar = todayCalendar
            dialog.dateTags = list
            dialog.onItemClickListener = onItemClickListener
            dialog.show(manager, "")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_wt_cloud_calendar_select
    }

    /**
     * Pins the window to the bottom edge at full width and content height, then hands the window
     * to DialogAnimator.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.let { DialogAnimator.applyWindowStyle(2, it) }
    }

    @SuppressLint("SetTextI18n")
    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no dates or callback, so it is closed.
        if (onItemClickListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.let { dialog ->
            calendarView = dialog.findViewById(R.id.calendarView)
            val tvClose: TextView = dialog.findViewById(R.id.tvClose)!!
            val tvPre: TextView = dialog.findViewById(R.id.tvPre)!!
            val tvNext: TextView = dialog.findViewById(R.id.tvNext)!!
            val tvNowMonth: TextView = dialog.findViewById(R.id.tvNowMonth)!!
            // Listeners are attached before updateSchemeDates, so if the view reports a month
            // change from its scrollToCalendar call, the title and arrows are updated too.
            calendarView?.setOnMonthChangeListener { year, month ->
                onMonthChanged(tvPre, this@CalendarSelectDialog, tvNowMonth, tvNext, year, month)
            }
            calendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }

                // Only user taps (isClick true) report a date and close the dialog. Selections the
                // view reports with isClick false leave it open, and a null calendar is ignored.
                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    calendar?.let {
                        if (isClick) {
                            onItemClickListener?.invoke(it)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            })
            updateSchemeDates()
            tvClose.onClick {
                dismissAllowingStateLoss()
            }
            // The arrows page the view one month at a time with animation; onMonthChanged hides
            // them at the ends of the range.
            tvPre.onClick {
                calendarView?.scrollToPre(true)
            }
            tvNext.onClick {
                calendarView?.scrollToNext(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the marker map in a fixed order so priority is clear: today first, then photo tags,
     * then the selected date. Example: if today and one tag share a key, today's entry becomes 今照.
     * A second tag with that key then sees 今照 and changes nothing.
     */
    private fun updateSchemeDates() {
        schemeDates.clear()
        // 添加今日标记
        todayCalendar?.let { calendar ->
            calendar.scheme = "今"
            // Today is also the upper bound of the selectable range, which starts at 1 January
            // 2020.
            schemeDates[calendar.toString()] = calendar
            calendarView?.setRange(2020, 1, 1, calendar.year, calendar.month, calendar.day)
        }
        // 添加标记
        dateTags?.forEach { date ->
            val calendar = Calendar().apply {
                // A missing or non-numeric field becomes 0, so such a tag still yields a marker
                // whose date has that field at 0.
                year = date.y?.toIntOrNull() ?: 0 // 年
                month = date.m?.toIntOrNull() ?: 0  // 月
                day = date.d?.toIntOrNull() ?: 0  // 日
                scheme = "照"
            }
            // A tag on today's date does not add its own entry; it upgrades today's marker
            // instead. Any other existing key keeps its first entry, so duplicate tags collapse to
            // one.
            if (schemeDates.containsKey(calendar.toString())) {
                schemeDates[calendar.toString()]?.let {
                    if (it.scheme == "今") {
                        it.scheme = "今照"
                    }
                }
            }
            if (!schemeDates.containsKey(calendar.toString())) {
                schemeDates[calendar.toString()] = calendar
            }
        }
        selectedCalendar?.let { calendar ->
            calendar.scheme = "选"
            // Written last, so the selected date's marker replaces a today or photo marker on the
            // same key.
            schemeDates[calendar.toString()] = calendar
            calendarView?.scrollToCalendar(calendar.year, calendar.month, calendar.day)
        }
        // The view receives the full map at once, after all three passes.
        calendarView?.setSchemeDate(schemeDates)
    }

    private fun onMonthChanged(
        tvPre: TextView,
        calendarSelectDialog: CalendarSelectDialog,
        tvNowMonth: TextView,
        tvNext: TextView,
        year: Int,
        month: Int
    ) {
        // Hidden on January 2020, the lower bound given to setRange, so the user cannot page
        // before it.
        tvPre.visibility = if (year == 2020 && month == 1) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // The next arrow hides on today's month, the upper bound; when today is null, its
        // visibility is left unchanged.
        calendarSelectDialog.todayCalendar?.let { today ->
            tvNext.visibility = if (year == today.year && month == today.month) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
        tvNowMonth.text = "${year}年${month}月"
    }
}
