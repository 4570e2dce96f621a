package com.daltato.water_camera.watermark.ui.fragment

import android.Manifest
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.TextView
import android.content.Intent
import com.daltato.water_camera.business.camera.TakeSureActivity
import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog
import com.daltato.water_camera.business.team.TeamScreenTestBase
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
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.water_camera.upload.SyncPhotoService
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.event.WaterMarkEditFinishEvent
import eventbus.EventBus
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
 * Set up as HomeCameraShotTest: with "confirm after the shot" on, the home camera saves nothing
 * until the photo is confirmed on TakeSureActivity with the teams to sync to (the member's teams on
 * the server); then it is saved with its watermark and synced.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class TakeSureConfirmTest : TeamScreenTestBase() {

    private lateinit var teamId: String
    private var homeScreen: ActivityController<WtCameraActivity>? = null

    /** The home screen, once it has loaded the member's teams; closed after the test. */
    private fun openHome(): WtCameraActivity =
        Robolectric.buildActivity(WtCameraActivity::class.java).also { homeScreen = it }.setup().get()
            .also { idleUntil { FeatureSwitchHelper.hasSyncTeam() } }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        teamId = createTeam("十六号工地")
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
        // The teams are process-wide: the next test starts without teams.
        FeatureSwitchHelper.setTeamList(null)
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

    /** A shot on the home camera with "confirm after the shot" on: the confirm screen it opens. */
    private fun confirmScreenForAShot(): TakeSureActivity {
        CameraKVData.isTakeSure = true
        val activity = openHome()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()
        idleUntil { home.getCameraFragment().watermarkBean != null }
        val frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        home.onImageProcessed(frame, Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888), 0)
        var sure: Intent? = null
        idleUntil { shadowOf(activity).peekNextStartedActivity()?.let { sure = it } != null }
        assertEquals(TakeSureActivity::class.java.name, sure!!.component?.className)
        return Robolectric.buildActivity(TakeSureActivity::class.java, sure).setup().get()
    }

    @Test
    fun shotIsSavedOnlyOnceConfirmedWithTheTeamsToSyncTo() {
        val app = RuntimeEnvironment.getApplication()
        val confirm = confirmScreenForAShot()
        // Nothing reaches the gallery before the user confirms.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())

        confirm.binding.btnSync.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val teams = confirm.supportFragmentManager.fragments.filterIsInstance<SelectSyncTeamDialog>().single()
        teams.dialog!!.findViewById<View>(R.id.tvSure)!!.performClick()
        idleUntil { confirm.isFinishing && synced() }

        assertTrue(confirm.isFinishing)
        val name = shadowOf(app.contentResolver).insertStatements.single().contentValues
            .getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        val photo = File(WatermarkImageSaver.watermarkFolder(), name)
        val saved = Gson().fromJson(
            URLDecoder.decode(ExifInterface(photo).getAttribute(ExifInterface.TAG_USER_COMMENT), "utf-8"),
            NewWatermarkBean::class.java
        )
        assertEquals(101, saved.wm_id)
        assertEquals(teamId, server.store.table("album").values.single { it.get("albumType").asInt == 1 }.get("busId").asString)
    }

    @Test
    fun anAddressEditedOnTheConfirmScreenIsTheOneSavedWithThePhoto() {
        val app = RuntimeEnvironment.getApplication()
        val confirm = confirmScreenForAShot()
        // The editor opened from the confirm screen answers with the template and the address picked there.
        val shown = confirm.intent.getParcelableExtra<NewWatermarkBean>(TakeSureActivity.MARK_BEAN)!!
        val picked = NewMarkLocation(location = "江汉区", address = "三号楼工地", longitude = 114.3, latitude = 30.5, poiId = "p1")
        EventBus.of(null).get(WaterMarkEditFinishEvent::class.java).post(
            WaterMarkEditFinishEvent(shown.copy().apply { location = picked }, isChangLocation = true, canChangeHomeAddress = false)
        )
        shadowOf(Looper.getMainLooper()).idle()

        confirm.binding.btnSync.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val teams = confirm.supportFragmentManager.fragments.filterIsInstance<SelectSyncTeamDialog>().single()
        teams.dialog!!.findViewById<View>(R.id.tvSure)!!.performClick()
        idleUntil { confirm.isFinishing && synced() }

        val name = shadowOf(app.contentResolver).insertStatements.single().contentValues
            .getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        val photo = File(WatermarkImageSaver.watermarkFolder(), name)
        val saved = Gson().fromJson(
            URLDecoder.decode(ExifInterface(photo).getAttribute(ExifInterface.TAG_USER_COMMENT), "utf-8"),
            NewWatermarkBean::class.java
        )
        assertEquals("三号楼工地", saved.location?.address)
    }

    @Test
    fun retakeDropsTheShot() {
        val confirm = confirmScreenForAShot()

        confirm.binding.btnRetake.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = confirm.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        val window = dialog.dialog!!.window!!.decorView
        assertEquals("确定重拍吗？", window.findViewById<TextView>(com.daltato.common.R.id.tvTitle)!!.text.toString())
        window.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        idleUntil { confirm.isFinishing }

        assertTrue(confirm.isFinishing)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.isEmpty())
        assertTrue(server.store.table("album").isEmpty())
    }
}
