package app.camera3

import com.daltato.camera.entity.FileProgressEntity
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * 视频压缩器
 */
internal interface VideoCompressor {

    /**
     * 压缩视频并添加水印
     *
     * @param [video] 视频的文件对象
     * @param [compressSize] 压缩到指定的大小
     * @param [watermarkFile] 水印文件
     * @return 返回压缩进度及文件的 flow
     */
    fun compressWithWatermark(
        video: File,
        compressSize: Long,
        watermarkFile: File
    ): Flow<FileProgressEntity>

    /**
     * 压缩视频
     *
     * @param [screenOrientation] 屏幕方向
     * @param [video] 视频的文件对象
     * @return 返回压缩进度及文件的 flow
     */
    fun compress(screenOrientation: Int, video: File): Flow<FileProgressEntity>
}
