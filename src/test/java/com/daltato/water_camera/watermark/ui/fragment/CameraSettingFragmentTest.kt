package com.daltato.water_camera.watermark.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.prefs.AppContextHolder
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.key.CameraKVData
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

/** The camera settings switches change the values the camera reads when it takes the next photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class CameraSettingFragmentTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun switchesChangeWhatTheCameraReads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CameraSettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val takeSure = CameraKVData.isTakeSure
        val shutterSound = CameraKVData.isOpenShutterSound

        fragment.requireView().findViewById<View>(R.id.ivTakeSureSwitch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.requireView().findViewById<View>(R.id.ivShutterSoundSwitch)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(!takeSure, CameraKVData.isTakeSure)
        assertEquals(!shutterSound, CameraKVData.isOpenShutterSound)
    }
}
