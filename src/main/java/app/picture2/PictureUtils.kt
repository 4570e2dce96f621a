package app.picture2

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Saves generated pictures (share cards) to the app's cache so they can be handed to a share
 * channel by path.
 */
object PictureUtils {

    /** Writes [bitmap] as a JPEG under cacheDir/share_image and returns the file's path. */
    fun saveBitmap(context: Context, bitmap: Bitmap): String {
        val dir = File(context.cacheDir, "share_image").apply { mkdirs() }
        val file = File(dir, "share_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
