package com.daltato.block.cms.resource_location.message_rl

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import appserver.AppServer
import appserver.WebCalls
import com.daltato.block.cms.R
import com.daltato.block.cms.resource_location.quick_link.ui.QuickLinkFragmentForSingleResource
import com.daltato.gcdkxj.app.App
import com.daltato.hybrid.CommonYpH5Activity
import com.daltato.gcdkxj.app.AppComponents
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.role.RoleEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * No screen of this app hosts a slot, so a test host (a Hilt activity of the app's component)
 * shows the slot fragment MessageRLFragment, which places its slots through ResourceFragmentFactory.
 * A quick link configured on the server replacement for its page shows in its slot, and a click on
 * the slot opens the link's web page through CmsLinkRouter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class MessageRLFragmentTest {

    /** A plain activity with the app's Hilt activity component, as an @AndroidEntryPoint screen has. */
    class SlotHostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
        private val manager by lazy { ActivityComponentManager(this) }
        override fun componentManager(): ActivityComponentManager = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouterTables.register()
    }

    @After
    fun tearDown() {
        // The account store outlives the test in a shared sandbox: sign the test's user out again.
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponents.AppComponentImpl
        runBlocking { component.accountLocalSource().clearAccount() }
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aConfiguredQuickLinkShowsInItsSlotAndOpensItsPage() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as AppComponents.AppComponentImpl
        // A signed-in worker (role "2"): the message slots with their banners.
        runBlocking {
            component.accountLocalSource().saveBasic(AccountBasicEntity(userId = "42"))
            component.roleLocalSource().updateRole(RoleEntity("2"))
        }
        val link = server.url() + "h5/help.html"
        val entry = JsonObject().apply {
            addProperty("id", 1)
            addProperty("resourceCode", "ql_help")
            addProperty("title", "帮助中心")
            addProperty("resourceUrl", server.url() + "static/help.png")
            addProperty("linkUrl", link)
            addProperty("linkType", 3)
        }
        val location = JsonObject().apply {
            addProperty("locationCode", "icon_message_left")
            addProperty("type", 22)
            add("list", JsonArray().apply { add(entry) })
        }
        val banner = JsonObject().apply {
            addProperty("locationCode", "banner_message_left")
            addProperty("type", 49)
            add("list", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", 2)
                    addProperty("resourceCode", "b_team")
                    addProperty("resourceUrl", server.url() + "static/team.png")
                    addProperty("linkUrl", server.url() + "h5/team.html")
                    addProperty("linkType", 3)
                })
            })
        }
        WebCalls.configurePage(server, "msg_list", 2, JsonArray().apply { add(location); add(banner) })

        val activity = Robolectric.buildActivity(SlotHostActivity::class.java).setup().get()
        val host = MessageRLFragment()
        activity.supportFragmentManager.beginTransaction().add(CONTAINER, host).commitNow()
        val slot = { host.view?.findViewById<ViewGroup>(R.id.fl_left) }
        idleUntil { "帮助中心" in texts(slot()) }

        assertNotNull(server.lastCall("/cms/v1/resource/page"))
        assertEquals(listOf("帮助中心"), texts(slot()))
        val child = host.childFragmentManager.fragments.filterIsInstance<QuickLinkFragmentForSingleResource>()
        assertEquals(1, child.count { it.id == R.id.fl_left })
        assertEquals(View.VISIBLE, host.requireView().findViewById<View>(R.id.ll_msg_banner)!!.visibility)
        // The configured banner slot shows; slots the server configures nothing for stay hidden.
        val visibility = { id: Int -> host.requireView().findViewById<View>(id)!!.visibility }
        idleUntil { visibility(R.id.fl_banner_left) == View.VISIBLE }
        assertEquals(View.VISIBLE, visibility(R.id.fl_banner_left))
        assertEquals(View.GONE, visibility(R.id.fl_banner_right))
        assertEquals(View.GONE, visibility(R.id.fl_center))

        slot()!!.performClick()
        var opened: Intent? = null
        idleUntil { opened = shadowOf(app).nextStartedActivity; opened != null }

        assertNotNull(opened)
        assertEquals(CommonYpH5Activity::class.java.name, opened!!.component?.className)
        assertEquals(link, opened!!.getStringExtra("url"))
    }

    companion object {
        private const val CONTAINER = 0x7f0a7777
    }
}
