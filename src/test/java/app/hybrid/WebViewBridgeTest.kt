package app.hybrid

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import app.prefs.AppContextHolder
import com.daltato.bridge_webview.WebViewController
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
import testsupport.ShadowMMKV

/** Job 57 (and 61's pay answer): the host registers handlers through WebViewBridge and a page script gets their answers. */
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
        bridge.imageDownloadListener()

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
}
