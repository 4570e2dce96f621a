package com.daltato.scafold.baseui.skeleton

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The skeleton overlay on a screen goes away once its loading has stopped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkeletonLoadingViewTest {

    @Test
    fun overlayIsHiddenOnceLoadingStops() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val skeleton = SkeletonLoadingView(activity)
        activity.setContentView(skeleton)
        skeleton.setLoadingVisible(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, skeleton.visibility)

        skeleton.setLoadingVisible(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, skeleton.visibility)
    }
}
