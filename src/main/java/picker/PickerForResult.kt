package picker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/**
 * Opens the system image picker for a result: the picked images come back to the activity's
 * onActivityResult under [requestCode], where [getResult] reads them.
 */
fun Activity.openPicker(requestCode: Int, maxCount: Int = 1) {
    val intent = Intent(Intent.ACTION_PICK)
        .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
    startActivityForResult(intent, requestCode)
}

/** The picked images of an [openPicker] result as file paths; none gives null. */
fun getResult(data: Intent?): List<String>? = data?.extractPaths()?.takeIf { it.isNotEmpty() }
