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
import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterItem
import com.daltato.water_camera.business.team.TeamScreenTestBase
import com.daltato.water_camera.watermark.ui.activity.WtWatermarkAlbumActivity
import com.daltato.water_camera.watermark.ui.dialog.WaterFilterDialog
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog
import com.daltato.water_camera.watermark.vm.LocalAlbumTest
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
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
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.model.account.WaterMemberEntity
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
 * The home camera from the shutter on: WtCameraActivity hosting HomeCameraFragment gets the frame
 * the camera hands over, draws the chosen template on it, saves the JPEG to the gallery with the
 * watermark JSON in EXIF and queues it on the sync service, which puts it in the album of the team
 * the member has on the server. Its entries: camera permission, album, filter, collage wishes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class HomeCameraShotTest : TeamScreenTestBase() {

    private var homeScreen: ActivityController<WtCameraActivity>? = null
    private lateinit var teamId: String

    /** The home screen, once it has loaded the member's teams; closed after the test. */
    private fun openHome(): WtCameraActivity =
        Robolectric.buildActivity(WtCameraActivity::class.java).also { homeScreen = it }.setup().get()
            .also { idleUntil { FeatureSwitchHelper.hasSyncTeam() } }

    /** The row the team's album got. */
    private fun teamPhoto() = server.store.table("album").values.single { it.get("albumType").asInt == 1 }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraKVData.isTakeSure = false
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
        assertEquals(teamId, teamPhoto().get("busId").asString)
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

        assertEquals(1, teamPhoto().get("resourceType").asInt)
        val json = VideoInfoHelper.getVideoWatermarkJson("water_mark", path)
        assertEquals(101, Gson().fromJson(json, NewWatermarkBean::class.java).wm_id)
    }

    @Test
    fun shortVideoIsSyncedAtOnce() {
        val activity = openHome()
        recordVideo(activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single(), 30)
        idleUntil { synced() }

        assertTrue(activity.supportFragmentManager.fragments.none { it is CommonDialog })
        assertEquals(1, teamPhoto().get("resourceType").asInt)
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
        assertEquals(teamId, teamPhoto().get("busId").asString)
    }

    private fun homeOf(activity: WtCameraActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeCameraFragment>().single()

    @Test
    fun shutterAsksForTheCameraAndShootsOnceAllowed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = openHome()
        val home = homeOf(activity)
        home.binding.shutterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertTrue(home.binding.shutterButton.canClick)

        // "Allow": the shot is taken at once (the shutter then waits for the camera's frame).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.binding.shutterButton.canClick)
    }

    @Test
    fun albumThumbnailOpensThePhotosOnThePhone() {
        val photo = File(WatermarkImageSaver.watermarkFolder(), "IMG_1.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        LocalAlbumTest.FakeMediaStore.rows.apply { clear(); add(photo.path) }
        Robolectric.setupContentProvider(LocalAlbumTest.FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val activity = openHome()
        homeOf(activity).binding.ivAlbum.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WtWatermarkAlbumActivity::class.java.name, opened.component?.className)
        val list = Robolectric.buildActivity(WtWatermarkAlbumActivity::class.java, opened).setup().get().binding.llAlbumList
        idleUntil { list.adapter!!.itemCount == 2 }
        // Its day's header, then the photo.
        assertNotNull(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivMarkImage))
    }

    @Test
    fun filterPickedOnTheSheetGoesToTheCamera() {
        val activity = openHome()
        activity.findViewById<View>(R.id.tvFilter)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<WaterFilterDialog>().single()
        sheet.dialog!!.findViewById<RecyclerView>(R.id.rvFilter)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals("SUNNY", CameraKVData.lastSelectFilter)
        val cameraView = homeOf(activity).getCameraFragment().requireView().findViewById<CameraView>(R.id.cameraView)!!
        val renderer = ReflectionHelpers.getField<PreviewRenderer>(cameraView, "cameraDelegate")
        assertEquals(true to sheet.filterList[1], ReflectionHelpers.getField<Pair<Boolean, FilterItem?>>(renderer, "pendingFilter"))
    }

    @Test
    fun collageWishPickedFromTheServersListIsSubmitted() {
        val home = homeOf(openHome())
        home.binding.tabPuzzle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "More features" on the collage sheet.
        home.childFragmentManager.fragments.filterIsInstance<WtPuzzlePatternDialog>().single().binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val wishes = home.childFragmentManager.fragments.filterIsInstance<WtPuzzleMoreFunctionDialog>().single().dialog!!
        val list = wishes.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { list.adapter!!.itemCount == 4 && list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("拼图数量", row.findViewById<TextView>(R.id.tvName)!!.text.toString())

        row.performClick()
        wishes.findViewById<View>(R.id.tvSubmit)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        assertEquals("2", server.store.table("feedbackRecords").values.single().get("classificationId").asString)
    }
}
