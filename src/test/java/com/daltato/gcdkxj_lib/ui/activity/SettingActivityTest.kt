package com.daltato.gcdkxj_lib.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import app.api.BaseUrlHolder
import app.http.NetworkConfig
import app.prefs.AppContextHolder
import appserver.AppServer
import appserver.WebCalls
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.ui.dialog.VersionDialog
import com.daltato.water_camera.watermark.ui.activity.CameraWebActivity
import com.tencent.mmkv.MMKV
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import testsupport.ShadowMMKV
import java.net.HttpURLConnection
import java.net.URL

/** From the settings screen: a newer package is downloaded and handed to the installer; the agreement rows open their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class SettingActivityTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        NetworkConfig.setBaseUrl(server.url())
        // FileProvider keeps the roots it first read for the JVM; each test has its own data directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewerPackageIsDownloadedAndHandedToTheInstaller() {
        val apk = byteArrayOf(0x50, 0x4b, 3, 4, 7, 7, 7)
        server.store.objects["/app/release.apk"] = apk
        WebCalls.publishPackage(server, 9999, "9.9.9", "修复问题", server.url() + "app/release.apk", false)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.llCheckVersion)!!.performClick()
        var dialog: VersionDialog? = null
        waitFor { dialog = activity.supportFragmentManager.fragments.filterIsInstance<VersionDialog>().firstOrNull(); dialog?.dialog != null }
        dialog!!.dialog!!.findViewById<View>(R.id.tvUpdateBtn)!!.performClick()
        var install: Intent? = null
        waitFor { install = shadowOf(activity).nextStartedActivity; install != null }

        assertNotNull(install)
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.daltato.gcdkxj.provider", install!!.data!!.authority)
        assertTrue(install!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The shared file (cache-path "cache" of xml/start_file_paths) is the downloaded package.
        val path = install!!.data!!.path!!
        assertTrue(path, path.startsWith("/cache/appdata/Download/") && path.endsWith(".apk"))
        assertTrue(java.io.File(activity.cacheDir, path.removePrefix("/cache/")).readBytes().contentEquals(apk))
    }

    @Test
    fun thePrivacyRowOpensThePrivacyPageOfTheWebDomain() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.llPrivacyPolicy)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CameraWebActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(CameraWebActivity::class.java, opened).setup().get()
        val url = shadowOf(page.findViewById<WebView>(com.daltato.water_camera.R.id.webView)).lastLoadedUrl

        assertTrue(url, url.startsWith(server.url()))
        val connection = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.use { String(it.readBytes()) }.contains("隐私政策"))
    }

    @Test
    fun theWebPageLoadsNoPlainScriptIntoASecurePage() {
        val opened = Intent(RuntimeEnvironment.getApplication(), CameraWebActivity::class.java)
            .putExtra("title", "隐私政策").putExtra("url", server.url() + "privacy")
        val page = Robolectric.buildActivity(CameraWebActivity::class.java, opened).setup().get()
        val webView = page.findViewById<WebView>(com.daltato.water_camera.R.id.webView)

        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, webView!!.settings.mixedContentMode)
    }

    @Test
    fun withNoNewerPackageTheScreenSaysItIsUpToDate() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitFor { server.calls().any { it.path == "/api/extend/package" } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.llCheckVersionTip)!!.visibility)

        activity.findViewById<View>(R.id.llCheckVersion)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("已经是最新版!", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is VersionDialog })
    }

    @Test
    fun aPackageDownloadedBeforeIsInstalledWithoutDownloadingAgain() {
        val path = server.url() + "app/release.apk"
        WebCalls.publishPackage(server, 9999, "9.9.9", "修复问题", path, false)
        val earlier = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "appdata/Download/earlier.apk")
            .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        com.daltato.water_camera.key.CacheType.createCacheType().save(app.digest.HashUtil.md5(path), earlier.absolutePath)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        var tipShown = false
        waitFor { tipShown = activity.findViewById<View>(R.id.llCheckVersionTip)!!.visibility == View.VISIBLE; tipShown }
        assertTrue(tipShown)

        activity.findViewById<View>(R.id.llCheckVersion)!!.performClick()
        var dialog: VersionDialog? = null
        waitFor { dialog = activity.supportFragmentManager.fragments.filterIsInstance<VersionDialog>().firstOrNull(); dialog?.dialog != null }
        dialog!!.dialog!!.findViewById<View>(R.id.tvUpdateBtn)!!.performClick()

        val install = shadowOf(activity).nextStartedActivity
        assertEquals("/cache/appdata/Download/earlier.apk", install.data!!.path)
        assertTrue(server.calls().none { it.path == "/app/release.apk" })
    }
}
