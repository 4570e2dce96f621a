package app.orientation

import android.graphics.Bitmap

/**
 * Receives the source bitmap, the processed result and its angle, or the failure.
 */
interface ImageCallback {
    fun onImageProcessed(source: Bitmap, result: Bitmap, angle: Int)
    fun onError(e: Exception)
}
