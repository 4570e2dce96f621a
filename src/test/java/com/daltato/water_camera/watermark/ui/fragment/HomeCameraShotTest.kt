package com.daltato.water_camera.watermark.ui.fragment

import android.Manifest
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.daltato.water_camera.watermark.ui.dialog.WtPuzzlePatternDialog
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.TextView
import android.content.Intent
import app.api.BaseUrlHolder
import com.daltato.water_camera.business.camera.TakeSureActivity
import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog
import com.daltato.water_camera.watermark.key.CameraKVData
import java.time.Duration
import app.audio.LifecycleListener
import app.location.VideoInfoHelper
import com.daltato.camera.widget.CameraView
import com.daltato.camera.widget.PreviewRenderer
import com.daltato.common.dialog.CommonDialog
import com.daltato.water_camera.R
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.util.ReflectionHelpers
import app.location.WatermarkImageSaver
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.model.account.WaterMemberEntity
import com.daltato.water_camera.business.team.entity.Team
import com.daltato.water_camera.upload.SyncPhotoService
import com.daltato.wm.entity.NewWatermarkBean
import com.google.gson.Gson
import feature.FeatureSwitchHelper
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder
import org.junit.After
import upload.UploadManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import testsupport.ShadowMMKV

/**
 * Job 5 from the shutter on: the home camera (WtCameraActivity hosting HomeCameraFragment) gets the
 * frame the camera hands over, draws the chosen template on it, saves the JPEG to the gallery with
 * the watermark JSON in EXIF and queues it on the sync service, which puts it in the team album.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class HomeCameraShotTest {

    private lateinit var server: AppServer
    private var homeScreen: ActivityController<WtCameraActivity>? = null

    /** The home screen; closed after the test, so nothing of it listens on in the next one. */
    private fun openHome(): WtCameraActivity =
        Robolectric.buildActivity(WtCameraActivity::class.java).also { homeScreen = it }.setup().get()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraKVData.isTakeSure = false
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = "42", memberId = "42", wmcToken = "wmc-1")
        FeatureSwitchHelper.setTeamList(
            listOf(Team(albumType = 1, albumId = "7", name = "team 7", isSync = true, busId = "9", teamId = "7"))
        )
        // The sync service the fragment binds to.
        val service = Robolectric.buildService(SyncPhotoService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SyncPhotoService::class.java), service.onBind(android.content.Intent())
        )
        // The device's media store writes each new gallery entry to the file its values name.
        val resolver = shadowOf(app.contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        resolver.registerOutputStreamSupplier(android.net.Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")) {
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
        homeScreen?.pause()?.stop()?.destroy()
        server.stop()
        // The member and the teams are process-wide: the next test starts signed out, without teams.
        WaterMemberState.cachedMember = null
        FeatureSwitchHelper.setTeamList(null)
        ShadowMMKV.reset()
    }

    /** The team album has the file and the sync queue is done with it (the queue outlives a test). */
    private fun synced() = server.store.table("album").isNotEmpty() &&
        UploadManager.getInstance(RuntimeEnvironment.getApplication()).uploadTaskMap.isEmpty()

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun shotIsSavedWithItsWatermarkAndSyncedToTheTeam() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openHome()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        idleUntil { home.getCameraFragment().watermarkBean != null }
        val mark = home.getCameraFragment().watermarkBean
        // The template's overlay is on the preview, ready to be drawn into the shot.
        assertNotNull(home.getCameraFragment().watermarkLayout)

        val frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val overlay = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        home.onImageProcessed(frame, overlay, 0)
        idleUntil { synced() }

        val dir = File(Environment.getExternalStorageDirectory(), "DCIM")
        // One gallery entry: the watermarked photo.
        val name = shadowOf(app.contentResolver).insertStatements.single().contentValues
            .getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        val photo = File(WatermarkImageSaver.watermarkFolder(), name)
        val saved = Gson().fromJson(
            URLDecoder.decode(ExifInterface(photo).getAttribute(ExifInterface.TAG_USER_COMMENT), "utf-8"),
            NewWatermarkBean::class.java
        )
        assertEquals(101, mark?.wm_id)
        assertEquals(101, saved.wm_id)
        assertEquals("工程记录", saved.name)
        val row = server.store.table("album").values.single()
        assertEquals("7", row.get("albumId").asString)
        assertTrue(server.store.objects.values.any { it.contentEquals(photo.readBytes()) })
        // The shot was counted with its template, outside the points campaign.
        idleUntil { server.lastCall("/api/photo/take") != null }
        val take = server.lastCall("/api/photo/take")!!.json()
        assertEquals("101", take.get("wmc_type").asString)
        assertEquals("0", take.get("activity").asString)
    }

    /**
     * Records on the home camera's video tab: the shutter starts and stops it, then the recorder
     * (the camera library) writes a [seconds]-long file and reports the stop. Answers the file.
     */
    private fun recordVideo(home: HomeCameraFragment, seconds: Int): String {
        idleUntil { home.getCameraFragment().watermarkBean != null }
        home.binding.tabVideo.performClick()
        home.binding.shutterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.getCameraFragment().isRecording())
        // The camera library got the output file and the listener to tell when it is finished.
        val cameraView = home.getCameraFragment().requireView().findViewById<CameraView>(R.id.cameraView)!!
        val renderer = ReflectionHelpers.getField<PreviewRenderer>(cameraView, "cameraDelegate")
        val path = ReflectionHelpers.getField<Pair<String, Int>>(renderer, "pendingRecording").first
        val recorder = ReflectionHelpers.getField<LifecycleListener>(renderer, "recordCallback")
        home.binding.shutterButton.performClick()
        File(path).writeBytes(ByteArray(256) { it.toByte() })
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${seconds * 1000}")
        recorder.onStop()
        return path
    }

    private fun syncDialog(activity: WtCameraActivity): View {
        idleUntil { activity.supportFragmentManager.fragments.any { it is CommonDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        val window = dialog.dialog!!.window!!.decorView
        assertEquals("立即同步", window.findViewById<TextView>(com.daltato.common.R.id.tvPositive)!!.text.toString())
        return window.findViewById(com.daltato.common.R.id.flPositive)!!
    }

    @Test
    fun longVideoIsSyncedByHandOnceTheRecorderHasFinishedIt() {
        val activity = openHome()
        val path = recordVideo(activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single(), 75)

        // Over 60 s: nothing is uploaded until the user asks for it.
        val sync = syncDialog(activity)
        assertTrue(server.store.table("album").isEmpty())
        sync.performClick()
        idleUntil { synced() }

        val row = server.store.table("album").values.single()
        assertEquals(1, row.get("resourceType").asInt)
        val json = VideoInfoHelper.getVideoWatermarkJson("water_mark", path)
        assertEquals(101, Gson().fromJson(json, NewWatermarkBean::class.java).wm_id)
    }

    @Test
    fun shortVideoIsSyncedAtOnce() {
        val activity = openHome()
        recordVideo(activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single(), 30)
        idleUntil { synced() }

        assertTrue(activity.supportFragmentManager.fragments.none { it is CommonDialog })
        assertEquals(1, server.store.table("album").values.single().get("resourceType").asInt)
    }

    @Test
    fun syncByHandWhenSignedOutAsksForTheSignInFirst() {
        val activity = openHome()
        recordVideo(activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single(), 75)
        val sync = syncDialog(activity)
        // The member's session ended while the dialog was up.
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = "42", memberId = "42", wmcToken = "")

        sync.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Signed out on the spot (the sign-in comes next); nothing was queued.
        assertEquals("", WaterMemberState.userId)
        assertTrue(server.store.table("album").isEmpty())
        assertTrue(server.store.objects.isEmpty())
    }

    @Test
    fun collageShotsAreSavedAsOneImageInTheChosenColumns() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openHome()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        idleUntil { home.getCameraFragment().watermarkBean != null }

        // The collage tab opens the pattern sheet; two columns are chosen.
        home.binding.tabPuzzle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<WtPuzzlePatternDialog>().single()
        sheet.binding.rvStyle.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        repeat(2) {
            val frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            home.onImageProcessed(frame, Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888), 0)
            idleUntil { home.puzzleBitmaps.size == it + 1 }
        }
        home.binding.ivPuzzleDone.performClick()
        idleUntil { synced() }

        // One image: the two shots side by side, each at half size.
        val name = shadowOf(app.contentResolver).insertStatements.single().contentValues
            .getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        val bytes = File(WatermarkImageSaver.watermarkFolder(), name).readBytes()
        val collage = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(400, collage.width)
        assertEquals(150, collage.height)
        assertEquals(1, server.store.table("album").size)
    }
}
