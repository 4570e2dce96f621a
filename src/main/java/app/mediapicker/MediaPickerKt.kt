package app.mediapicker

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import mediapicker.MediaPickerUtils
import picker.extractPaths

/**
 * Opens the system picker: [intentType] 1 for images, 2 for videos, anything else for both; several
 * files at once when more than one may still be picked. The result comes back to [launcher]. The
 * system picker cannot limit counts, so [selectedAmount], [maxPickAmount] and [hintPickAmount] only
 * decide whether several may be picked.
 */
fun Activity.openMediaPicker(
    launcher: ActivityResultLauncher<Intent>,
    intentType: Int,
    selectedAmount: Int,
    maxPickAmount: Int,
    hintPickAmount: Int
) {
    val multiple = maxPickAmount - selectedAmount > 1
    val intent = when (intentType) {
        1 -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        2 -> Intent(Intent.ACTION_GET_CONTENT).setType("video/*")
        else -> MediaPickerUtils.mediaIntent()
    }.addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
    launcher.launch(intent)
}

/**
 * The picked files as local paths (content is copied into the cache); null when none could be read.
 */
fun parsePickedMedia(data: Intent): List<String>? = data.extractPaths().takeIf { it.isNotEmpty() }
