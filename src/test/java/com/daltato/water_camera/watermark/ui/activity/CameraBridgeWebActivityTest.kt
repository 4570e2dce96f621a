package com.daltato.water_camera.watermark.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.webkit.WebView
import app.api.BaseUrlHolder
import appserver.AppServer
import com.daltato.bridge_webview.WebViewController
import com.daltato.water_camera.watermark.key.CameraKVData
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * The quality-inspection page: its script asks for a picture ("takePictures"), the camera permission
 * is asked for, the watermark camera opens for a result once it is allowed, and the photo taken goes
 * back to the page as a data URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CameraBridgeWebActivityTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        CameraKVData.isFirstClickCameraDialog = false
        ARouterTables.register()
    }

    @After
    fun tearDown() {
        server.stop()
        ShadowMMKV.reset()
    }

    @Test
    fun pageGetsThePictureTakenWithTheWatermarkCamera() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraBridgeWebActivity::class.java)
            .putExtra(CameraBridgeWebActivity.EXTRA_TITLE, "质检")
            .putExtra(CameraBridgeWebActivity.EXTRA_URL, server.url() + "h5/quality/index.html")
        val activity = Robolectric.buildActivity(CameraBridgeWebActivity::class.java, intent).setup().get()
        val webView = ReflectionHelpers.getField<WebViewController>(activity, "webViewController").webView!!

        // What the page's script does: ypNative.sendMessageNative(...)
        val bridge = shadowOf(webView).getJavascriptInterface("ypNative")
        bridge.javaClass.getMethod("sendMessageNative", String::class.java).invoke(bridge, """{"messageId":"takePictures"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The first time, the camera permission is asked for and allowed.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TakePhotoActivity::class.java.name, camera.intent.component?.className)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "IMG_1.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(activity).receiveResult(
            camera.intent, Activity.RESULT_OK, Intent().putExtra("WT_WATERMARK_REQUEST_INFO", photo.path)
        )
        shadowOf(Looper.getMainLooper()).idle()

        val script = shadowOf(webView as WebView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("javascript:takePicturesCallback("))
        assertTrue(script.take(200), script.contains("\\\"type\\\":\\\"image\\\""))
        val encoded = android.util.Base64.encodeToString(photo.readBytes(), android.util.Base64.NO_WRAP).replace("/", "\\/")
        assertTrue(script.take(200), script.contains("base64,$encoded"))
    }
}
