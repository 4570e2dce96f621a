package mediapicker

import android.app.Activity
import android.content.Intent
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import app.prefs.AppContextHolder
import com.daltato.data.net.media.ImageEntity
import com.daltato.data.net.media.VideoEntity
import picker.extractPaths
import picker.launchImagePicker

/**
 * The system media picker: opens it, and reads what the user picked.
 */
object MediaPickerUtils {

    /** Opens the system image picker; the result comes back to [launcher]. */
    fun pickImage(activity: Activity, launcher: ActivityResultLauncher<Intent>, maxCount: Int = 1) {
        activity.launchImagePicker(launcher, maxCount)
    }

    /**
     * Opens the system picker for the album: images, and videos too when [maxVideoNum] is above 0,
     * several at once when more than one may be picked. The result comes back to [launcher]; a null
     * launcher opens nothing. The system picker cannot limit counts or file sizes, so [mode],
     * [hintVideoNum] and [maxFileSize] are not applied here.
     */
    fun selectMedia(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>?,
        mode: Int,
        maxImageNum: Int,
        maxVideoNum: Int,
        hintVideoNum: Int,
        maxFileSize: Long
    ) {
        val maxCount = maxImageNum + maxVideoNum
        val intent = if (maxVideoNum > 0) {
            mediaIntent(maxCount)
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        }
        launcher?.launch(intent)
    }

    /** Where the last [openCamera] asked the camera app to save its photo. */
    private var pendingCapture: Uri? = null

    /**
     * Opens the system camera; the photo is saved to a new MediaStore entry, which [parseResult]
     * returns when the camera's result carries no uri of its own.
     */
    fun openCamera(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        if (launcher == null) return
        val uri = activity.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") }
        )
        pendingCapture = uri
        launcher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
    }

    /** The picked files as paths (content is copied into the cache). */
    fun getSelectedPaths(data: Intent?): List<String> = data?.extractPaths().orEmpty()

    /** An intent for picking images and videos. */
    fun mediaIntent(maxCount: Int = 9): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)

    /**
     * The picked media: a video becomes a [VideoEntity], anything else an [ImageEntity], each with its
     * local path.
     */
    fun parseResult(data: Intent): List<Any> {
        val uris = ArrayList<Uri>()
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) } }
        if (uris.isEmpty()) data.data?.let { uris.add(it) }
        if (uris.isEmpty()) pendingCapture?.let { uris.add(it) }
        pendingCapture = null
        val resolver = AppContextHolder.getContext().contentResolver
        return uris.mapNotNull { uri ->
            val path = Intent().setData(uri).extractPaths().firstOrNull() ?: return@mapNotNull null
            val type = runCatching { resolver.getType(uri) }.getOrNull()
                ?: android.webkit.MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
            if (type?.startsWith("video/") == true) VideoEntity(video_url = path) else ImageEntity(image_url = path)
        }
    }
}
