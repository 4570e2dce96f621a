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

/**
 * Name for a recorded video: prefix + "VID_" + the time to the millisecond + ".mp4" (the app tells
 * videos from pictures by the ".mp4" ending).
 */
fun createFileName(prefix: String): String {
    val time = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
    return "${prefix}VID_$time.mp4"
}
