package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.formatTimestamp(format: String): String {
    return Date(this).formatDate(format)
}

fun Date.formatDate(format: String): String {
    // Uses the device's default locale and time zone, with a new formatter on every call.
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(this)
}
