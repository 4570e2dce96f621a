package com.daltato.common.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import common.dialog.showCommonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonDialogTest {

    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun builderTextReachesTheShownDialogAndConfirmRunsTheAction() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var confirmed = false

        val dialog = activity.showCommonDialog {
            setTitle("温馨提示")
            setDefaultContent("请先安装地图app")
            setPositiveText("知道了")
            setPositiveListener { confirmed = true }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val window = dialog.dialog!!
        assertEquals("温馨提示", window.findViewById<TextView>(com.daltato.common.R.id.tvTitle)!!.text.toString())
        assertEquals("请先安装地图app", window.findViewById<TextView>(com.daltato.common.R.id.tvContent)!!.text.toString())
        assertEquals("知道了", window.findViewById<TextView>(com.daltato.common.R.id.tvPositive)!!.text.toString())

        window.findViewById<android.view.View>(com.daltato.common.R.id.flPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
    }
}
