package image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import app.picture2.PictureUtils

/**
 * Files made from the composed capture-share picture: the copy handed to WeChat, and the copy put
 * in the user's album (the screen's hint shows only when that one was saved).
 */
object CaptureBitmaps {

    /** Path of the picture shared to WeChat (a JPEG in the app's cache); null when it can't be written. */
    fun captureTitle(context: Context, bitmap: Bitmap): String? =
        runCatching { PictureUtils.saveBitmap(context, bitmap) }.getOrNull()

    /** Uri of the copy saved to the album; null when the album refused it. */
    fun captureContent(context: Context, bitmap: Bitmap): String? = runCatching {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@runCatching null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } ?: return@runCatching null
        uri.toString()
    }.getOrNull()
}
