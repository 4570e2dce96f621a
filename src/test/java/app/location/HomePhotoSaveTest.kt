package app.location

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import app.prefs.AppContextHolder
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWatermarkBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import filename.createImageFileName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ShadowMMKV
import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder

/**
 * Job 5, the save step of a home-camera shot (HomeCameraFragment.onImageProcessed): the frame gets
 * the watermark drawn on it and lands in the gallery as a JPEG whose EXIF keeps the watermark (its
 * template with the shot's time and place) as URL-encoded JSON, and the place as GPS tags.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class HomePhotoSaveTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun takenPhotoIsSavedWithTheWatermarkTimeAndPlace() {
        val app = RuntimeEnvironment.getApplication()
        val path = WatermarkImageSaver.getCameraFilePath(createImageFileName(""))
        // The device's media store writes the new gallery entry to the file the camera path names.
        val resolver = shadowOf(app.contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        resolver.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")) {
            FileOutputStream(path)
        }
        val frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        val mark = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val time = NewMarkTime(1765792800000L, true)
        val place = NewMarkLocation("北京市", "北京市朝阳区建国路88号", 116.46, 39.91)
        val bean = NewWatermarkBean(101, "1", "工程记录", 30, 50, 101, null).apply {
            this.time = time
            location = place
        }

        WatermarkImageSaver.saveWatermarkedBitmap(frame, mark, path, app, bean, 0, time, place, place)

        val file = File(path)
        assertTrue(file.length() > 0)
        val exif = ExifInterface(file)
        val saved = Gson().fromJson(
            URLDecoder.decode(exif.getAttribute(ExifInterface.TAG_USER_COMMENT), "utf-8"),
            NewWatermarkBean::class.java
        )
        assertEquals(101, saved.wm_id)
        assertEquals("工程记录", saved.name)
        assertEquals(time.time, saved.time?.time)
        assertEquals(place.address, saved.location?.address)
        assertEquals("N", exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF))
        assertEquals(39.91, exif.latLong!![0], 1e-3)
        assertEquals(116.46, exif.latLong!![1], 1e-3)
    }
}
