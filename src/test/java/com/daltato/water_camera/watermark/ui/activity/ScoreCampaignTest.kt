package com.daltato.water_camera.watermark.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import app.api.BaseUrlHolder
import app.config.AlnoRelSettings
import app.http.NetworkConfig
import app.prefs.AppContextHolder
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.water_camera.R
import com.daltato.water_camera.api.LaunchAlnoRelConfig
import com.daltato.water_camera.business.score.BackRetainDialog
import com.daltato.water_camera.business.score.ScoreClockDialog
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * The vest camera opened by its route for the points campaign (isJoinScoreActivity) takes
 * the launch settings from the route, asks the server for the campaign's tip, and while a campaign
 * runs, leaving the camera first shows the retain dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ScoreCampaignTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        // As on a device, the camera's context has a display (the campaign dialogs size themselves from it).
        System.setProperty(ACTIVITY_CONTEXTS, "true")
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        NetworkConfig.setBaseUrl(server.url())
        ARouterTables.register()
    }

    @After
    fun tearDown() {
        AlnoRelSettings.config = LaunchAlnoRelConfig(1)
        server.stop()
        System.clearProperty(ACTIVITY_CONTEXTS)
    }

    @Test
    fun theFinishedClockDialogSeesTheScoreWithoutAWorkModule() {
        val camera = openForCampaign()
        var seen = 0
        var closed = 0

        ScoreClockDialog.show(camera.supportFragmentManager, "", 3, { closed++ }, { seen++ })
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = camera.supportFragmentManager.fragments.filterIsInstance<ScoreClockDialog>().single().dialog!!
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivLawyer)!!.visibility)
        dialog.findViewById<View>(R.id.tvSee)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // No module of this app registers IWorkApi: the dialog still hands over and closes.
        assertEquals(1, seen)
        assertEquals(1, closed)
        assertTrue(camera.supportFragmentManager.fragments.none { it is ScoreClockDialog })
    }

    private companion object {
        const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"
    }

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the camera the way the campaign does: its route with entryId and isJoinScoreActivity. */
    private fun openForCampaign(): WtVestCameraActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(WtVestCameraActivity.CAMERA_PATH)
            .withInt("entryId", 2)
            .withBoolean("isJoinScoreActivity", true)
            .navigation(app)
        var started: Intent? = null
        waitFor { started = shadowOf(app).nextStartedActivity; started != null }
        val camera = Robolectric.buildActivity(WtVestCameraActivity::class.java, started).setup().get()
        val home = camera.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        waitFor { server.lastCall("/api/activity/tips") != null }
        waitFor { home.getScoreAndVideoBean() != null }
        return camera
    }

    private fun retainDialog(camera: WtVestCameraActivity): BackRetainDialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return camera.supportFragmentManager.fragments.filterIsInstance<BackRetainDialog>().firstOrNull()
    }

    @Test
    fun leavingARunningCampaignAsksFirst() {
        val video = JsonObject().apply {
            addProperty("video_name", "律师建议")
            addProperty("cover", "")
            addProperty("video_url", server.url() + "video/lawyer.mp4")
        }
        server.store.table("activities")["1"] = JsonObject().apply {
            addProperty("tip", 1)
            addProperty("isTake", false)
            add("video_info", video)
        }

        val camera = openForCampaign()

        assertEquals(2, AlnoRelSettings.config.entryId)
        assertTrue(AlnoRelSettings.config.isJoinYpScoreAc)
        assertEquals("1", server.lastCall("/api/activity/tips")!!.query["activity"])

        camera.findViewById<View>(R.id.ivBack)!!.performClick()
        val dialog = retainDialog(camera)!!
        assertFalse(camera.isFinishing)
        dialog.dialog!!.findViewById<View>(R.id.tvContinue)!!.performClick()
        assertNull(retainDialog(camera))
        assertFalse(camera.isFinishing)

        camera.onBackPressed()
        retainDialog(camera)!!.dialog!!.findViewById<View>(R.id.tvFinish)!!.performClick()
        assertTrue(camera.isFinishing)
    }

    @Test
    fun aShotIsCountedForTheCampaign() {
        val home = openForCampaign().supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        CameraKVData.isTakeSure = false

        home.onImageProcessed(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), null, 0)
        waitFor { server.lastCall("/api/photo/take") != null }

        assertEquals("1", server.lastCall("/api/photo/take")!!.json().get("activity").asString)
    }

    @Test
    fun withNoCampaignRunningBackLeavesAtOnce() {
        val camera = openForCampaign()

        camera.onBackPressed()

        assertNull(retainDialog(camera))
        assertTrue(camera.isFinishing)
    }
}
