/*
 * Handles the result of request 10010 by reading the image URL extra and passing it through
 * ImageUrlLoader. The forwarder wraps the single returned path back into a list for the caller's
 * success callback.
 */
package app.picture2

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

object WatermarkResultHandler {
    fun handleActivityResult(
        activity: AppCompatActivity?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        success: (ArrayList<String>) -> Unit
    ) {
        if (activity == null) {
            return
        }
        // Other request codes and non-OK results are ignored, and success is not called.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            val watermarkImageUrl = data?.getStringExtra("WT_WATERMARK_REQUEST_INFO")
            // Only onSuccess is given, so a missing extra or a load error reaches the no-op
            // default error callback.
            ImageUrlLoader.loadImage(
                activity,
                watermarkImageUrl,
                onSuccess = WatermarkResultForwarder(success)
            )
        }
    }

    private class WatermarkResultForwarder(
        private val success: (ArrayList<String>) -> Unit
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            success.invoke(ArrayList(listOf(it)))
        }
    }
}
