package app.location

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File

/** A recorded video keeps its watermark JSON in the file itself, without touching the media data. */
class VideoInfoHelperTest {

    private fun video(bytes: ByteArray): File =
        File.createTempFile("rec", ".mp4").apply { deleteOnExit(); writeBytes(bytes) }

    @Test
    fun watermarkJsonIsSavedInTheVideoAndReplacedOnResave() {
        val media = ByteArray(64) { it.toByte() }
        val file = video(media)
        assertNull(VideoInfoHelper.readMetadata("water_mark", file.path))

        VideoInfoHelper.saveInfo("water_mark", """{"wm_id":7,"name":"工地"}""", file.path)
        VideoInfoHelper.saveInfo("water_mark", """{"wm_id":8}""", file.path)

        assertEquals("""{"wm_id":8}""", VideoInfoHelper.getVideoWatermarkJson("water_mark", file.path))
        assertNull(VideoInfoHelper.readMetadata("other", file.path))
        assertArrayEquals(media, file.readBytes().copyOf(media.size))
    }

    @Test
    fun onlyMp4FilesCountAsVideos() {
        assertEquals(true, VideoInfoHelper.isVideo("/sdcard/DCIM/a.MP4"))
        assertEquals(false, VideoInfoHelper.isVideo("/sdcard/DCIM/a.jpg"))
        assertEquals(false, VideoInfoHelper.isVideo(null))
    }
}
