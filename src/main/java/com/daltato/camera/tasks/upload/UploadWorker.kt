/*
 * A WorkManager coroutine worker, built by Hilt with an injected VideoUpload, that reads a video
 * path, a watermark path and upload ids from its input Data. doWork first checks the video file
 * and fails with a message when it is unusable. It then assembles VideoUpload.Params from the peek
 * helpers inside a timeout and reports success with an empty output Data.
 */
package com.daltato.camera.tasks.upload

import android.annotation.SuppressLint
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withTimeout
import videoupload.VideoUpload
import java.io.File

@HiltWorker
class UploadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val videoUpload: VideoUpload
) : CoroutineWorker(appContext, workerParams) {

    @SuppressLint("RestrictedApi")
    override suspend fun doWork(): Result {
        val videoFile = peekVideoFile()
        if (videoFile == null) {
            // The failure result carries the reason under the key "Msg".
            val data = workDataOf("Msg" to "视频文件输入异常")
            return Result.failure(data)
        }
        val sb = Data.Builder()
        // withTimeout counts milliseconds, so 3 * 60 * 1000000 gives 180,000,000 ms; running past
        // it throws a TimeoutCancellationException out of doWork.
        withTimeout(3 * 60 * 1000000L) {
            VideoUpload.Params(
                videoFile = videoFile,
                watermarkImage = peekWatermarkImage(),
                appid = peekAppId() ?: "102",
                entryId = peekEntryId()?.toIntOrNull() ?: 1003,
                screenShotEntryId = peekScreenshotEntryId()
            )
        }
        return Result.success(sb.build())
    }

    // Only an existing .mp4 file is accepted as input
    fun peekVideoFile(): File? = (inputData.keyValueMap[VIDEO_FILE] as? String)?.let {
        val file = File(it)
        // The suffix check is case-sensitive, so "clip.MP4" yields null and doWork fails.
        if (file.exists() && file.name.endsWith(".mp4")) file else null
    }

    /**
     * Each peek reads keyValueMap with a safe cast, so a key holding a non-String value reads as
     * null, just like an absent key.
     */
    fun peekAppId(): String? = inputData.keyValueMap[KEY_APPID] as? String

    fun peekEntryId(): String? = inputData.keyValueMap[KEY_ENTRYID] as? String

    fun peekScreenshotEntryId(): String? = inputData.keyValueMap[KEY_SCREENSHOT_ENTRYID] as? String

    fun peekWatermarkImage(): File? = (inputData.keyValueMap[WATERMARK_IMAGE] as? String)?.let {
        val file = File(it)
        // A watermark path that does not exist becomes null instead of failing the work.
        if (file.exists()) file else null
    }

    companion object {
        /**
         * Keys of the worker's input Data, read by the peek methods.
         */
        const val VIDEO_FILE = "video"
        const val KEY_APPID = "appId"
        const val KEY_ENTRYID = "EntryId"
        const val KEY_SCREENSHOT_ENTRYID = "SCREENSHOT_ENTRY_ID"
        const val WATERMARK_IMAGE = "watermarkImage"
    }
}
