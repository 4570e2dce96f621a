package app.camera3

import com.daltato.camera.entity.FileProgressEntity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** A recorded video goes through rotate and compress-with-watermark before it is saved. */
class CameraDSImplTest {

    private fun video(name: String, size: Int): File {
        val dir = File(System.getProperty("java.io.tmpdir"), "ds" + System.nanoTime()).apply { mkdirs(); deleteOnExit() }
        return File(dir, name).apply { writeBytes(ByteArray(size) { it.toByte() }); deleteOnExit() }
    }

    @Test
    fun watermarkedVideoIsWrittenBesideTheInput() {
        val input = video("clip.mp4", 100)
        val mark = video("mark.png", 4)
        val items = runBlocking { CameraDSImpl().compressWithWatermark(input, 10L, mark).toList() }

        val last = items.last()
        assertTrue(last.isFinish)
        assertEquals(FileProgressEntity.TYPE_COMPRESS_AND_WATERMARK, last.type)
        assertEquals(File(input.parent, "clip_compress_watermark.mp4").path, last.output)
    }

    @Test
    fun uprightVideoSkipsRotation() {
        val input = video("clip.mp4", 10)
        val items = runBlocking { CameraDSImpl().compress(0, input).toList() }
        assertEquals(1, items.size)
        assertEquals(input.path, items[0].output)
        assertTrue(items[0].isFinish)
    }

    @Test
    fun nonMp4InputFails() {
        val input = video("clip.mov", 10)
        val items = runBlocking { CameraDSImpl().compressWithWatermark(input, 10L, null).toList() }
        assertEquals(1, items.size)
        assertTrue(items[0].isFail)
        assertEquals("输入文件异常", items[0].exception?.message)
    }
}
