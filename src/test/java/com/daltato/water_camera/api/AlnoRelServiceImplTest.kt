package com.daltato.water_camera.api

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import app.config.AlnoRelSettings
import app.prefs.AppContextHolder
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.activity.TakePhotoActivity
import com.daltato.water_camera.watermark.ui.activity.TakeVideoActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** Another module asks the provider for a video; the video camera opens for a result and keeps the module's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class AlnoRelServiceImplTest {

    private fun hostActivity(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        ShadowMMKV.reset()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        BaseUrlHolder.instance.setBaseUrl("http://127.0.0.1:1/")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraKVData.isFirstClickCameraDialog = false
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun photoRequestOpensTheWatermarkCameraForResult() {
        val activity = hostActivity()

        AlnoRelServiceImpl().takePhotoForResult(activity, 5, 1002, null, isNoUse = true)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TakePhotoActivity::class.java.name, started.intent.component?.className)
        assertEquals(5, started.requestCode)
        assertEquals(1002, AlnoRelSettings.config.entryId)
        assertEquals(true, AlnoRelSettings.config.isOnlyTakeNoUse)
    }

    @Test
    fun videoRequestOpensTheVideoCameraForResult() {
        val activity = hostActivity()

        AlnoRelServiceImpl().takePhotoForResult(activity, 7, 1003, null, alwaysSelectFirst = true, isVideo = true, isNoUse = true)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TakeVideoActivity::class.java.name, started.intent.component?.className)
        assertEquals(7, started.requestCode)
        val config = AlnoRelSettings.config
        assertEquals(1003, config.entryId)
        assertEquals(true, config.isAlwaysSelectFirst)
        // a video never takes the "no use" flag
        assertEquals(false, config.isOnlyTakeNoUse)
    }
}
