package com.daltato.gcdkxj_lib.ui.activity

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.BaseUrlHolder
import appserver.AppServer
import com.daltato.gcdkxj_lib.R
import com.daltato.water_camera.watermark.entity.PictureResolutionEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.PictureResolutionRatioActivity
import com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment
import com.daltato.water_camera.watermark.vm.CameraUIStateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
 * The home camera's controls: the ratio chosen on the ratio panel is kept (CameraKVData) and
 * decides the resolutions offered; the resolution picked is kept and handed back to the camera; the
 * flash mode picked on the flash panel is kept for the photo function.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CameraControlsTest {

    private lateinit var server: AppServer
    private var homeScreen: ActivityController<WtCameraActivity>? = null

    @Before
    fun setUp() {
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        homeScreen?.pause()?.stop()?.destroy()
        server.stop()
        ShadowMMKV.reset()
    }

    @Test
    fun ratioAndResolutionChoicesAreKept() {
        CameraKVData.cameraRatio = 0
        val activity = Robolectric.buildActivity(WtCameraActivity::class.java).also { homeScreen = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()

        activity.findViewById<View>(R.id.llRatio916)!!.performClick()
        assertEquals(1, CameraKVData.cameraRatio)
        assertEquals(1, home.getCameraFragment().getAspectRatio())

        // The drawer's resolution entry lists the sizes of 9:16; the third is picked.
        activity.findViewById<View>(R.id.llPictureResolution)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PictureResolutionRatioActivity::class.java.name, started.component?.className)
        val list = Robolectric.buildActivity(PictureResolutionRatioActivity::class.java, started).setup().get()
        val recycler = list.findViewById<RecyclerView>(com.daltato.water_camera.R.id.recyclerView)!!
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        list.onBackPressed()
        val picked = shadowOf(list).resultIntent.getParcelableExtra<PictureResolutionEntity>("selectResolution")!!
        assertEquals(picked.resolution, CameraKVData.currentResolution)
        assertEquals(3, picked.resolution)
        assertEquals(2560, picked.height)
        // The camera takes the size (WtCameraActivity's result handler).
        shadowOf(activity).receiveResult(started, shadowOf(list).resultCode, shadowOf(list).resultIntent)
    }

    @Test
    fun flashModeChosenOnThePanelOutlastsTheShot() {
        val activity = Robolectric.buildActivity(WtCameraActivity::class.java).also { homeScreen = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        val ui = ViewModelProvider(activity)[CameraUIStateViewModel::class.java]

        // On the photo function the flash button opens the mode panel; "on" is chosen.
        activity.findViewById<View>(R.id.tvFlashlight)!!.performClick()
        val on = activity.findViewById<View>(R.id.tvFlashOn)!!
        assertEquals(View.VISIBLE, (on.parent as View).visibility)
        on.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ui.getCameraFunc().value)
        assertEquals(View.GONE, (on.parent as View).visibility)

        // A saved shot hands the camera back (the dismiss callback): the flash stays on.
        home.onSaveFinished()
        assertEquals(1, ui.getCameraFunc().value)
    }
}
