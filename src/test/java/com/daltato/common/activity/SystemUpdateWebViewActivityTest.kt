package com.daltato.common.activity

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import app.api.BaseUrlHolder
import app.config2.AppConfigRepository
import app.prefs.AppContextHolder
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ARouterTables
import testsupport.ShadowMMKV
import java.net.URL

/**
 * The system-update page opens through its route (/core/systemUpdateWebViewActivity) with a page of the
 * web domain (the server replacement here); without the return arrow, leaving it closes every screen of the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class SystemUpdateWebViewActivityTest {

    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        ARouter.init(app)
        ARouterTables.register()
    }

    @Test
    fun theUpdatePageLoadsFromTheWebDomainAndLeavingItClosesTheApp() {
        // A screen of the app under the update page.
        val below = Robolectric.buildActivity(BaseWebViewActivity::class.java,
            Intent(app, BaseWebViewActivity::class.java).putExtra("KEY_DATA", server.url() + "h5/bridge.html")).setup().get()
        val url = AppConfigRepository().getHybridDomain() + "h5/system-update.html"

        SystemUpdateWebViewActivity.start(true, url, "系统升级", false)

        // ARouter's interceptors run on its own thread; the screen starts on the main thread afterwards.
        val end = System.currentTimeMillis() + 5_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SystemUpdateWebViewActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(SystemUpdateWebViewActivity::class.java, started).setup().get()
        val loaded = shadowOf(page.findViewById<WebView>(com.daltato.common.R.id.web_view)).lastLoadedUrl
        assertEquals(server.url() + "h5/system-update.html", loaded)
        assertTrue(URL(loaded).openStream().use { String(it.readBytes()) }.contains("系统升级"))

        page.finish()

        assertTrue(page.isFinishing)
        assertTrue("every screen closes with the update page", below.isFinishing)
    }
}
