package com.daltato.water_camera.watermark.vm

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.prefs.AppContextHolder
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl
import com.daltato.scafold.error.IErrorBinderImpl
import com.daltato.scafold.loading.ILoadBinderImpl
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.entity.WatermarkImage
import com.daltato.water_camera.watermark.ui.dialog.DeleteImageDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The local album lists the photos and videos still on the phone, and a photo deleted there leaves the media store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalAlbumTest {

    /** The phone's media store: a fixed table of files; deletes are recorded. */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection ?: emptyArray())
            rows.forEachIndexed { i, path ->
                cursor.addRow(projection!!.map { column ->
                    when (column) {
                        MediaStore.Files.FileColumns._ID -> (i + 1).toLong()
                        MediaStore.Files.FileColumns.DATA -> path
                        MediaStore.Files.FileColumns.DATE_ADDED -> 1_700_000_000L + i
                        MediaStore.Files.FileColumns.DISPLAY_NAME -> File(path).name
                        else -> null
                    }
                })
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
            deleted += args!!.single()
            return 1
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val rows = mutableListOf<String>()
            val deleted = mutableListOf<String>()
        }
    }

    private lateinit var activity: FragmentActivity
    private lateinit var photo: File
    private lateinit var video: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        photo = File(app.filesDir, "IMG_1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        video = File(app.filesDir, "VID_2.mp4").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        FakeMediaStore.rows.clear()
        FakeMediaStore.deleted.clear()
        FakeMediaStore.rows += listOf(photo.path, File(app.filesDir, "IMG_gone.jpg").path, video.path)
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun albumListsTheFilesStillOnThePhone() {
        val vm = WatermarkAlbumViewModel(CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()))
        vm.hasData.observeForever { }

        vm.findAlbum(activity, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.images.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf(photo.path, video.path), vm.images.value!!.map { it.path })
        assertEquals(true, vm.hasData.value)
    }

    @Test
    fun deletingAPhotoRemovesItFromTheMediaStore() {
        var removed: WatermarkImage? = null
        DeleteImageDialog.show(activity.supportFragmentManager, WatermarkImage(1L, photo.path), 0) { removed = it }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DeleteImageDialog>().single()

        dialog.requireView().findViewById<View>(R.id.tvBtnDel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(photo.name), FakeMediaStore.deleted)
        assertEquals(photo.path, removed?.path)
    }
}
