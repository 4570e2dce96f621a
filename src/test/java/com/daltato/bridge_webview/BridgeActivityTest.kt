package com.daltato.bridge_webview

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.prefs.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The bridge demo screen loads its page and answers the page's "toast" call: shows it and replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridgeActivityTest {

    private fun findWebView(root: View): WebView? {
        if (root is WebView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findWebView(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun thePagesToastIsShownAndAnswered() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(BridgeActivity::class.java).setup().get()
        val web = findWebView(activity.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("file:///android_asset/demo.html?dd=mb"))

        val native = shadowOf(web).getJavascriptInterface("ypNative")
        native.javaClass.getMethod("sendMessageNative", String::class.java).invoke(native, """{"messageId":"toast","messageData":"来自网页"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("来自网页", ShadowToast.getTextOfLatestToast())
        val answer = shadowOf(web).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:toastCallback("))
    }
}
