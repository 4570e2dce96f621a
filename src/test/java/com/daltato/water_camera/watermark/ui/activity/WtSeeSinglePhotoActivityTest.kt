package com.daltato.water_camera.watermark.ui.activity

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.TextView
import com.daltato.data.protocol.Resource
import com.daltato.mediapreview.MediaDisplayFragment
import com.daltato.water_camera.business.team.entity.Team
import com.daltato.water_camera.watermark.entity.WatermarkImage
import feature.FeatureSwitchHelper
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** The photo viewer shows the album the intent names, at the file it names, also when it is opened again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WtSeeSinglePhotoActivityTest {

    /** The phone's media store: the images table holds the photos, the files table photos and videos. */
    class MediaStoreOfThree : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection!!)
            rows.filter { uri != MediaStore.Images.Media.EXTERNAL_CONTENT_URI || it.endsWith(".jpg") }.forEach { path ->
                cursor.addRow(projection.map { column ->
                    when (column) {
                        MediaStore.MediaColumns.DATA -> path
                        MediaStore.MediaColumns.DATE_ADDED -> 1_700_000_000L
                        else -> null
                    }
                })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val rows = mutableListOf<String>()
        }
    }

    @After
    fun tearDown() {
        ShadowMMKV.reset()
        FeatureSwitchHelper.setTeamList(null)
    }

    private fun indicatorOf(activity: WtSeeSinglePhotoActivity): String? {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MediaDisplayFragment>().singleOrNull()
        return (fragment?.view as? ViewGroup)?.let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<TextView>().singleOrNull()?.text?.toString()
        }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun reopenedWithAllMediaShowsTheNewFileInTheWholeAlbum() {
        val app = RuntimeEnvironment.getApplication()
        val (video, newer, older) = listOf("VID_3.mp4", "IMG_2.jpg", "IMG_1.jpg").map {
            File(app.filesDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        }
        MediaStoreOfThree.rows.clear()
        MediaStoreOfThree.rows += listOf(video.path, newer.path, older.path)
        Robolectric.setupContentProvider(MediaStoreOfThree::class.java, MediaStore.AUTHORITY)
        val first = Intent(app, WtSeeSinglePhotoActivity::class.java)
            .putExtra("index", 1).putExtra("path", older.path).putExtra("isOnlyImage", true)
        val controller = Robolectric.buildActivity(WtSeeSinglePhotoActivity::class.java, first).setup()
        idleUntil { indicatorOf(controller.get()) == "2/2" }
        assertEquals("2/2", indicatorOf(controller.get()))

        controller.newIntent(Intent(app, WtSeeSinglePhotoActivity::class.java)
            .putExtra("index", 0).putExtra("path", video.path).putExtra("isOnlyImage", false))
        idleUntil { indicatorOf(controller.get()) != "2/2" }

        assertEquals("1/3", indicatorOf(controller.get()))
    }

    @Test
    fun emptyAlbumShowsAnEmptyViewer() {
        val app = RuntimeEnvironment.getApplication()
        MediaStoreOfThree.rows.clear()
        Robolectric.setupContentProvider(MediaStoreOfThree::class.java, MediaStore.AUTHORITY)
        val controller = Robolectric.buildActivity(WtSeeSinglePhotoActivity::class.java,
            Intent(app, WtSeeSinglePhotoActivity::class.java).putExtra("index", 2)).setup()
        idleUntil { indicatorOf(controller.get()) != null }

        assertEquals("1/0", indicatorOf(controller.get()))
    }

    @Test
    fun syncingAMissingPhotoDoesNotCrash() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(WtSeeSinglePhotoActivity::class.java,
            Intent(app, WtSeeSinglePhotoActivity::class.java)).setup().get()
        FeatureSwitchHelper.setTeamList(listOf(Team(0, "a1", "album", true, "b1", "t1")))
        activity.onImagesChanged(arrayListOf(WatermarkImage(0, File(app.filesDir, "gone.jpg").path)))

        activity.syncCurrentImage()
    }

    @Test
    fun failedSyncStateRequestLeavesTheCloudAlbumUnsynced() {
        val activity = Robolectric.buildActivity(WtSeeSinglePhotoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WtSeeSinglePhotoActivity::class.java)).setup().get()
        FeatureSwitchHelper.setTeamList(listOf(Team(0, "a1", "album", false, "b1", "t1")))

        activity.onCloudAlbumLoaded(Resource.Error("500", "server error"))

        assertEquals(false, FeatureSwitchHelper.hasSyncTeam())
    }
}
