package com.daltato.water_camera.watermark.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import app.api.BaseUrlHolder
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.model.account.WaterMemberEntity
import com.daltato.water_camera.R
import com.daltato.water_camera.business.team.dialog.SelectSyncTeamDialog
import com.daltato.water_camera.business.team.entity.Team
import com.daltato.water_camera.upload.SyncPhotoService
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.water_camera.watermark.vm.LocalAlbumTest
import com.google.gson.Gson
import com.daltato.wm.entity.NewWatermarkBean
import feature.FeatureSwitchHelper
import java.io.File
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import upload.UploadManager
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
import testsupport.ShadowMMKV

/**
 * A photo just taken is reviewed and sent to the teams chosen for it; it goes up with the
 * watermark it carries in EXIF and lands in the team's album.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WtWatermarkPreviewActivityTest {

    private lateinit var server: AppServer
    private lateinit var photo: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = "42", memberId = "42", wmcToken = "wmc-1")
        FeatureSwitchHelper.setTeamList(
            listOf(Team(albumType = 1, albumId = "7", name = "team 7", isSync = true, busId = "9", teamId = "7"))
        )
        CameraKVData.isFirstClickCameraDialog = false
        photo = File(app.filesDir, "IMG_1.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        ExifInterface(photo).apply {
            val mark = NewWatermarkBean(101, "1", "工程记录", 30, 50, 101, null)
            setAttribute(ExifInterface.TAG_USER_COMMENT, URLEncoder.encode(Gson().toJson(mark), "utf-8"))
            saveAttributes()
        }
        LocalAlbumTest.FakeMediaStore.rows.clear()
        LocalAlbumTest.FakeMediaStore.rows += photo.path
        Robolectric.setupContentProvider(LocalAlbumTest.FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val service = Robolectric.buildService(SyncPhotoService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SyncPhotoService::class.java), service.onBind(Intent())
        )
    }

    @After
    fun tearDown() {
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
    fun reviewedPhotoIsSyncedToTheChosenTeams() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WtWatermarkPreviewActivity::class.java)
            .putExtra("index", 0).putExtra("isOnlyImage", true)
        val activity = Robolectric.buildActivity(WtWatermarkPreviewActivity::class.java, intent).setup().get()
        idleUntil { activity.images != null }
        assertEquals(listOf(photo.path), activity.images!!.map { it.path })

        activity.findViewById<View>(R.id.llUpload)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val teams = activity.supportFragmentManager.fragments.filterIsInstance<SelectSyncTeamDialog>().single()
        teams.dialog!!.findViewById<View>(R.id.tvSure)!!.performClick()
        idleUntil { synced() }

        assertEquals("7", server.store.table("album").values.single().get("albumId").asString)
        assertTrue(server.store.objects.values.any { it.contentEquals(photo.readBytes()) })
    }
}
