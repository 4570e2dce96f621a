package com.daltato.common.share

import android.os.Looper
import app.api.BaseUrlHolder
import app.http.NetworkConfig
import app.share2.ShareRepository
import app.social.ShareLauncher
import appserver.AppServer
import appserver.WebCalls
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * Under the real App, the share launcher opens /common/commonShareActivity: the share screen asks the server
 * replacement what its page shares and shows the share dialog with those channels; a page with nothing to share closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CommonShareActivityTest {

    companion object {
        // One server for the class: the app's HTTP client keeps the base URL it was first built with.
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

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        BaseUrlHolder.instance.setBaseUrl(server.url())
        NetworkConfig.setBaseUrl(server.url())
        ARouterTables.register()
    }

    /** Opens the share screen as a web page's share call does; ARouter's interceptors run on its own thread. */
    private fun open(page: String, path: String): ActivityController<CommonShareActivity> {
        ShareLauncher.share(page, path, null, null, false, false, null)
        val app = RuntimeEnvironment.getApplication()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CommonShareActivity::class.java.name, started?.component?.className)
        return Robolectric.buildActivity(CommonShareActivity::class.java, started).setup()
    }

    /** Runs the main looper until [done] holds (the share request goes out on a background thread). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun shareDialog(activity: CommonShareActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().firstOrNull()

    @Test
    fun theRouteOpensTheShareDialogWithThePagesChannels() {
        val wechat = JsonObject().apply {
            addProperty("title", "团队相册")
            addProperty("desc", "一起看工地照片")
            addProperty("url", server.url() + "album/1")
            addProperty("share_channel", "wechat")
        }
        WebCalls.configureShare(server, "teamAlbum", "teamAlbum/share", JsonObject().apply {
            add("wechat", wechat)
            addProperty("is_open_qq", "1")
        })

        val activity = open("teamAlbum", "teamAlbum/share").get()
        idleUntil { shareDialog(activity)?.dialog?.isShowing == true }

        val call = server.lastCall("/job/home/share")!!
        assertEquals("teamAlbum", call.header("sharePage"))
        assertEquals("teamAlbum/share", call.header("sharePath"))
        val dialog = shareDialog(activity)
        assertNotNull(dialog)
        assertEquals("团队相册", dialog!!.getShareInfo()?.wechat?.title)
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun aPageWithNothingToShareClosesTheScreen() {
        val activity = open("nothing", "nothing/here").get()
        idleUntil { activity.isFinishing }

        assertNotNull(server.lastCall("/job/home/share"))
        assertNull(shareDialog(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theShareRequestNamesTheChannelItIsFor() {
        runBlocking {
            ShareRepository().getShareInfo("teamAlbum", "teamAlbum/share", null, null, "wechat", null, null, null)
        }

        val call = server.lastCall("/job/home/share")!!
        assertEquals("wechat", call.query["share_channel"])
        assertNull(call.query["wechat"])
    }
}
