package com.daltato.water_camera.upload

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.api.BaseUrlHolder
import app.api.DefaultNetClient
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.api3.AlnoRelApi
import app.prefs.AppContextHolder
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.model.account.WaterMemberEntity
import com.daltato.water_camera.business.team.entity.Team
import com.daltato.wm.entity.NewWatermarkBean
import com.tencent.mmkv.MMKV
import feature.FeatureSwitchHelper
import java.io.File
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
import testsupport.ShadowMMKV
import upload.UploadState

/** Job 27: a photo queued on the sync service is uploaded to the server and put into the team's album. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class SyncPhotoServiceTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMMKV.reset()
        AppContextHolder.init(app)
        MMKV.initialize(app)
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-1", wmcToken = "wmc-1", uid = "42", userRole = "1")
            })
        }
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = "42", memberId = "42", wmcToken = "wmc-1")
        FeatureSwitchHelper.setTeamList(
            listOf(Team(albumType = 1, albumId = "7", name = "team 7", isSync = true, busId = "9", teamId = "7"))
        )
    }

    @After
    fun tearDown() {
        server.stop()
        ShadowMMKV.reset()
    }

    private fun bindService(): SyncPhotoService.SyncBinder {
        val controller = Robolectric.buildService(SyncPhotoService::class.java)
        val service = controller.get()
        // The Hilt component is not part of the test: the field it injects is set here.
        service.injected = true
        service.service = DefaultNetClient.createService(AlnoRelApi::class.java)
        controller.create()
        return service.onBind(Intent()) as SyncPhotoService.SyncBinder
    }

    private fun waitForSync(binder: SyncPhotoService.SyncBinder) {
        val deadline = System.currentTimeMillis() + 10_000
        while (binder.getUploadStatusLiveData().value != UploadState.SUCCESS && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun queuedPhotoIsUploadedAndSyncedToTheTeamAlbum() {
        val binder = bindService()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "IMG_1.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        binder.addUploadTask(photo.path, NewWatermarkBean(5, null, "工程记录", 50, 50, null, null))
        waitForSync(binder)

        assertEquals(UploadState.SUCCESS, binder.getUploadStatusLiveData().value)
        assertTrue(binder.getUploadTask().isEmpty())
        val rows = server.store.table("album").values
        assertEquals(1, rows.size)
        assertEquals("7", rows.single().get("albumId").asString)
        assertEquals(0, rows.single().get("resourceType").asInt)
        assertTrue(server.store.objects.values.any { it.contentEquals(photo.readBytes()) })
    }

    @Test
    fun videoSyncedByHandGoesToTheAlbumAsAVideo() {
        val binder = bindService()
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "VID_1.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }

        binder.addVideoUploadTask(video.path, NewWatermarkBean(5, null, "工程记录", 50, 50, null, null))
        waitForSync(binder)

        assertEquals(UploadState.SUCCESS, binder.getUploadStatusLiveData().value)
        val row = server.store.table("album").values.single()
        assertEquals(1, row.get("resourceType").asInt)
        assertTrue(server.store.objects.values.any { it.contentEquals(video.readBytes()) })
    }
}
