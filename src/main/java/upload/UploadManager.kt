/*
 * Uploads local photos and videos through UploadService and relays its events to an UploadListener
 * on the main thread. Each call checks the file, registers its UploadTask under its local path,
 * builds a FileUploadParam whose fileId is that same path, and hands it to the service with the
 * caller's Lifecycle. Each event is posted to the main looper, where the task is found again by
 * the event's key or file ids, its state is updated and stateLiveData is set. uploadReplacing does
 * the same for a pair of tasks and registers both before the service call.
 */
package upload

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.json.JsonUtils
import app.location.VideoInfoHelper
import app.oss.OssCredentials
import app.upload4.UploadService
import app.watermark7.WaterMemberState
import uploadevent.UploadEvent
import app.log.Logger
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.google.gson.JsonParser
import com.daltato.upload.entity.FileUploadParam
import com.daltato.water_camera.upload.UploadTask
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class UploadManager private constructor(private val appContext: Context) {
    companion object {
        /**
         * The Context from the first call is the one stored; later calls return that same instance
         * and ignore their argument.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: UploadManager? = null

        fun getInstance(context: Context): UploadManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside synchronized stops two threads that both saw null from
            // each building one.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = UploadManager(context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Holds the latest state reported by any task, not one per task, so with two uploads running a
     * FAIL from one can be replaced by UPLOADING from the other's next progress event.
     */
    val stateLiveData = MutableLiveData<UploadState>()
    /**
     * Keyed by localPath. The same path is sent as fileId, so callbacks find their task through the
     * event's key or file ids.
     */
    private val uploadTasks = ConcurrentHashMap<String, UploadTask>()
    /**
     * Used by postOnMain so that LiveData setValue and the listener calls run on the main thread,
     * whatever thread the service calls back on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Returns the map itself, so callers see and can change the same entries the callbacks read.
     */
    val uploadTaskMap: MutableMap<String, UploadTask>
        get() = uploadTasks

    private val ossClient by lazy {
        val signer = OssSignerProvider()

        val clientConfiguration = ClientConfiguration().apply {
            connectionTimeout = 15_000
            socketTimeout = 15_000
            maxConcurrentRequest = 5
            maxErrorRetry = 2
        }

        OSSLog.enableLog()
        OSSClient(
            appContext,
            OssCredentials.getEndpoint(),
            signer,
            clientConfiguration
        )
    }

    private var uploadService = UploadService.create()
    /**
     * Has side effects as well as building the param: it marks the task UPLOADING, registers it
     * under its local path and sets stateLiveData, so events that arrive later can find it.
     */
    private fun buildUploadParam(uploadTask: UploadTask): FileUploadParam {
        uploadTask.state = UploadState.UPLOADING
        uploadTasks[uploadTask.localPath] = uploadTask
        stateLiveData.value = UploadState.UPLOADING
        // A non-zero markBean time wins; a missing markBean or a time of 0 falls back to the
        // file's last-modified time, so with no markBean the value is 0L and the file's timestamp
        // is used.
        val time = uploadTask.markBean?.time?.time ?: 0L
        val takeTime = if (time == 0L) {
            File(uploadTask.localPath).lastModified()
        } else {
            time
        }
        val completionTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(takeTime))
        // Only a lowercase .mp4 suffix counts as video; type becomes 1 and videoTime is the
        // duration, which is 0 when VideoInfoHelper returns null.
        val isVideo = uploadTask.localPath.endsWith(".mp4")
        val duration = if (isVideo) {
            VideoInfoHelper.getVideoInfo(uploadTask.localPath)?.duration ?: 0
        } else 0

        // Without a markBean the server still gets a JSON object, one that only flags the file as
        // an old picture; otherwise the markBean is serialized and parsed back into a JsonObject.
        val json = if (uploadTask.markBean == null) "{\"isOldPicture\":\"1\"}" else JsonUtils.toJson(
            uploadTask.markBean
        )
        val fileData = JsonParser.parseString(json).asJsonObject
        return FileUploadParam(
            entryId = 1,
            type = if (isVideo) 1 else 0, // 固定 0：图片；1：视频；
            fileId = uploadTask.localPath,
            path = uploadTask.localPath,
            uid = WaterMemberState.userId,
            takeTime = completionTime,
            videoTime = if (isVideo) duration.toInt() else null,
            wmId = uploadTask.markBean?.wm_id,
            wmcInfo = fileData
        )
    }

    private fun postOnMain(block: () -> Unit) {
        mainHandler.post { block() }
    }

    @SuppressLint("SimpleDateFormat")
    fun upload(uploadTask: UploadTask, listener: UploadListener, lifecycle: Lifecycle) {
        // Returns silently, with no listener call, for an empty path, a missing file or a path
        // whose task is still UPLOADING, so a second request for the same file does not start a
        // duplicate upload.
        if (uploadTask.localPath.isEmpty()) return
        if (!File(uploadTask.localPath).exists()) return
        if (uploadTasks[uploadTask.localPath]?.state == UploadState.UPLOADING) return

        // The task is registered before the service call so that even the first event finds it by
        // path; stateLiveData is set here on the calling thread.
        uploadTask.state = UploadState.UPLOADING
        uploadTasks[uploadTask.localPath] = uploadTask
        stateLiveData.value = UploadState.UPLOADING

        val time = uploadTask.markBean?.time?.time ?: 0L
        val takeTime = if (time == 0L) {
            File(uploadTask.localPath).lastModified()
        } else {
            time
        }
        val completionTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(takeTime))
        val isVideo = uploadTask.localPath.endsWith(".mp4")
        val duration = if (isVideo) {
            VideoInfoHelper.getVideoInfo(uploadTask.localPath)?.duration ?: 0
        } else 0

        val json = if (uploadTask.markBean == null) "{\"isOldPicture\":\"1\"}" else JsonUtils.toJson(
            uploadTask.markBean
        )
        val fileData = JsonParser.parseString(json).asJsonObject

        val param = FileUploadParam(
            entryId = 1,
            type = if (isVideo) 1 else 0, // 固定 0：图片；1：视频；
            fileId = uploadTask.localPath,
            path = uploadTask.localPath,
            uid = WaterMemberState.userId,
            takeTime = completionTime,
            videoTime = if (isVideo) duration.toInt() else null,
            wmId = uploadTask.markBean?.wm_id,
            wmcInfo = fileData
        )

        // Every branch hops to the main thread before touching uploadTasks, stateLiveData or the
        // listener.
        uploadService.uploadWithCallback("101", param, lifecycle) { event ->
            when (event) {
                is UploadEvent.Success -> {
                    // A Success without an entity produces no listener call.
                    event.entity?.let {
                        Logger.log("onSuccess: ${it.extraInfo?.accessUrl}")
                        postOnMain {
                            listener.onSuccess(
                                event.param?.fileId,
                                it.extraInfo?.accessUrl,
                                uploadTasks[event.param?.fileId]?.markBean,
                                it.resourceId
                            )
                        }
                    }
                }

                is UploadEvent.Progress -> {
                    postOnMain {
                        uploadTasks[event.key]?.state = UploadState.UPLOADING
                        stateLiveData.value = UploadState.UPLOADING
                        listener.onProgress(event.key, event.progress, uploadTasks[event.key]?.markBean)
                    }
                }

                is UploadEvent.Error -> {
                    postOnMain {
                        // One Error can name several file ids; each is marked FAIL and gets its
                        // own onFail with the shared message, and an id with no task still gets
                        // onFail with a null markBean.
                        event.fileIds.forEach {
                            uploadTasks[it]?.state = UploadState.FAIL
                            stateLiveData.value = UploadState.FAIL
                            listener.onFail(it, event.message, uploadTasks[it]?.markBean)
                        }
                    }
                }

                is UploadEvent.Failure -> {
                    postOnMain {
                        // Failure is matched by taking the first entry of messages as the file id;
                        // it is reported through onInterrupt rather than onFail, although the task
                        // is still marked FAIL.
                        val fileId = event.messages.firstOrNull()
                        uploadTasks[fileId]?.state = UploadState.FAIL
                        stateLiveData.value = UploadState.FAIL
                        listener.onInterrupt(fileId, uploadTasks[fileId]?.markBean)
                    }
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun uploadReplacing(uploadTask: UploadTask, originUploadTask: UploadTask, listener: UploadListener, lifecycle: Lifecycle) {
        // Same guards as upload, but only the new task's path is checked; the path of
        // originUploadTask is not tested for existence or for an upload in progress.
        if (uploadTask.localPath.isEmpty()) return
        if (!File(uploadTask.localPath).exists()) return
        if (uploadTasks[uploadTask.localPath]?.state == UploadState.UPLOADING) return

        // Both tasks are registered and marked UPLOADING before the service call, so events keyed
        // by either path resolve to a task.
        val param = buildUploadParam(uploadTask)
        val originParam = buildUploadParam(originUploadTask)

        uploadService.uploadImageWithCallback("101", param, originParam, lifecycle) { event ->
            when (event) {
                is UploadEvent.Success -> {
                    event.entity?.let {
                        Logger.log("onSuccess: ${it.extraInfo?.accessUrl}")
                        postOnMain {
                            listener.onSuccess(
                                event.param?.fileId,
                                it.extraInfo?.accessUrl,
                                uploadTasks[event.param?.fileId]?.markBean,
                                it.resourceId
                            )
                        }
                    }
                }

                is UploadEvent.Progress -> {
                    postOnMain {
                        uploadTasks[event.key]?.state = UploadState.UPLOADING
                        stateLiveData.value = UploadState.UPLOADING
                        listener.onProgress(event.key, event.progress, uploadTasks[event.key]?.markBean)
                    }
                }

                is UploadEvent.Error -> {
                    postOnMain {
                        event.fileIds.forEach {
                            uploadTasks[it]?.state = UploadState.FAIL
                            stateLiveData.value = UploadState.FAIL
                            listener.onFail(it, event.message, uploadTasks[it]?.markBean)
                        }
                    }
                }

                is UploadEvent.Failure -> {
                    postOnMain {
                        val fileId = event.messages.firstOrNull()
                        uploadTasks[fileId]?.state = UploadState.FAIL
                        stateLiveData.value = UploadState.FAIL
                        listener.onInterrupt(fileId, uploadTasks[fileId]?.markBean)
                    }
                }
            }
        }
    }
}
