package filename

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Name for a picture saved to the gallery: prefix + "IMG_" + the time to the millisecond + ".jpg",
 * e.g. "IMG_20261215_101530_123.jpg".
 */
fun createImageFileName(prefix: String): String {
    val time = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
    return "${prefix}IMG_$time.jpg"
}
