package com.daltato.bridge_webview

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import app.hybrid.WebViewControllerHolder
import app.prefs.AppContextHolder
import com.daltato.hybrid.handler.BasicHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page's script calls the native bridge ("ypNative") and the registered handler answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBridgeHandlersTest {

    private lateinit var activity: ComponentActivity
    private lateinit var controller: WebViewController
    private lateinit var webView: WebView

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        controller = WebViewController.BuilderFactory().attachActivity(activity).build()
        webView = controller.webView!!
    }

    /** What a page's script does: ypNative.sendMessageNative(JSON.stringify({messageId, messageData})). */
    private fun pageCalls(json: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("ypNative")
        assertNotNull("the bridge is registered under ypNative", bridge)
        bridge.javaClass.getMethod("sendMessageNative", String::class.java).invoke(bridge, json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun basicHandler() = BasicHandler(WebViewControllerHolder().apply { controller = this@WebBridgeHandlersTest.controller }, activity)

    @Test
    fun aMessageNobodyHandlesDoesNothing() {
        basicHandler().registerBackHandler()

        pageCalls("""{"messageId":"unknownCall"}""")

        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun anAnswerGivenAfterThePageAskedReachesThePage() {
        var asked: String? = null
        controller.registerHandler<String>("getInfo") { asked = it }

        pageCalls("""{"messageId":"getInfo","messageData":"who"}""")
        controller.callHandler("getInfo", "me")

        assertEquals("who", asked)
        val answer = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(answer, answer?.startsWith("javascript:getInfoCallback(") == true)
    }

    @Test
    fun nativeCallsReachThePageScript() {
        controller.callJsHandler("onLifecycle", "on_resume")

        assertEquals("javascript:onLifecycle(\"on_resume\")", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun loadedPagesCarryTheSessionParameters() {
        controller.updateSession("S-1", "42")

        controller.loadUrl("http://127.0.0.1:8080/h5/page.html")

        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:8080/h5/page.html?session=S-1&source=0&uid=42&headers="))
    }
}
