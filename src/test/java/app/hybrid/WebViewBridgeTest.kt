package app.hybrid

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.CommonYpH5Activity
import com.daltato.hybrid.entity.Params
import com.daltato.water_camera.watermark.ui.activity.NavigateParamsType
import com.daltato.gcdkxj.wxapi.WXPayEntryActivity
import com.daltato.mediapreview.SimpleMediaPreviewActivity
import com.daltato.mediapreview.YPMedia
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import media.preview.MediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/** The host registers handlers through WebViewBridge and a page script gets their answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WebViewBridgeTest {

    private lateinit var activityController: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity
    private lateinit var webView: WebView
    private lateinit var bridge: WebViewBridge

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        activityController = Robolectric.buildActivity(ComponentActivity::class.java).create()
        activity = activityController.get()
        val controller = WebViewController.BuilderFactory().attachActivity(activity).build()
        webView = controller.webView!!
        // Built during creation, as the web activities do: its handlers register activity-result launchers.
        bridge = WebViewBridge(controller, activity)
        activityController.start().resume()
    }

    private fun pageCalls(json: String) {
        val native = shadowOf(webView).getJavascriptInterface("ypNative")
        native.javaClass.getMethod("sendMessageNative", String::class.java).invoke(native, json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitForScript(part: String): String {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val js = shadowOf(webView).lastEvaluatedJavascript
            if (js != null && js.contains(part)) return js
            Thread.sleep(20)
        }
        return shadowOf(webView).lastEvaluatedJavascript.orEmpty()
    }

    @Test
    fun backFromTheBasicHandlersClosesThePage() {
        bridge.initHandlers()

        pageCalls("""{"messageId":"back"}""")

        assertTrue(activity.isFinishing)
    }

    @Test
    fun previewOpensTheMediaThePageNames() {
        bridge.initHandlers()

        pageCalls("""{"messageId":"preview","messageData":"{\"position\":1,\"files\":[{\"filePath\":\"/sdcard/a.jpg\",\"type\":0},{\"url\":\"http://127.0.0.1:8080/b.mp4\",\"type\":1}]}"}""")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleMediaPreviewActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra(SimpleMediaPreviewActivity.POSITION, -1))
        val media = started.getParcelableArrayListExtra<YPMedia>(SimpleMediaPreviewActivity.DATA_LIST)!!
        assertEquals(listOf("/sdcard/a.jpg", "http://127.0.0.1:8080/b.mp4"), media.map { it.path })
        assertEquals(MediaType.VIDEO, media[1].mediaType)
    }

    @Test
    fun uploadFileLetsTheUserPickAndAnswersWithThePickedFiles() {
        bridge.selectFile()

        pageCalls("""{"messageId":"uploadFile","messageData":"{\"entryId\":\"7\",\"screenshotEntryId\":\"8\"}"}""")

        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val answer = waitForScript(photo.absolutePath)
        assertTrue(answer, answer.startsWith("javascript:uploadFile"))
    }

    @Test
    fun theWeChatPayResultReachesThePageThatAskedToPay() {
        bridge.cancelPay()
        // The order itself is signed by the page's server; here the page only asks and waits for the answer.
        pageCalls("""{"messageId":"invokeNativePay","messageData":"{\"method\":\"WEIXIN\"}"}""")

        val payEntry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        payEntry.onResp(PayResp().apply { errCode = -2 })

        val answer = waitForScript("invokeNativePayCallback")
        assertTrue(answer, answer.startsWith("javascript:invokeNativePayCallback("))
        assertTrue(payEntry.isFinishing)
    }

    @Test
    fun navigateToOpensTheRouteThePageNames() {
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouterTables.register()
        bridge.registerNavigate<Params>(NavigateParamsType().type)

        pageCalls("""{"messageId":"navigateTo","messageData":"{\"route\":\"/hybrid/common?url=h5%2Fbridge.html&title=auto\"}"}""")

        // ARouter's interceptors run on its own thread; the screen starts on the main thread afterwards.
        val end = System.currentTimeMillis() + 5_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CommonYpH5Activity::class.java.name, started.component?.className)
        assertEquals("h5/bridge.html", started.getStringExtra("url"))

        // The opened page loads the path from the web domain (the base-URL setting).
        BaseUrlHolder.instance.setBaseUrl("http://127.0.0.1:8080/")
        val page = Robolectric.buildActivity(CommonYpH5Activity::class.java, started).setup().get()
        val pageWeb = findWebView(page.window.decorView)!!
        val loaded = shadowOf(pageWeb).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:8080/h5/bridge.html"))
    }

    private fun findWebView(root: android.view.View): WebView? {
        if (root is WebView) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findWebView(root.getChildAt(i))?.let { return it }
        return null
    }
}
