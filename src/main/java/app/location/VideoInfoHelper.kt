package app.location

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.RandomAccessFile
import java.nio.charset.StandardCharsets

/**
 * Facts about a recorded video (length, size, first frame) and the watermark data it carries. The
 * watermark JSON is kept inside the video file, as a trailer after the media data (players ignore
 * it): MAGIC, key, value, then the trailer's length and MAGIC again, so it travels with the file
 * when it is shared or uploaded.
 */
object VideoInfoHelper {

    private val MAGIC = "WMINFO01".toByteArray(StandardCharsets.US_ASCII)

    /** Length in whole seconds, picture size and the first frame (null when it cannot be read). */
    data class VideoInfo(val duration: Long, val width: Int, val height: Int, val bitmap: Bitmap?)

    fun isVideo(path: String?): Boolean = path?.lowercase()?.endsWith(".mp4") == true

    fun getMediaInfo(path: String): VideoInfo? = getVideoInfo(path)

    fun getVideoInfo(path: String): VideoInfo? {
        if (!File(path).exists()) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            VideoInfo(durationMs / 1000, width, height, retriever.frameAtTime)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /** Writes [value] under [key] into the video; a value written before is replaced. */
    fun saveInfo(key: String, value: String, path: String) {
        val file = File(path)
        if (!file.exists()) return
        RandomAccessFile(file, "rw").use { raf ->
            trailerStart(raf)?.let { raf.setLength(it) }
            val keyBytes = key.toByteArray(StandardCharsets.UTF_8)
            val valueBytes = value.toByteArray(StandardCharsets.UTF_8)
            val body = java.io.ByteArrayOutputStream().apply {
                write(MAGIC)
                writeInt(keyBytes.size); write(keyBytes)
                writeInt(valueBytes.size); write(valueBytes)
            }.toByteArray()
            raf.seek(raf.length())
            raf.write(body)
            raf.writeInt(body.size)
            raf.write(MAGIC)
        }
    }

    /** The value stored under [key], or null. */
    fun readMetadata(key: String, path: String): String? {
        val file = File(path)
        if (!file.exists()) return null
        RandomAccessFile(file, "r").use { raf ->
            val start = trailerStart(raf) ?: return null
            raf.seek(start + MAGIC.size)
            val keyBytes = ByteArray(raf.readInt()).also { raf.readFully(it) }
            val valueBytes = ByteArray(raf.readInt()).also { raf.readFully(it) }
            return if (String(keyBytes, StandardCharsets.UTF_8) == key) String(valueBytes, StandardCharsets.UTF_8) else null
        }
    }

    fun getVideoWatermarkJson(key: String, path: String): String? = readMetadata(key, path)

    /** Where the trailer begins, or null when the file has none. */
    private fun trailerStart(raf: RandomAccessFile): Long? {
        val length = raf.length()
        if (length < MAGIC.size + 4) return null
        val tail = ByteArray(MAGIC.size)
        raf.seek(length - MAGIC.size)
        raf.readFully(tail)
        if (!tail.contentEquals(MAGIC)) return null
        raf.seek(length - MAGIC.size - 4)
        val bodySize = raf.readInt()
        val start = length - MAGIC.size - 4 - bodySize
        return if (start >= 0) start else null
    }

    private fun java.io.ByteArrayOutputStream.writeInt(value: Int) {
        write(value ushr 24 and 0xFF); write(value ushr 16 and 0xFF); write(value ushr 8 and 0xFF); write(value and 0xFF)
    }
}
