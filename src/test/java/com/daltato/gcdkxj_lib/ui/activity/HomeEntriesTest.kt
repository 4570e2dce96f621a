package com.daltato.gcdkxj_lib.ui.activity

import android.os.Looper
import android.view.View
import app.api.BaseUrlHolder
import app.http.NetworkConfig
import app.prefs.AppContextHolder
import appserver.AppServer
import appserver.WebCalls
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.ui.dialog.VersionDialog
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The home screen's openers: a newer package found at the start is offered there and its update leads to the settings
 * screen's download; invite, feedback and the drawer's settings open by their routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class HomeEntriesTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        NetworkConfig.setBaseUrl(server.url())
        ARouterTables.register()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theHomeOffersTheNewerPackageAndItsUpdateOpensTheSettings() {
        WebCalls.publishPackage(server, 9999, "9.9.9", "修复问题", server.url() + "app/release.apk", false)
        val home = Robolectric.buildActivity(WtCameraActivity::class.java).setup().get()
        var dialog: VersionDialog? = null
        val deadline = System.currentTimeMillis() + 5000
        while (dialog?.dialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            dialog = home.supportFragmentManager.fragments.filterIsInstance<VersionDialog>().firstOrNull()
        }
        val shown = dialog!!.dialog!!
        assertEquals("V9.9.9 更新", shown.findViewById<android.widget.TextView>(R.id.tvVersionName)!!.text.toString())

        shown.findViewById<View>(R.id.tvUpdateBtn)!!.performClick()
        // ARouter's interceptors run on its own thread; the screen starts on the main thread afterwards.
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(home).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, opened.component!!.className)
    }

    private fun opened(home: WtCameraActivity): android.content.Intent {
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(home).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun theHomeOpensInviteFeedbackAndSettingsByTheirRoutes() {
        val home = Robolectric.buildActivity(WtCameraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        home.findViewById<View>(R.id.tvInvite)!!.performClick()
        val invite = opened(home)
        assertEquals(ShareFriendActivity::class.java.name, invite.component!!.className)
        assertEquals(true, invite.getBooleanExtra("fromHome", false))

        home.findViewById<View>(R.id.tvFeedBack)!!.performClick()
        assertEquals(FeedBackH5Activity::class.java.name, opened(home).component!!.className)

        home.findViewById<View>(com.daltato.water_camera.R.id.llSetting)!!.performClick()
        assertEquals(SettingActivity::class.java.name, opened(home).component!!.className)
    }
}
