package mediasource

import android.content.Intent
import mediapicker.MediaPickerUtils

/**
 * Reads what the system picker or camera handed back: each picked file as a local path, a video as
 * a VideoEntity and anything else as an ImageEntity.
 */
class MediaSource {

    fun read(data: Intent): List<Any> = MediaPickerUtils.parseResult(data)
}
