package com.daltato.widget.pick.bindingadapter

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

/** The delayed hide of visible200 on a view in a window. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickBindingAdapterTest {

    @Test
    fun visible200ShownAgainWithinTheDelayStaysVisible() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)

        view.visible200(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        view.visible200(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(View.VISIBLE, view.visibility)
    }
}
