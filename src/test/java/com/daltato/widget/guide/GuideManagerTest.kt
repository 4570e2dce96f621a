package com.daltato.widget.guide

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A guide covers the page, shows its component next to the target and goes away when the component closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideManagerTest {

    private class OkComponent : BaseComponent() {
        lateinit var ok: Button
        override fun getView(inflater: LayoutInflater): View =
            Button(inflater.context).also { button ->
                ok = button
                button.setOnClickListener { guide.dismiss() }
            }
    }

    @Test
    fun componentButtonClosesTheGuide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val target = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(target, FrameLayout.LayoutParams(100, 50)) })
        val component = OkComponent()

        val guide = GuideManager.get().setGuideComponent(component).setTagView(target).setFullScreenMask(true)
        guide.show(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(guide.isShowing)
        component.ok.performClick()
        assertFalse(guide.isShowing)
    }

    @Test
    fun aTapLetThroughToThePageClosesTheGuide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val target = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(target, FrameLayout.LayoutParams(100, 50)) })

        val guide = GuideManager.get().setGuideComponent(OkComponent()).setTagView(target)
            .setEnableArea(GuideManager.AREA_ALL).setAutoDismissArea(GuideManager.AREA_ALL)
        guide.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        decor.layout(0, 0, 1080, 1920)
        assertTrue(guide.isShowing)

        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 900f, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 500f, 900f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(guide.isShowing)
    }

    @Test
    fun guideWithoutTargetIsNotShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val guide = GuideManager.get().setGuideComponent(OkComponent())
        guide.show(activity)

        assertFalse(guide.isShowing)
    }
}
