package mediapick

import androidx.activity.result.ActivityResult

/**
 * Turns the result of the photo picker (album or camera) into the files a screen shows.
 */
interface MediaPicker {

    /** The local paths of the picked images; empty when the pick was cancelled or held none. */
    fun imagePaths(result: ActivityResult): List<String>
}
