/*
 * Runs ffmpeg jobs on .mp4 files through the RxFFmpeg library and exposes each job as a Flow of
 * FileProgressEntity updates. Each operation follows the same steps: check the input, pick an
 * output file in the same directory, build an argument list, and turn the listener callbacks into
 * channel sends or a close. After that, it suspends in awaitClose, which calls exit on the shared
 * RxFFmpegInvoke instance. Failures close the channel with a Throwable, and catch re-emits that as
 * an entity carrying the exception. Entities with negative progress are filtered out, and all
 * upstream work runs on Dispatchers.IO.
 */
package app.camera3

import com.daltato.camera.entity.FileProgressEntity
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn

class CameraDSImpl : VideoCompressor {

    override fun compressAndWatermarkVideo(
        video: File?,
        compressSize: Long,
        watermarkFile: File?
    ): Flow<FileProgressEntity> {
        // Template that every emission copies; src is null when video is null.
        val source = FileProgressEntity(
            type = "compressAndWatermark",
            src = video?.absolutePath
        )
        return callbackFlow<FileProgressEntity> {
            // A null, missing, non-file or non-".mp4" input ends the flow with an error, which the
            // catch below turns into an exception entity.
            if (video == null || !video.exists() || !video.isFile || !video.name.endsWith(".mp4")) {
                close(Throwable("输入文件异常"))
                return@callbackFlow
            }

            // Compression applies only when the file is strictly larger than compressSize bytes,
            // for example 10 MB against an 8 MB threshold.
            val canCompress = video.length() > compressSize
            // With no watermark and no compression the suffix is empty, so "clip.mp4" maps back to
            // "clip.mp4" and the check below short-circuits.
            val outputFile = buildOutputFile(
                video = video,
                canCompress = canCompress,
                canWatermark = (watermarkFile != null)
            )
            // Nothing to do when the output name matches the input; report the input itself.
            if (outputFile.absolutePath == video.absolutePath) {
                trySendBlocking(source.copy(output = video.absolutePath, progress = 100))
                close()
                return@callbackFlow
            }
            // The watermark is a second input overlaid at the top-left corner, and the 5000k
            // bitrate with libx264 is added only when compressing. Frame rate 30, the superfast
            // preset and -y (overwrite output) are always passed.
            val commandArray =
                RxFFmpegCommandList().apply {
                    append("-i")
                    append(video.absolutePath)
                    if (watermarkFile != null) {
                        append("-i")
                        append(watermarkFile.absolutePath)
                        append("-filter_complex")
                        append("overlay=0:0")
                    }
                    if (canCompress) {
                        append("-b:v")
                        append("5000k")
                        append("-c:v:")
                        append("libx264")
                    }
                    append("-r")
                    append("30")
                    append("-preset")
                    append("superfast")
                    append("-y")
                    append(outputFile.absolutePath)
                }.build()

            // Each listener callback either sends a copy of source or closes the channel, and
            // trySendBlocking blocks the callback thread if the channel buffer is full.
            RxFFmpegInvoke.getInstance()
                .runCommand(commandArray, object : RxFFmpegInvoke.IFFmpegListener {
                    override fun onCancel() {
                        close(Throwable("取消"))
                    }

                    override fun onError(message: String?) {
                        close(Throwable(message))
                    }

                    override fun onFinish() {
                        trySendBlocking(
                            source.copy(
                                output = outputFile.absolutePath,
                                progress = 100
                            )
                        )
                        close()
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        trySendBlocking(source.copy(progress = progress))
                    }
                })
            // Suspends until a callback closes the channel or the collector cancels; either way,
            // exit is called on the shared instance.
            awaitClose {
                RxFFmpegInvoke.getInstance().exit()
            }
        }.catch {
            // Collectors therefore receive errors as an ordinary final item with exception set,
            // not as a thrown failure.
            emit(source.copy(exception = it))
        }.filterNot {
            // This filter runs after catch, so it also drops an exception entity if its progress
            // is negative.
            it.progress < 0
        }.flowOn(Dispatchers.IO)
    }

    override fun transposeVideo(screenOrientation: Int, video: File?): Flow<FileProgressEntity> {
        val source = FileProgressEntity(
            type = "transpose",
            src = video?.absolutePath
        )
        return callbackFlow<FileProgressEntity> {
            if (video == null || !video.exists() || !video.isFile || !video.name.endsWith(
                    ".mp4"
                )
            ) {
                close(Throwable("输入文件异常"))
                return@callbackFlow
            }
            // ffmpeg transpose：1 顺时针旋转90度，2 逆时针旋转90度
            val direction = when (screenOrientation) {
                90 -> "1"
                270 -> "2"
                else -> null
            }
            if (direction == null) {
                trySendBlocking(source.copy(output = video.absolutePath, progress = 100))
                close()
                return@callbackFlow
            }
            // The base name is the text before the first dot, so "a.b.mp4" becomes "a_rotate.mp4".
            val outputFile = File(
                video.parent,
                (video.name.split(".").getOrNull(0) ?: "") + "_rotate" + ".mp4"
            )

            // Video is re-encoded with libx264 to apply the transpose filter, while the audio
            // stream is copied as-is.
            val commandArray =
                RxFFmpegCommandList().apply {
                    append("-i")
                    append(video.absolutePath)
                    append("-vf")
                    append("transpose=$direction")
                    append("-vcodec")
                    append("libx264")
                    append("-preset")
                    append("superfast")
                    append("-acodec")
                    append("copy")
                    append("-y")
                    append(outputFile.absolutePath)
                }.build()

            // Sends one initial entity before ffmpeg starts; compressAndWatermarkVideo sends
            // nothing at this point.
            trySendBlocking(source)
            RxFFmpegInvoke.getInstance().runCommand(commandArray, object : RxFFmpegInvoke.IFFmpegListener {
                override fun onCancel() {
                    close(Throwable("取消"))
                }

                override fun onError(message: String?) {
                    close(Throwable(message))
                }

                override fun onFinish() {
                    trySendBlocking(
                        source.copy(
                            output = outputFile.absolutePath,
                            progress = 100
                        )
                    )
                    close()
                }

                override fun onProgress(progress: Int, progressTime: Long) {
                    trySendBlocking(source.copy(progress = progress))
                }
            })
            awaitClose {
                RxFFmpegInvoke.getInstance().exit()
            }
        }.catch {
            emit(source.copy(exception = it))
        }.filterNot {
            it.progress < 0
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Suffixes are appended in a fixed order: compress, then rotate, then watermark. For example,
     * "clip.mp4" with compress and watermark set gives "clip_compress_watermark.mp4" in the same
     * directory.
     */
    fun buildOutputFile(
        video: File,
        canCompress: Boolean = false,
        canRotate: Boolean = false,
        canWatermark: Boolean = false
    ): File {
        val pattern = StringBuilder()
        if (canCompress) {
            pattern.append("_").append("compress")
        }
        if (canRotate) {
            pattern.append("_").append("rotate")
        }
        if (canWatermark) {
            pattern.append("_").append("watermark")
        }
        // Everything after the first dot of the input name is dropped before the suffix and ".mp4"
        // are appended.
        return File(
            video.parent,
            (video.name.split(".").getOrNull(0) ?: "") + pattern + ".mp4"
        )
    }
}
