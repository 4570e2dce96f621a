package com.daltato.water_camera.watermark.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import app.api.BaseUrlHolder
import app.audio.LifecycleListener
import app.config.AlnoRelSettings
import app.location.VideoInfoHelper
import appserver.AppServer
import com.daltato.camera.widget.CameraView
import com.daltato.camera.widget.PreviewRenderer
import com.daltato.water_camera.R
import com.daltato.water_camera.api.LaunchAlnoRelConfig
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.ui.fragment.CameraFragment
import com.daltato.water_camera.watermark.ui.fragment.TakePhotoCameraFragment
import com.daltato.water_camera.watermark.ui.fragment.TakeVideoCameraFragment
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWatermarkBean
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import testsupport.ShadowMMKV

/**
 * From the camera's hand-over on: the camera opened for another module saves the shot
 * (or the finished video) with its watermark, shows it for confirmation, and the module gets the
 * file's path back (WT_WATERMARK_REQUEST_INFO).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen (1080 x 1920 px), for which the photo camera lays out its bottom bar.
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TakeForResultTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        // Each activity gets a context of its own display, as on a device (else Robolectric hands it the
        // application's), so the photo camera can read the screen height it lays out for.
        System.setProperty("robolectric.createActivityContexts", "true")
        val app = RuntimeEnvironment.getApplication()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        CameraKVData.isFirstClickCameraDialog = false
        // As the provider sets it for a module that asks for a photo (AlnoRelServiceImpl).
        AlnoRelSettings.config = LaunchAlnoRelConfig(1002, false, false, false, false, 0)
        val resolver = shadowOf(app.contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        resolver.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")) {
            val values = resolver.insertStatements.last().contentValues
            val dir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile,
                values.getAsString(MediaStore.Images.Media.RELATIVE_PATH)
            ).apply { mkdirs() }
            FileOutputStream(File(dir, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)))
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.createActivityContexts")
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun renderer(camera: CameraFragment): PreviewRenderer =
        ReflectionHelpers.getField(camera.requireView().findViewById<CameraView>(R.id.cameraView)!!, "cameraDelegate")

    @Test
    fun photoForAnotherModuleComesBackWithItsPath() {
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        val camera = activity.supportFragmentManager.fragments.filterIsInstance<TakePhotoCameraFragment>().single()
        idleUntil { camera.cameraFragment.watermarkBean != null }

        val frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        camera.onImageProcessed(frame, Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888), 0)
        var preview: Intent? = null
        idleUntil { shadowOf(activity).peekNextStartedActivity()?.let { preview = it } != null }

        assertEquals(WtTakePhotoSinglePreViewActivity::class.java.name, preview!!.component?.className)
        val path = preview!!.getStringExtra("WT_WATERMARK_REQUEST_INFO")!!
        val saved = Gson().fromJson(
            URLDecoder.decode(ExifInterface(path).getAttribute(ExifInterface.TAG_USER_COMMENT), "utf-8"),
            NewWatermarkBean::class.java
        )
        assertEquals(camera.cameraFragment.watermarkBean!!.wm_id, saved.wm_id)

        // The user takes the photo on the confirmation screen; its answer goes back to the module.
        val confirm = Robolectric.buildActivity(WtTakePhotoSinglePreViewActivity::class.java, preview).setup().get()
        confirm.findViewById<View>(R.id.f)!!.performClick()
        shadowOf(activity).receiveResult(
            shadowOf(activity).nextStartedActivityForResult.intent, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent
        )
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(path, shadowOf(activity).resultIntent.getStringExtra("WT_WATERMARK_REQUEST_INFO"))
    }

    @Test
    fun theShotIsCountedWithTheMarksPlaceAsItIsAtTheShutter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        val camera = activity.supportFragmentManager.fragments.filterIsInstance<TakePhotoCameraFragment>().single()
        idleUntil { camera.cameraFragment.watermarkBean != null }
        ReflectionHelpers.setField(camera, "position", NewMarkLocation("Site", "Gate 2", 120.5, 30.25))

        camera.requireView().findViewById<View>(R.id.d)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = Gson().fromJson(camera.watermarkViewModel.takePicturesRequest.value!!.wmc_info, NewWatermarkBean::class.java)
        assertEquals("Gate 2", sent.position?.address)
        assertEquals(30.25, sent.position?.latitude)
    }

    @Test
    fun videoForAnotherModuleIsShownOnceTheRecorderHasFinishedIt() {
        AlnoRelSettings.config = LaunchAlnoRelConfig(1003, true, false, false, false, 0)
        val activity = Robolectric.buildActivity(TakeVideoActivity::class.java).setup().get()
        val camera = activity.supportFragmentManager.fragments.filterIsInstance<TakeVideoCameraFragment>().single()
        idleUntil { camera.cameraFragment.watermarkBean != null }
        val record = camera.requireView().findViewById<View>(R.id.vProgress)!!

        record.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val renderer = renderer(camera.cameraFragment)
        val path = ReflectionHelpers.getField<Pair<String, Int>>(renderer, "pendingRecording").first
        val recorder = ReflectionHelpers.getField<LifecycleListener>(renderer, "recordCallback")
        recorder.onStart()
        record.performClick()
        File(path).writeBytes(ByteArray(256) { it.toByte() })
        recorder.onStop()
        shadowOf(Looper.getMainLooper()).idle()

        val preview = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WtWatermarkPreviewOnlyVideoActivity::class.java.name, preview.component?.className)
        assertEquals(path, preview.getStringExtra(WtWatermarkPreviewOnlyVideoActivity.PATH))
        val mark = camera.cameraFragment.watermarkBean!!.wm_id
        assertEquals(mark, preview.getIntExtra(WtWatermarkPreviewOnlyVideoActivity.MARK_ID, -1))
        val json = VideoInfoHelper.getVideoWatermarkJson("water_mark", path)
        assertEquals(mark, Gson().fromJson(json, NewWatermarkBean::class.java).wm_id)

        // "Use" on the preview answers the camera, which hands the answer to the module.
        val answer = Intent().putExtra("WT_WATERMARK_REQUEST_INFO", path).putExtra("WT_WATERMARK_REQUEST_MARK_ID", mark)
        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, answer)
        assertTrue(activity.isFinishing)
        assertEquals(path, shadowOf(activity).resultIntent.getStringExtra("WT_WATERMARK_REQUEST_INFO"))
    }
}
