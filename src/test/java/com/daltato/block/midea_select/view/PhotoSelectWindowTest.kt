package com.daltato.block.midea_select.view

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.yupao.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The photo select popup that the nine-grid and account screens open: it shows its bound layout,
 * dims the host while open and restores it when cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoSelectWindowTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(View(this))
        }
    }

    @Test
    fun showsItsOptionsDimsTheHostAndCancelRestoresIt() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val window = PhotoSelectWindow(activity)
        window.setVideoCameraVisible(false)
        window.updateCameraText(false, null)

        window.show(activity.window.decorView, null, 3, 1, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(window.isShowing)
        assertEquals(0.7f, activity.window.attributes.alpha)
        val content = window.contentView
        assertEquals("拍摄", content.findViewById<TextView>(R.id.tvImageCamera)!!.text.toString())
        assertEquals(View.GONE, content.findViewById<View>(R.id.tvVideoCamera)!!.visibility)

        content.findViewById<View>(R.id.tvCancel)!!.performClick()

        assertFalse(window.isShowing)
        assertEquals(1f, activity.window.attributes.alpha)
    }
}
