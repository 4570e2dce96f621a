/*
 * Copies a video file into the shared MediaStore video collection and reports whether the copy
 * went through. It inserts a row named after the file, then streams the file's bytes into that
 * row's output stream. Any exception is logged and becomes false.
 */
package media.gallery

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresPermission
import app.log.Logger
import java.io.File

object GalleryVideoSaver {
    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun saveVideo(context: Context, file: File): Boolean {
        return runCatching {
            var uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android Q onward, so older versions skip it.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/examplecam")
            }
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())

            // Because runCatching is inline, this return exits saveVideo with false directly,
            // without logging.
            val insertedUri = context.contentResolver.insert(uri, contentValues) ?: return false
            context.contentResolver.openOutputStream(insertedUri)?.use { outputStream ->
                file.inputStream().buffered().use { inputStream ->
                    outputStream.write(inputStream.readBytes())
                }
            }
            true
        }.getOrElse {
            Logger.error(it)
            false
        }
    }
}
