package com.daltato.gcdkxj_lib.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** The feedback page loads from the web domain (the base-URL setting) and its script's "back" closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class FeedBackH5ActivityTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        BaseUrlHolder.instance.setBaseUrl("http://127.0.0.1:8080/")
    }

    private fun findWebView(root: android.view.View): WebView? {
        if (root is WebView) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findWebView(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theFeedbackPageLoadsAndItsBackClosesIt() {
        val activity = Robolectric.buildActivity(FeedBackH5Activity::class.java).setup().get()
        val webView = findWebView(activity.window.decorView)!!

        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:8080/feedback/add?configId=1&appId=101&entryId=2&resource="))

        val native = shadowOf(webView).getJavascriptInterface("ypNative")
        native.javaClass.getMethod("sendMessageNative", String::class.java).invoke(native, """{"messageId":"back"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aChooserForOtherFilesIsAnswered() {
        val activity = Robolectric.buildActivity(FeedBackH5Activity::class.java).setup().get()
        val webView = findWebView(activity.window.decorView)!!
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("application/pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
        }
        var answered = false

        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback<Array<Uri>> { answered = true }, params)

        assertTrue("the page's file chooser gets an answer", answered)
    }
}
