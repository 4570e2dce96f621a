package mediapick

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResult
import app.prefs.AppContextHolder
import mediasource.MediaSource
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The nine-grid picker's result handling: what the photo picker hands back becomes the image paths
 * the grid adds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaPickerImplTest {

    private val picker: MediaPicker = MediaPickerImpl(MediaSource())

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
    }

    @Test
    fun picked_images_become_paths_and_videos_are_left_out() {
        val data = Intent()
        data.clipData = ClipData.newRawUri("", Uri.parse("file:///sdcard/DCIM/a.jpg")).apply {
            addItem(ClipData.Item(Uri.parse("file:///sdcard/DCIM/clip.mp4")))
            addItem(ClipData.Item(Uri.parse("file:///sdcard/DCIM/b.jpg")))
        }

        val paths = picker.imagePaths(ActivityResult(Activity.RESULT_OK, data))

        assertEquals(listOf("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), paths)
    }

    @Test
    fun a_single_picked_image_comes_from_the_data_uri() {
        val data = Intent().setData(Uri.parse("file:///sdcard/DCIM/one.jpg"))

        assertEquals(listOf("/sdcard/DCIM/one.jpg"), picker.imagePaths(ActivityResult(Activity.RESULT_OK, data)))
    }

    @Test
    fun a_cancelled_pick_adds_nothing() {
        val data = Intent().setData(Uri.parse("file:///sdcard/DCIM/one.jpg"))

        assertEquals(emptyList<String>(), picker.imagePaths(ActivityResult(Activity.RESULT_CANCELED, data)))
        assertEquals(emptyList<String>(), picker.imagePaths(ActivityResult(Activity.RESULT_OK, null)))
    }
}
