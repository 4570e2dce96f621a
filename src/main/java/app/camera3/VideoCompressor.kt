package app.camera3

import com.daltato.camera.entity.FileProgressEntity
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * 压缩和加水印的接口
 */
interface VideoCompressor {
    /**
     * 转向
     */
    fun transposeVideo(screenOrientation: Int, video: File?): Flow<FileProgressEntity>

    /**
     * 压缩和加水印
     */
    fun compressAndWatermarkVideo(
        video: File?,
        compressSize: Long,
        watermarkFile: File?
    ): Flow<FileProgressEntity>

    /**
     * 压缩视频并添加水印
     */
    fun compressWithWatermark(
        video: File?,
        compressSize: Long,
        watermarkFile: File?
    ): Flow<FileProgressEntity> = compressAndWatermarkVideo(video, compressSize, watermarkFile)

    /**
     * 压缩视频
     */
    fun compress(screenOrientation: Int, video: File?): Flow<FileProgressEntity> =
        transposeVideo(screenOrientation, video)
}
