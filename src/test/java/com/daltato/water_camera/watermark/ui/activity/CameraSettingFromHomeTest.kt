package com.daltato.water_camera.watermark.ui.activity

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import app.prefs.AppContextHolder
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.water_camera.R
import com.daltato.water_camera.business.camera.TakeSureActivity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** The home screen's drawer opens the camera settings, whose switch changes what the camera reads: confirm-after-shot sends the next photo to the confirm screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CameraSettingFromHomeTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theDrawerOpensCameraSettingsWhoseSwitchTheCameraReads() {
        val home = Robolectric.buildActivity(WtCameraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        home.findViewById<View>(R.id.llCameraSetting)!!.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(WtCameraSettingActivity::class.java.name, opened.component!!.className)
        val settings = Robolectric.buildActivity(WtCameraSettingActivity::class.java, opened).setup().get()
        val takeSure = CameraKVData.isTakeSure

        settings.findViewById<View>(R.id.ivTakeSureSwitch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(!takeSure, CameraKVData.isTakeSure)

        // Confirm-after-shot on: the next photo the home camera takes goes to the confirm screen first.
        if (takeSure) settings.findViewById<View>(R.id.ivTakeSureSwitch)!!.performClick()
        val camera = home.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        camera.onImageProcessed(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), null, 0)
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(home).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(TakeSureActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
