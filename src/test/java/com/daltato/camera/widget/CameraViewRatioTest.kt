package com.daltato.camera.widget

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 8, camera ratio: the ratio the panel sets on the preview (CameraFragment.setAspectRatio) is
 * the one the view reports back for the ratio icon, also before the camera is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraViewRatioTest {

    @Test
    fun chosenRatioIsReportedBack() {
        val view = CameraView(RuntimeEnvironment.getApplication(), null)
        // Without the attribute the view starts at 3:4 (0).
        assertEquals(0, view.cameraAspectRatio)

        view.setViewAspectRatio(1)
        assertEquals(1, view.cameraAspectRatio)
        view.setViewAspectRatio(3)
        assertEquals(3, view.cameraAspectRatio)
    }
}
