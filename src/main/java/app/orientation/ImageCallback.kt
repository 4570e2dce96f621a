package app.orientation

import android.graphics.Bitmap

/**
 * Receives the source bitmap, the watermark layer (null when there is none) and its angle, or the
 * failure.
 */
interface ImageCallback {
    fun onImageProcessed(source: Bitmap, result: Bitmap?, angle: Int)
    fun onError(e: Exception)
}
