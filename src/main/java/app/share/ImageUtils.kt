/*
 * Shrinks a bitmap to JPEG bytes below a limit by stepping quality down, and turns a URI query
 * into a map of its non-empty pairs.
 */
package app.share

import android.graphics.Bitmap
import android.net.Uri
import java.io.ByteArrayOutputStream

object ImageUtils {

    /**
     * 通过循环压缩比特图，直到不超过 limit 字节
     */
    fun compressBitmap(bmp: Bitmap, limit: Int): ByteArray {
        val localByteArrayOutputStream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream)
        ShareLogger.logError("压缩前---->" + localByteArrayOutputStream.toByteArray().size)
        var options = 90
        // Quality goes 100, then 90, 80 and on down to 0, for at most eleven encodings; after 0
        // the counter is -10 and the loop stops even if the bytes still exceed limit.
        while (localByteArrayOutputStream.toByteArray().size > limit) {
            if (options < 0) {
                break
            }
            localByteArrayOutputStream.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, options, localByteArrayOutputStream)
            options -= 10
        }
        ShareLogger.logError("压缩后---->" + localByteArrayOutputStream.toByteArray().size)
        // The bitmap is recycled here, so callers must not draw or reuse it afterwards.
        bmp.recycle()
        val array = localByteArrayOutputStream.toByteArray()
        try {
            localByteArrayOutputStream.close()
        } catch (e: Exception) {
        }
        return array
    }

    fun getQueryParams(uri: Uri): Map<String, String> {
        val map = mutableMapOf<String, String>()
        uri.queryParameterNames?.forEach { key ->
            uri.getQueryParameter(key)?.let {
                if (key.isNullOrEmpty().not() && it.isNullOrEmpty().not()) {
                    map[key] = it
                }
            }
        }
        return map
    }

}
