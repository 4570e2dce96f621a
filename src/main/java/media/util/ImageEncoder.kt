/*
 * Turns image files or a video's frame into Base64 strings, optionally wrapped as data URLs;
 * encoding uses NO_WRAP, so the output contains no line breaks.
 */
package media.util

import android.graphics.Bitmap
import android.util.Base64
import media.preview.MediaUtils
import java.io.ByteArrayOutputStream
import java.io.FileInputStream

object ImageEncoder {
    fun encodeFileToDataUrl(path: String?): String? {
        if (path == null) return null
        // The MIME subtype is whatever follows the last dot, e.g. "a/b.jpg" gives
        // "data:image/jpg;base64,..."; a path without a dot uses the whole path.
        val suffix = path.substringAfterLast(".")
        @Suppress("SpellCheckingInspection")
        val template = "data:image/" + suffix + ";base64,%s"
        return String.format(template, encodeFileToBase64(path))
    }

    fun encodeFileToBase64(path: String?): String? {
        if (path == null) return null
        var fis: FileInputStream? = null
        var result: String? = null
        try {
            fis = FileInputStream(path)
            val bytes = ByteArray(fis.available())
            fis.read(bytes)
            result = Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (ignored: Exception) {
            }
        }
        return result
    }

    fun encodeVideoFrameToDataUrl(videoUrl: String?): String {
        val bitmap = MediaUtils.extractVideoFrame(videoUrl)
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val result = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
        return String.format("data:image/png;base64,%s", result)
    }
}
