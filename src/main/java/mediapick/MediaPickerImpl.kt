package mediapick

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.daltato.data.net.media.ImageEntity
import mediasource.MediaSource

class MediaPickerImpl(private val source: MediaSource) : MediaPicker {

    /**
     * Only a RESULT_OK result with data counts; videos in it are left out.
     */
    override fun imagePaths(result: ActivityResult): List<String> {
        if (result.resultCode != Activity.RESULT_OK) return emptyList()
        val data = result.data ?: return emptyList()
        return source.read(data).mapNotNull { (it as? ImageEntity)?.image_url }
    }
}
