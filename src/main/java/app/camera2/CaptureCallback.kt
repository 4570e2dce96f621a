/*
 * Receives a captured Bitmap, or the exception if capture failed.
 */
package app.camera2

import android.graphics.Bitmap

interface CaptureCallback {

    fun onCaptured(bitmap: Bitmap)

    fun onError(e: java.lang.Exception)
}
