package com.daltato.block.cms.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.network.RetrofitClient
import app.network.UrlConfig
import app.dialog2.DialogFragmentFactory
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.cms.dialog.DialogButtonContentBean
import com.daltato.cms.dialog.DialogConditionBean
import com.daltato.cms.dialog.DialogConfigData
import com.daltato.cms.dialog.DialogFrequencyBean
import com.daltato.cms.dialog.DialogManagerBean
import com.daltato.cms.dialog.DialogManagerConfigBean
import com.daltato.cms.dialog.entity.DialogPointData
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/**
 * A server-configured popup shows as often as its frequency rule allows, and its exposure
 * is reported to /cms/popup/v1/showReport.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TextDialogFragmentTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        // RetrofitClient (the popup report's client) keeps the base URL it was first built with:
        // forget an earlier test's server.
        RetrofitClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(RetrofitClient, null)
        (RetrofitClient::class.java.getDeclaredField("serviceCache").apply { isAccessible = true }.get(RetrofitClient) as MutableMap<*, *>).clear()
        UrlConfig.refreshUrls()
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", { UserHeader() })
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun popup(displayLimit: String?) = DialogConfigData(
        DialogManagerBean(
            identify = "pop_new_feature",
            title = "新功能",
            content = "水印相机支持团队相册",
            config = DialogManagerConfigBean(
                isShowCloseButton = true,
                button = listOf(DialogButtonContentBean(text = "知道了", isCloseButton = true))
            ),
            dialogPointData = DialogPointData("1", "0", "pop_new_feature", "camera_home")
        ),
        DialogConditionBean(condition = DialogFrequencyBean(display_limit = displayLimit))
    )

    private fun showOnce(activity: FragmentActivity, tag: String) {
        DialogFragmentFactory.createDialog(popup("1"), false, "camera_home").show(activity.supportFragmentManager, tag)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPopupShowsOnceAndItsExposureIsReported() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        showOnce(activity, "first")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("first"))

        // The exposure goes to the server on a background thread.
        val reports = server.store.table("popupReports")
        val deadline = System.currentTimeMillis() + 5000
        while (reports.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val report = reports.values.single()
        assertEquals("pop_new_feature", report.get("popCode").asString)
        assertEquals("camera_home", report.get("pageCode").asString)
        assertEquals(1, report.get("action").asInt)

        // display_limit 1: a second show is refused.
        showOnce(activity, "second")
        assertNull(activity.supportFragmentManager.findFragmentByTag("second"))
    }

    @Test
    fun aPopupWithoutAnythingToShowIsRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val empty = DialogConfigData(DialogManagerBean(identify = "pop_empty"), null)

        DialogFragmentFactory.createDialog(empty, false, "camera_home").show(activity.supportFragmentManager, "empty")
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("empty"))
        assertTrue(server.store.table("popupReports").isEmpty())
    }
}
