package com.daltato.water_camera.watermark.ui.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.api.BaseUrlHolder
import appserver.AppServer
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.ui.dialog.AddWordDialogFragment
import com.daltato.water_camera.watermark.ui.view.BaseEditPhotoView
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
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Editing a photo from the home camera's drawer: the gallery lists the phone's photos, the picked one gets a text
 * through the add-text dialog (measured, its style rows bound) and is saved to the gallery with the text on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class EditPhotoFromDrawerTest {

    /** The phone's media store: lists [photos]; an added entry is written to a file under external storage. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(projection).apply {
                photos.forEachIndexed { i, file ->
                    addRow(projection!!.map {
                        when (it) {
                            MediaStore.Images.Media._ID -> i + 1L
                            MediaStore.Images.Media.DATA -> file.path
                            MediaStore.Images.Media.MIME_TYPE -> "image/jpeg"
                            else -> null
                        }
                    })
                }
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val relative = values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
            val file = File(Environment.getExternalStorageDirectory(), relative + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            saved += file
            val entry = Uri.withAppendedPath(uri, saved.size.toString())
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(entry) {
                file.parentFile!!.mkdirs()
                FileOutputStream(file)
            }
            return entry
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            val photos = mutableListOf<File>()
            val saved = mutableListOf<File>()
        }
    }

    private lateinit var server: AppServer
    private var homeScreen: ActivityController<WtCameraActivity>? = null

    @Before
    fun setUp() {
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
    }

    @After
    fun tearDown() {
        homeScreen?.pause()?.stop()?.destroy()
        server.stop()
        ShadowMMKV.reset()
    }

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what in time")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun layOut(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aGalleryPhotoOpenedFromTheDrawerIsSavedWithItsText() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "site.jpg")
        photo.parentFile!!.mkdirs()
        photo.outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        Gallery.photos.apply { clear(); add(photo) }
        Gallery.saved.clear()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        val home = Robolectric.buildActivity(WtCameraActivity::class.java).also { homeScreen = it }.setup().get()
        home.findViewById<View>(R.id.llEditPhoto)!!.performClick()
        val gallery = Robolectric.buildActivity(WtGalleryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val grid = gallery.findViewById<RecyclerView>(R.id.b)!!
        idleUntil("gallery photos") { (grid.adapter?.itemCount ?: 0) > 0 }
        layOut(gallery.window.decorView)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(gallery).nextStartedActivity
        assertEquals(photo.path, opened.getStringExtra("img"))

        val edit = Robolectric.buildActivity(WtEditPhotoActivity::class.java, opened).setup().get()
        // The photo shows (its loader answers on the main thread), then the text layer is fitted over it.
        val deadline = System.currentTimeMillis() + 10_000
        while (edit.findViewById<ImageView>(R.id.ivImg)!!.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        layOut(edit.window.decorView)
        idleUntil("text layer") { edit.findViewById<View>(R.id.scrollView)!!.layoutParams.width > 0 }
        layOut(edit.window.decorView)
        edit.findViewById<View>(R.id.btnAddWord)!!.performClick()
        idleUntil("add-text dialog") { edit.supportFragmentManager.findFragmentByTag("addWordDialogFragment") != null }
        val dialog = (edit.supportFragmentManager.findFragmentByTag("addWordDialogFragment") as AddWordDialogFragment).dialog!!
        layOut(dialog.window!!.decorView)
        // The four text styles are offered as rows.
        val styles = dialog.findViewById<RecyclerView>(R.id.e)!!
        assertEquals(4, styles.adapter!!.itemCount)
        assertTrue(styles.findViewHolderForAdapterPosition(0) != null)
        dialog.findViewById<EditText>(R.id.b)!!.setText("三号楼验收")
        dialog.findViewById<View>(R.id.f)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val text = edit.findViewById<FrameLayout>(R.id.flContent)!!.getChildAt(0) as BaseEditPhotoView
        assertEquals("三号楼验收", text.getText())
        layOut(edit.window.decorView)
        edit.findViewById<View>(R.id.btnSave)!!.performClick()
        idleUntil("saved photo") { Gallery.saved.singleOrNull()?.exists() == true }

        // The saved photo is the red picture with the (dark) text drawn on it.
        val saved = BitmapFactory.decodeFile(Gallery.saved.single().path)
        assertEquals(400, saved.width)
        var lettered = 0
        for (x in 0 until saved.width) for (y in 0 until saved.height) {
            val p = saved.getPixel(x, y)
            if (Color.red(p) < 220) lettered++
        }
        assertTrue("text pixels: $lettered", lettered > 20)
    }
}
