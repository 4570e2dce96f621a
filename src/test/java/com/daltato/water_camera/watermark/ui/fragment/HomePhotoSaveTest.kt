package com.daltato.water_camera.watermark.ui.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import app.api.BaseUrlHolder
import app.config.AlnoRelSettings
import app.location.WatermarkImageSaver
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.water_camera.api.LaunchAlnoRelConfig
import com.daltato.model.account.WaterMemberEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.entity.NewWatermarkBean
import com.google.gson.Gson
import java.io.File
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.net.URLDecoder
import java.time.Duration
import java.util.Random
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ShadowMMKV

/**
 * The home camera saves each shot through SaveImageCoroutine: the photo with its watermark, and
 * beside it a copy without the watermark only while the "save un-watermarked copy" setting is on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class HomePhotoSaveTest {

    private lateinit var server: AppServer
    private var homeScreen: ActivityController<WtCameraActivity>? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraKVData.isTakeSure = false
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = "42", memberId = "42", wmcToken = "wmc-1")
        // The device's media store writes each new gallery entry to the file its values name.
        val resolver = shadowOf(app.contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        for (id in 1..3) {
            resolver.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")) {
                val values = resolver.insertStatements.last().contentValues
                val dir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile,
                    values.getAsString(MediaStore.Images.Media.RELATIVE_PATH)
                ).apply { mkdirs() }
                FileOutputStream(File(dir, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME)))
            }
        }
    }

    @After
    fun tearDown() {
        homeScreen?.pause()?.stop()?.destroy()
        server.stop()
        WaterMemberState.cachedMember = null
        WaterMemberState.isSaveNoMark = false
        AlnoRelSettings.config = LaunchAlnoRelConfig(1)
        ShadowMMKV.reset()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The gallery entries so far, by file name, oldest first. */
    private fun galleryNames() = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
        .map { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) }

    private fun markOf(name: String): NewWatermarkBean = Gson().fromJson(
        URLDecoder.decode(ExifInterface(File(WatermarkImageSaver.watermarkFolder(), name)).getAttribute(ExifInterface.TAG_USER_COMMENT), "utf-8"),
        NewWatermarkBean::class.java
    )

    /** The camera hands over a grey frame with a white watermark; the save ends with the shot counted on the server. */
    private fun shoot(home: HomeCameraFragment, shots: Int) {
        val frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val overlay = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        home.onImageProcessed(frame, overlay, 0)
        idleUntil { server.calls().count { it.path == "/api/photo/take" } == shots }
    }

    @Test
    fun theUnWatermarkedCopyIsSavedOnlyWhileTheSettingIsOn() {
        homeScreen = Robolectric.buildActivity(WtCameraActivity::class.java).setup()
        val home = homeScreen!!.get().supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        idleUntil { home.getCameraFragment().watermarkBean != null }

        // Off: the watermarked photo alone.
        WaterMemberState.isSaveNoMark = false
        shoot(home, 1)
        assertEquals(1, galleryNames().size)

        // On: the watermarked photo, then the copy without it, both in the gallery and the local list.
        WaterMemberState.isSaveNoMark = true
        shoot(home, 2)
        val names = galleryNames()
        assertEquals(3, names.size)
        assertEquals(101, markOf(names[1]).wm_id)
        assertEquals(0, markOf(names[2]).wm_id)
        assertEquals(names, home.viewModel.imageList.value!!.map { File(it.path).name })
        val copy = BitmapFactory.decodeFile(File(WatermarkImageSaver.watermarkFolder(), names[2]).path)
        val pixels = IntArray(copy.width * copy.height).also { copy.getPixels(it, 0, copy.width, 0, 0, copy.width, copy.height) }
        assertTrue(pixels.all { Math.abs(Color.red(it) - Color.red(Color.GRAY)) < 8 })
    }

    @Test
    fun aPhotoIsSavedWithinTheSizeLimitTheLaunchSet() {
        // A module launched the camera with a 120 KB limit; the shot is a detailed 800x600 frame.
        AlnoRelSettings.config = LaunchAlnoRelConfig(1, compressSize = 120)
        val random = Random(7)
        val frame = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        for (x in 0 until 800) for (y in 0 until 600) {
            val v = 96 + random.nextInt(64)
            frame.setPixel(x, y, Color.rgb(v, v + random.nextInt(16), v))
        }
        val full = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 100, it) }.size()
        assertTrue(full > 120 * 1024)

        val path = WatermarkImageSaver.getCameraFilePath("IMG_limit.jpg")
        WatermarkImageSaver.saveWatermarkedBitmap(frame, null, path, RuntimeEnvironment.getApplication(), null, 0)

        // The saved photo (its EXIF included) stays near the limit, far below the full-quality size.
        val saved = File(WatermarkImageSaver.watermarkFolder(), "IMG_limit.jpg")
        assertTrue("saved ${saved.length()} bytes", saved.length() < 124 * 1024)
        assertEquals(800, BitmapFactory.decodeFile(saved.path).width)
    }
}
