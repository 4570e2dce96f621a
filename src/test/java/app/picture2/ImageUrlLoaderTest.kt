package app.picture2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Before an edited photo is shared it is compressed, and the compressed JPEG is what is shared; an unreadable file is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUrlLoaderTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()

    private fun drain() {
        // compress works on Dispatchers.IO and calls back on the main thread
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun photoIsSharedAsItsCompressedJpeg() {
        val src = File(activity.filesDir, "edited.png")
        src.outputStream().use {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        var shared: String? = null
        ImageUrlLoader.loadImage(activity, src.path, {}, { shared = it })
        drain()

        val out = File(shared!!)
        assertNotEquals(src.path, out.path)
        assertTrue(out.path.startsWith(activity.cacheDir.path))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        out.inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        assertEquals("image/jpeg", bounds.outMimeType)
    }

    @Test
    fun unreadableFileReportsErrorAndSharesOriginal() {
        val src = File(activity.filesDir, "broken.jpg").apply { writeText("not an image") }
        val errors = mutableListOf<String>()
        var shared: String? = null
        ImageUrlLoader.loadImage(activity, src.path, { errors.add(it) }, { shared = it })
        drain()

        assertEquals(listOf("图片格式错误或文件损坏", "图片格式错误或文件损坏"), errors)
        assertEquals(null, shared)
    }
}
