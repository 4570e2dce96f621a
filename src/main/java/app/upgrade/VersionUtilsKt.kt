/*
 * Helpers for a counter stored as "yyyyMMdd_count": buildDateKey prefixes today's date, and
 * parseTodayCount yields the count only when that date is today.
 */
package app.upgrade

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
fun todayDateString(): String {
    // Formats in the default time zone, so "today" follows the device clock.
    val sdf = SimpleDateFormat("yyyyMMdd")
    return sdf.format(Date())
}

fun String?.parseIntOrZero(): Int {
    return if (TextUtils.isEmpty(this)) {
        0
    } else try {
        this?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

fun String?.parseTodayCount(): Int {
    if (this == null || this.isEmpty()) return 0

    // 格式：日期_数量
    val split = this.split("_")
    // For example, today's date plus "_3" gives 3, while another date, a missing or empty count,
    // or a non-integer count gives 0.
    if (split.isNullOrEmpty() || split.size < 2) return 0
    if (TextUtils.isEmpty(split[1])) return 0
    if (todayDateString() != split[0]) {
        // 日期不一样了
        return 0
    } else {
        // 相同
        return split[1].parseIntOrZero()
    }
}

fun String?.buildDateKey(): String {
    return if (this == null || this.isEmpty()) {
        // A null or empty count is stored as 0.
        todayDateString() + "_0"
    } else {
        todayDateString() + "_" + this
    }
}
