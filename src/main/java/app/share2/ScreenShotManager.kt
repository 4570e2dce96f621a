/*
 * Holds what screenshot detection needs: a weak reference to the activity, so the activity is not
 * kept alive, a callback that takes an image Uri, the MediaStore image columns to read, and
 * lowercase and Chinese path keywords that mark a capture.
 */
package app.share2

import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference

/**
 * 用于监听截屏事件。
 */
class ScreenShotManager(
    private val activityRef: WeakReference<ComponentActivity>,
    private val callback: ((Uri) -> Unit)
) {

    /**
     * Constants shared by all instances; the projection reads path, capture time, width and
     * height.
     */
    companion object {
        const val TAG = "ScreenShotListenManager"

        /**
         * 读取媒体数据库时需要读取的列
         */
        private val MEDIA_PROJECTIONS = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT,
        )

        /**
         * 截屏依据中的路径判断关键字
         */
        private val SCREENSHOT_KEYWORDS = arrayOf(
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap",
            "截屏"
        )
    }
}
