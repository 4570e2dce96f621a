/*
 * Contract for a photo-picker popup that is built with createWindow and then shown anchored to a
 * view.
 */
package watermark2

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

interface PhotoSelectDialog2 {

    /**
     * Callers get these defaults even through implementations, since overrides cannot redeclare
     * them.
     */
    fun createWindow(activity: FragmentActivity, watermarkCamera: Boolean = true, isVideoEnable: Boolean = false, watermarkCode: Int? = null, onClick: (Int) -> Unit = {})

    fun show(view: View, launcher: ActivityResultLauncher<Intent>?, pivotX: Int, pivotY: Int, gravity: Int)
}
