/*
 * Formats millisecond timestamps and dates as text, either in the device time zone or in fixed
 * GMT+8; each call builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.formatTimestamp(format: String): String {
    return Date(this).formatDate(format)
}

fun Date.formatDate(format: String): String {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * 按北京时间（GMT+8）格式化毫秒时间戳，与设备时区无关
 */
fun formatTimestampGmt8(millis: Long, format: String): String {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    dateFormat.timeZone = java.util.TimeZone.getTimeZone("GMT+8")
    return dateFormat.format(Date(millis))
}
