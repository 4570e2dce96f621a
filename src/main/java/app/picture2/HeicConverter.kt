/*
 * Converts HEIC or HEIF images into a JPEG or PNG copy in the app cache and returns the new path,
 * or returns the original path when no conversion happens. transferAsync runs the conversion on
 * the IO dispatcher and delivers the result on Main, while transferIfNeeded runs it on the
 * caller's thread. transferHeic opens the source twice, once to read only the MIME type and once
 * to decode pixels, and each open tries the file path before the content URI. createTargetPath
 * picks where the output goes.
 */
package app.picture2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.utils.DateUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HeicConverter {
    fun transferAsync(
        context: Context?,
        srcUri: Uri?,
        srcPath: String?,
        callback: ((String?) -> Unit)?
    ) {
        // A null context or URI, or a blank path, skips conversion, and the callback gets srcPath
        // right away on the caller's thread.
        if (context == null || srcUri == null || srcPath.isNullOrBlank()) {
            callback?.invoke(srcPath)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val targetPath = transferHeic(context!!, srcUri, srcPath!!)
            withContext(Dispatchers.Main) {
                callback?.invoke(targetPath)
            }
        }
    }

    /**
     * Unlike transferAsync, a null URI is accepted here because the file path is tried first, and
     * decoding blocks the calling thread.
     */
    fun transferIfNeeded(context: Context?, srcUri: Uri?, srcPath: String?): String? {
        return if (context == null || srcPath.isNullOrBlank()) {
            srcPath
        } else transferHeic(context, srcUri, srcPath)
    }

    private fun transferHeic(context: Context, srcUri: Uri?, srcPath: String): String {
        val targetPath: String
        try {
            val options = BitmapFactory.Options()
            // Bounds-only decoding fills outMimeType without allocating the bitmap.
            options.inJustDecodeBounds = true
            var inputStream: InputStream? = null
            try {
                inputStream = FileInputStream(srcPath)
            } catch (e: Exception) {
                if (srcUri != null) {
                    inputStream = context.contentResolver.openInputStream(srcUri)
                }
            }
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()
            // The first stream was consumed by the bounds pass, so the source is opened again for
            // the full decode.
            var bitmapInputStream: InputStream? = null
            try {
                bitmapInputStream = FileInputStream(srcPath)
            } catch (e: Exception) {
                if (srcUri != null) {
                    bitmapInputStream = context.contentResolver.openInputStream(srcUri)
                }
            }
            // Only these two MIME types are converted; anything else, including an unreadable
            // source, falls through to return srcPath.
            if (options.outMimeType == "image/heic" || options.outMimeType == "image/heif") {
                val decodeStream = BitmapFactory.decodeStream(bitmapInputStream)
                if (decodeStream != null) {
                    targetPath = createTargetPath(context, srcPath)
                    val fileOutputStream = FileOutputStream(targetPath)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // PNG keeps transparency when the bitmap has alpha; otherwise JPEG is used,
                    // both at quality 100.
                    decodeStream.compress(
                        if (decodeStream.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                        100,
                        byteArrayOutputStream
                    )
                    fileOutputStream.write(byteArrayOutputStream.toByteArray())
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    bitmapInputStream?.close()
                    return targetPath
                }
            }
            bitmapInputStream?.close()
        } catch (e: Throwable) {
            // Any failure falls back to the source path.
        }
        return srcPath
    }

    private fun createTargetPath(context: Context, srcPath: String): String {
        var extension = ".jpg"
        val file = File(context.cacheDir.toString() + "/transfer_heic_cache")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The suffix starts at the first dot in the whole path, so "pic.heic" keeps ".heic", while
        // "/a.b/pic.heic" yields ".b/pic.heic", which contains "/" and becomes ".jpg".
        val indexOf = srcPath.indexOf(".")
        if (indexOf != -1) {
            extension = srcPath.substring(indexOf)
        }
        if (extension.contains("/")) {
            extension = ".jpg"
        }
        return file.absolutePath + "/" + (DateUtils.getCreateFileName("TRANS_") + extension)
    }
}
