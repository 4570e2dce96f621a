/*
 * Implements the picker contract by wrapping a PhotoSelectWindow that createWindow creates and
 * show reuses.
 */
package watermark2

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.daltato.block.midea_select.view.PhotoSelectWindow

class PhotoSelectDialogImpl : PhotoSelectDialog2 {

    /**
     * Null until createWindow runs, and each createWindow call replaces it with a new window.
     */
    private var window: PhotoSelectWindow? = null

    override fun createWindow(activity: FragmentActivity, watermarkCamera: Boolean, isVideoEnable: Boolean, watermarkCode: Int?, onClick: (Int) -> Unit) {
        window = PhotoSelectWindow(activity)
        // Camera text and video visibility are set right after construction, before any show call.
        window?.updateCameraText(watermarkCamera, watermarkCode)
        window?.setVideoCameraVisible(isVideoEnable)
    }

    override fun show(view: View, launcher: ActivityResultLauncher<Intent>?, pivotX: Int, pivotY: Int, gravity: Int) {
        // Does nothing if createWindow was never called.
        window?.show(view, launcher, pivotX, pivotY, gravity)
    }
}
