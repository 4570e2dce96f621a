/*
 * Produces new bitmaps from existing ones: merge draws a watermark over a copy of the source, and
 * rotate turns a bitmap by a matrix angle.
 */
package bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect

object ImageProcessor {

    /**
     * 合并水印
     * src:原图
     * dest:水印背景图
     * 方向与原图的方向保持一致，不会被 exif 旋转。
     */
    fun merge(src: Bitmap, dest: Bitmap?, destStartX: Int, destStartY: Int): Bitmap {
        // The result is source-sized ARGB_8888, and the watermark is drawn unscaled at its offset,
        // so any part past the source edges is clipped.
        val resultBitmap = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(src, 0f, 0f, null)
        if (dest == null) {
            return resultBitmap
        }
        val src = Rect(0, 0, src.width, src.height)
        val dst = Rect(destStartX, destStartY, dest.width, dest.height)
        canvas.drawBitmap(dest, destStartX.toFloat(), destStartY.toFloat(), null)
        return resultBitmap
    }

    /**
     * 角度旋转图片
     */
    fun rotate(bitmap: Bitmap, rotation: Float): Bitmap {
        // Kotlin % keeps the sign: 450 gives 90, -90 stays -90, and 360 gives 0, which returns the
        // input instance itself.
        val degrees = rotation % 360
        if (degrees == 0f) {
            return bitmap
        }
        val matrix = Matrix()
        matrix.setRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
}
