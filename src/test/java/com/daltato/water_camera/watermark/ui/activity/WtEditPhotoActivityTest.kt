package com.daltato.water_camera.watermark.ui.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.prefs.AppContextHolder
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.ui.dialog.EditPhotoSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A gallery photo opened for editing is saved into the album's ImageEdit folder and the success dialog follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WtEditPhotoActivityTest {

    @Test
    fun savedPhotoGoesToImageEditFolder() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        val src = File(app.cacheDir, "gallery.jpg")
        src.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val intent = Intent(app, WtEditPhotoActivity::class.java).putExtra("img", src.path)
        val activity = Robolectric.buildActivity(WtEditPhotoActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btnSave)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        val values = insert.contentValues
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"))
        assertTrue(values.getAsString(MediaStore.Images.Media.RELATIVE_PATH).startsWith("DCIM/democam/ImageEdit/"))
        val dialog = activity.supportFragmentManager.findFragmentByTag("editPhotoSuccessDialog")
        assertTrue(dialog is EditPhotoSuccessDialog)
        assertTrue(dialog!!.requireArguments().getString("img_path")!!.contains("/democam/ImageEdit/"))
    }
}
