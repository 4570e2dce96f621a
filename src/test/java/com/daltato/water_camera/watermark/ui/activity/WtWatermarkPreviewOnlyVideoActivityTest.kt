package com.daltato.water_camera.watermark.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.prefs.AppContextHolder
import com.daltato.water_camera.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The recorded video is handed back to the module that asked for it, with its watermark id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WtWatermarkPreviewOnlyVideoActivityTest {

    @Test
    fun usingTheVideoReturnsItsPathAndMarkId() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        val video = File(app.cacheDir, "VID_1.mp4").apply { writeBytes(ByteArray(16)) }
        val intent = Intent(app, WtWatermarkPreviewOnlyVideoActivity::class.java)
            .putExtra(WtWatermarkPreviewOnlyVideoActivity.PATH, video.path)
            .putExtra(WtWatermarkPreviewOnlyVideoActivity.MARK_ID, 12)
        val controller = Robolectric.buildActivity(WtWatermarkPreviewOnlyVideoActivity::class.java, intent)
        // The Hilt component is not part of the test; the screen injects nothing it uses here.
        controller.get().injected = true
        val activity = controller.setup().get()

        activity.findViewById<View>(R.id.tvUse)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(video.path, shadow.resultIntent.getStringExtra("WT_WATERMARK_REQUEST_INFO"))
        assertEquals(12, shadow.resultIntent.getIntExtra("WT_WATERMARK_REQUEST_MARK_ID", -1))
    }
}
