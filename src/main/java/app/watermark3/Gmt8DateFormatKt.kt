/*
 * Formats millisecond timestamps and dates in fixed GMT+8 with default-locale symbols, so the text
 * is the same on devices in any time zone.
 */
package app.watermark3

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Long.formatTimestampGmt8(format: String): String {
    return Date(this).formatDateGmt8(format)
}

fun Date.formatDateGmt8(format: String): String {
    val dateFormat = SimpleDateFormat(format, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT+8")
    }
    return dateFormat.format(this)
}
