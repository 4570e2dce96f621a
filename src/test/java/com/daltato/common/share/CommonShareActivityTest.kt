package com.daltato.common.share

import android.content.Intent
import android.os.Looper
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import appserver.AppServer
import appserver.WebCalls
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$common`
import com.daltato.scafold.MvvmBaseApplication
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import permission2.PermissionDialogProvider
import app.permission.PermissionRequester
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponent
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
import testsupport.ShadowMMKV

/**
 * Job 67: /common/commonShareActivity opens the share screen, which asks the server replacement what
 * its page shares and shows the share dialog with those channels; a page with nothing to share closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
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

    /** Stands in for the app's Hilt activity component: the share screen injects nothing, its dialog asks for the permission dialogs. */
    private class TestActivityComponent : GeneratedComponent, CommonShareActivity_GeneratedInjector, PermissionRequester.PermissionDialogMapProvider {
        override fun injectCommonShareActivity(commonShareActivity: CommonShareActivity) {}
        override val dialogMap: Map<String, PermissionDialogProvider> = emptyMap()
    }

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        BaseUrlHolder.instance.setBaseUrl(server.url())
    }

    private fun open(page: String, path: String): ActivityController<CommonShareActivity> {
        val atlas = HashMap<String, RouteMeta>()
        `ARouter$$Group$$common`().loadInto(atlas)
        val route = atlas.getValue("/common/commonShareActivity")
        assertEquals(RouteType.ACTIVITY, route.type)
        val intent = Intent(RuntimeEnvironment.getApplication(), route.destination)
            .putExtra("KEY_SHARE_PAGE", page)
            .putExtra("KEY_SHARE_PATH", path)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(route.destination as Class<CommonShareActivity>, intent)
        val activity = controller.get()
        activity.componentManager = object : ActivityComponentManager(activity) {
            override fun generatedComponent(): Any = TestActivityComponent()
        }
        return controller.setup()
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
}
