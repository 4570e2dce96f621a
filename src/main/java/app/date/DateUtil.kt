/*
 * Converts between date strings, calendar fields and timestamps for display, using the device's
 * default time zone; parse and format failures are caught and come back as 0 or an empty string
 * instead of exceptions.
 */
package app.date

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    /** 供写作 DateUtil.instance.xxx 的调用方使用 */
    val instance: DateUtil get() = this

    /**
     * Parses a yyyy-MM-dd string, formats and reparses it, and returns local midnight of that day
     * in epoch seconds; any exception yields 0L, and lenient parsing rolls over fields, e.g.
     * "2024-13-01" becomes 2025-01-01.
     */
    @SuppressLint("SimpleDateFormat")
    fun parseDateToSeconds(dateStr: String): Long {
        return try {
            val timeInstance = SimpleDateFormat("yyyy-MM-dd")
            val parse = timeInstance.parse(dateStr)
            val format = timeInstance.format(parse)
            val date = timeInstance.parse(format)
            date.time / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getWeekdayName(datetime: String?): String {
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        return try {
            val timeInstance = SimpleDateFormat("yyyy-MM-dd")
            val cal = Calendar.getInstance()
            // A string that fails to parse leaves cal at the current time, so today's weekday is
            // returned; any other exception returns an empty string.
            try {
                val date = timeInstance.parse(datetime)
                cal.time = date
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1]
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Pads month and day below 10 with one zero, e.g. (2024, 3, 5) gives "2024-03-05"; the year is
     * printed as given.
     */
    fun formatDateDash(y: Int, m: Int, d: Int): String {
        return "$y-${if (m < 10) "0" else ""}$m-${if (d < 10) "0" else ""}$d"
    }

    fun formatDateDot(y: Int, m: Int, d: Int): String {
        return "$y.${if (m < 10) "0" else ""}$m.${if (d < 10) "0" else ""}$d"
    }

    fun formatDateChinese(y: Int, m: Int, d: Int): String {
        return "${y}年${if (m < 10) "0" else ""}${m}月${if (d < 10) "0" else ""}${d}日"
    }

    /**
     * 格式化
     */
    fun formatCalendar(cal: Calendar, isPoint: Boolean? = false): String {
        // Calendar.MONTH is zero-based, hence +1; a null isPoint picks the dash form just like
        // false.
        return if (isPoint == true) {
            formatDateDot(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
        } else {
            formatDateDash(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
        }
    }

    fun formatToday(): String {
        val today = Calendar.getInstance()
        return formatDateChinese(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * 判断是否是同一天
     */
    fun isSameDay(d1: Date, d2: Date): Boolean {
        val cal1 = Calendar.getInstance().apply { time = d1 }
        val cal2 = Calendar.getInstance().apply { time = d2 }
        // Era, year and day of year together pin one local calendar day, so the hours of d1 and d2
        // do not matter.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     *
     * 毫秒
     *
     * 转换为13位数
     */
    fun normalizeToMillis(time: Long): Long {
        // Decides by digit count: 10 digits are seconds, e.g. 1700000000 becomes 1700000000000, 13
        // digits are already milliseconds, and any other length returns 0.
        val timeStr = time.toString()
        val len = timeStr.length
        if (len == 13) return time
        if (len == 10) return time * 1000    //毫秒
        return 0
    }

    /**
     * 秒 格式化
     *
     */
    @SuppressLint("SimpleDateFormat")
    fun formatSecondStamp(secondStamp: Long, template: String): String {
        // Multiplies seconds by 1000 for Date; an invalid template throws inside the try and
        // returns an empty string.
        return try {
            val format = SimpleDateFormat(template)
            format.format(Date(secondStamp * 1000))
        } catch (e: Exception) {
            ""
        }
    }
}
