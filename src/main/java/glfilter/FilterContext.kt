package glfilter

import android.graphics.Bitmap
import android.opengl.Matrix

/**
 * What every filter of one chain shares for a frame: the camera's transform matrix, the output
 * size and the watermark bitmap drawn over the frame (null: none).
 */
class FilterContext {
    val matrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    var width = 0
    var height = 0
    var watermark: Bitmap? = null
}
