package picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import app.prefs.AppContextHolder
import java.io.File

/**
 * Opens the system image picker; the chosen images come back to [launcher]'s callback, where
 * [extractPaths] turns them into files.
 */
fun Activity.launchImagePicker(launcher: ActivityResultLauncher<Intent>, maxSelectableCount: Int = 1) {
    val intent = Intent(Intent.ACTION_PICK)
        .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectableCount > 1)
    launcher.launch(intent)
}

/**
 * The picked images as file paths: a file: uri gives its path, a content: uri is copied into the
 * app's cache first. Uris that cannot be read are left out.
 */
fun Intent.extractPaths(): List<String> {
    val uris = ArrayList<Uri>()
    clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris.add(it) } }
    if (uris.isEmpty()) data?.let { uris.add(it) }
    val context = AppContextHolder.getContext()
    return uris.mapIndexedNotNull { index, uri ->
        if (uri.scheme == "file") return@mapIndexedNotNull uri.path
        try {
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}_$index")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return@mapIndexedNotNull null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
