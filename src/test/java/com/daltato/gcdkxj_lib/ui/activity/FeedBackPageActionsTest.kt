package com.daltato.gcdkxj_lib.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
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
import org.robolectric.shadows.ShadowToast
import testsupport.ShadowMMKV
import java.io.File

/** The feedback page's saveQrCode saves the served QR image to the gallery; its file input gets the picked screenshot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class FeedBackPageActionsTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
    }

    @After
    fun tearDown() = server.stop()

    private fun findWebView(root: android.view.View): WebView? {
        if (root is WebView) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findWebView(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun saveQrCodeSavesTheServedImageToTheGallery() {
        val png = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server.store.objects["/static/qrcode.png"] = png
        val activity = Robolectric.buildActivity(FeedBackH5Activity::class.java).setup().get()
        val native = shadowOf(findWebView(activity.window.decorView)!!).getJavascriptInterface("ypNative")

        native.javaClass.getMethod("sendMessageNative", String::class.java)
            .invoke(native, """{"messageId":"saveQrCode","messageData":"${server.url()}static/qrcode.png"}""")
        val resolver = shadowOf(activity.contentResolver)
        val deadline = System.currentTimeMillis() + 5000
        while ((resolver.insertStatements.isEmpty() || ShadowToast.getTextOfLatestToast() == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("_gcdkxj_kf.jpg", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("已保存至系统相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePagesFileInputGetsThePickedScreenshot() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(FeedBackH5Activity::class.java).setup().get()
        val webView = findWebView(activity.window.decorView)!!
        var chosen: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }

        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback { chosen = it }, params)
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val shot = File(app.cacheDir, "screenshot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))

        assertEquals(listOf(Uri.fromFile(shot)), chosen?.toList())
    }

    @Test
    fun theQuestionTypeAndTheMemberGoWithThePage() {
        app.watermark7.WaterMemberState.cachedMember =
            com.daltato.model.account.WaterMemberEntity(daltatoId = "42", memberId = "42", wmcToken = "wmc-1")
        try {
            // As the address page opens it (ARouter extra feedback_question_type).
            val intent = Intent(RuntimeEnvironment.getApplication(), FeedBackH5Activity::class.java)
                .putExtra("feedback_question_type", "定位问题")
            val activity = Robolectric.buildActivity(FeedBackH5Activity::class.java, intent).setup().get()

            val loaded = shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl
            assertEquals("${server.url()}feedback/add", loaded.substringBefore("?"))
            assertTrue(loaded, loaded.substringAfter("?").split("&").containsAll(listOf("classificationId=定位问题", "tenatId=42")))
        } finally {
            app.watermark7.WaterMemberState.clearMember()
        }
    }
}
