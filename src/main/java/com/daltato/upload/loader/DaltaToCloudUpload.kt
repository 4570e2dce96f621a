/*
 * Uploads local files in two steps: a repository call first asks the server for an upload record,
 * then the file's bytes are sent using that record, with progress, success or error reported as
 * UploadEvent values. Each Flow-returning method builds its own callbackFlow and runs both steps
 * inside it. The channel is closed after one terminal event, so each collection sees at most one
 * Success or Error. The callback-style methods instead launch coroutines on Dispatchers.IO in a
 * scope the caller supplies, and report through the single listener stored by setUploadListener.
 * Watermarked videos send two byte uploads to two URLs and merge their progress into one scale.
 */
package com.daltato.upload.loader

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.daltato.upload.entity.FileUploadParam
import com.daltato.upload.entity.UploadEntity
import com.daltato.upload.entity.DaltaToCloudRequestEntity
import com.daltato.upload.key.UploadEntityType
import uploadevent.UploadEvent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import app.upload4.UploadManager

class DaltaToCloudUpload : IUploadFile {

    companion object

    /**
     * This is created on first use, and every method shares this one UploadManager for both the
     * record request and the byte transfer.
     */
    private val repository by lazy{ UploadManager() }
    /**
     * Holds the Job of each background upload started by uploadFileList, keyed by the file id as a
     * string. A later upload with the same id overwrites the entry while the earlier job keeps
     * running.
     */
    private val uploadJobs = mutableMapOf<String, Job>()

    /**
     * This is the only listener for the callback-style methods, and the Flow methods never use it.
     * It starts as an empty lambda, so events raised before setUploadListener is called are
     * discarded.
     */
    private var callback: ((UploadEvent) -> Unit)? = {}

    override fun uploadScreenshot(
        appId: String,
        screenshotEntryId: String?,
        file: FileUploadParam?
    ): Flow<UploadEvent> = callbackFlow {
        // A null request yields an error with an empty id list. close() has to come before the
        // early return, because callbackFlow throws if its block ends with the channel still open,
        // and awaitClose is skipped on this path.
        if (file == null) {
            send(UploadEvent.Error("上传请求为空", arrayListOf()))
            close()
            return@callbackFlow
        }
        try {
            // The flags are written into the caller's own FileUploadParam, so that object carries
            // them into the repository call below. addProperty replaces any key already present.
            if (file.extraInfo == null) {
                file.extraInfo = JsonObject()
            }
            file.extraInfo?.addProperty("watermark", false)
            // Only an id that parses as an Int marks a screenshot. For example, "12" gives
            // screenshot true and entryId 12, while null or "12a" give screenshot false and no
            // entryId key.
            val  entryId = screenshotEntryId?.toIntOrNull()
            if (entryId == null) {
                file.extraInfo?.addProperty("screenshot", false)
            } else {
                file.extraInfo?.addProperty("screenshot", true)
                file.extraInfo?.addProperty("entryId", entryId)
            }
            // This first step only registers the upload. A non-OK result or null data ends the
            // flow with a "code=msg" error for this file's id, and no bytes are sent.
            val result = repository.uploadFile(appId, file)
            if (result.isOK() && result.data != null) {
                uploadFile(
                    DaltaToCloudRequestEntity(file, result.data!!),
                    this
                )
            } else {
                send(UploadEvent.Error("${result.code}=${result.msg}", arrayListOf(file.fileId)))
                close()
            }
        } catch (e: Exception) {
            send(UploadEvent.Error(e.message.toString(), arrayListOf(file.fileId)))
            close()
        }
        // Keeps the producer alive until the channel is closed. uploadFile closes it on every
        // path, so this returns once the terminal event has been sent.
        awaitClose()
    }

    /**
     * Runs the same two steps as uploadScreenshot but leaves extraInfo untouched.
     */
    override fun upload(appId: String, file: FileUploadParam?): Flow<UploadEvent> = callbackFlow {
        if (file == null) {
            send(UploadEvent.Error("上传请求为空", arrayListOf()))
            close()
            return@callbackFlow
        }
        try {
            val result = repository.uploadFile(appId, file)
            if (result.isOK() && result.data != null) {
                uploadFile(
                    DaltaToCloudRequestEntity(file, result.data!!),
                    this
                )
            } else {
                send(UploadEvent.Error("${result.code}=${result.msg}", arrayListOf(file.fileId)))
                close()
            }
        } catch (e: Exception) {
            send(UploadEvent.Error(e.message.toString(), arrayListOf(file.fileId)))
            close()
        }
        awaitClose()
    }

    /**
     * Registers an image together with its original in one repository call, then uploads both
     * files in parallel. Results go only to the listener, and a null scope means nothing runs and
     * nothing is reported.
     */
    override fun uploadWithThumbnail(
        appId: String,
        file: FileUploadParam,
        originFile: FileUploadParam,
        scope: CoroutineScope?
    ) {
        scope?.launch(Dispatchers.IO) {
            try {
                val result = repository.uploadWatermarkImage(appId, file, originFile)
                if (result.isOK() && result.data != null) {
                    // The server's res is paired with file and relateRes with originFile. Either
                    // may be null, in which case that entity carries a null remote record.
                    uploadFileList(
                        scope,
                        arrayListOf(
                            DaltaToCloudRequestEntity(file, result.data?.res),
                            DaltaToCloudRequestEntity(originFile, result.data?.relateRes)
                        )
                    )
                    // This runs right after uploadFileList has launched the two jobs, not after
                    // they finish. Each returned record is therefore saved as Gson JSON under its
                    // file id even if the byte upload later fails.
                    result.data?.res?.let { UploadEntityType.create.save(file.fileId, Gson().toJson(it)) }
                    result.data?.relateRes?.let { UploadEntityType.create.save(originFile.fileId, Gson().toJson(it)) }
                } else {
                    callback?.invoke(
                        UploadEvent.Error("${result.code}=${result.msg}", arrayListOf(file.fileId, originFile.fileId))
                    )
                }
            } catch (e: Exception) {
                callback?.invoke(
                    UploadEvent.Error(e.message.toString(), arrayListOf(file.fileId, originFile.fileId))
                )
            }
        }
    }

    /**
     * This is the single-file counterpart of uploadWithThumbnail. A null file is reported to the
     * listener at once on the calling thread, while a null scope skips the upload without any
     * event.
     */
    override fun uploadWithCallback(appId: String, file: FileUploadParam?, scope: CoroutineScope?) {
        if (file == null) {
            callback?.invoke(UploadEvent.Error("上传请求为空", arrayListOf()))
            return
        }
        scope?.launch(Dispatchers.IO) {
            try {
                val result = repository.uploadFile(appId, file)
                if (result.isOK() && result.data != null) {
                    uploadFileList(
                        scope,
                        arrayListOf(DaltaToCloudRequestEntity(file, result.data!!))
                    )
                } else {
                    callback?.invoke(
                        UploadEvent.Error("${result.code}=${result.msg}", arrayListOf(file.fileId))
                    )
                }
            } catch (e: Exception) {
                callback?.invoke(
                    UploadEvent.Error(e.message.toString(), arrayListOf(file.fileId))
                )
            }
        }
    }

    /**
     * Replaces any earlier listener. It is invoked on the calling thread for a null request in
     * uploadWithCallback, and otherwise from Dispatchers.IO coroutines.
     */
    override fun setUploadListener(callback: (UploadEvent) -> Unit) {
        this.callback = callback
    }

    /**
     * In this video variant the watermark flag is true, and the watermark file must exist before
     * anything is sent. The error for a missing watermark file carries an empty id list.
     */
    override fun uploadWithWatermark(
        appId: String,
        screenshotEntryId: String?,
        file: FileUploadParam?,
        wmFile: File
    ): Flow<UploadEvent> = callbackFlow {
        if (file == null) {
            send(UploadEvent.Error("上传请求为空", arrayListOf()))
            close()
            return@callbackFlow
        }
        if (!wmFile.exists()) {
            send(UploadEvent.Error("视频水印文件不存在", arrayListOf()))
            close()
            return@callbackFlow
        }
        try {
            if (file.extraInfo == null) {
                file.extraInfo = JsonObject()
            }
            file.extraInfo?.addProperty("watermark", true)
            val  entryId = screenshotEntryId?.toIntOrNull()
            if (entryId == null) {
                file.extraInfo?.addProperty("screenshot", false)
            } else {
                file.extraInfo?.addProperty("screenshot", true)
                file.extraInfo?.addProperty("entryId", entryId)
            }
            val result = repository.uploadFile(appId, file)
            if (result.isOK() && result.data != null) {
                // This path uses the upload URLs in the returned record instead of
                // uploadCloudFile.
                uploadVideoAndWM(
                    file,
                    result.data,
                    wmFile,
                    this
                )
            } else {
                send(UploadEvent.Error("${result.code}=${result.msg}", arrayListOf(file.fileId)))
                close()
            }
        } catch (e: Exception) {
            send(UploadEvent.Error(e.message.toString(), arrayListOf(file.fileId)))
            close()
        }
        awaitClose()
    }

    /**
     * Launches one IO job per entity in the given scope and returns without waiting. Each job
     * reports progress, then Success or Error, to the listener; a null list does nothing.
     */
    private fun uploadFileList(scope: CoroutineScope, list: List<DaltaToCloudRequestEntity>?) {
        if (list == null) return
        list.forEach { entity ->
            val filePath = entity.fileInfo?.path.toString()
            if (!File(filePath).exists()) {
                callback?.invoke(UploadEvent.Error("文件不存在-$filePath", arrayListOf(entity.fileInfo?.fileId.toString())))
            } else {
                val job = scope.launch(Dispatchers.IO) {
                    try {
                        val result = repository.uploadCloudFile(entity) { progress, extra ->
                            callback?.invoke(UploadEvent.Progress(progress, extra))
                        }
                        if (result.isOK()) {
                            callback?.invoke(UploadEvent.Success(entity.remoteInfo, entity.fileInfo))
                        } else {
                            callback?.invoke(
                                UploadEvent.Error("${result.code}=${result.msg}", arrayListOf(entity.fileInfo?.fileId.toString()))
                            )
                        }
                    } catch (e: Exception) {
                        callback?.invoke(
                            UploadEvent.Error(e.message ?: "上传失败", arrayListOf(entity.fileInfo?.fileId.toString()))
                        )
                    }
                }
                // Only entities whose file exists get an entry, keyed the same way as the ids in
                // their error events.
                uploadJobs[entity.fileInfo?.fileId.toString()] = job
            }
        }
    }

    /**
     * Suspending form of one uploadFileList job that reports into the flow's channel instead of
     * the listener. It closes the channel afterward on every path, which ends the collection.
     */
    private suspend fun uploadFile(
        requestFile: DaltaToCloudRequestEntity,
        flowCollector: ProducerScope<UploadEvent>
    ) {
        val filePath = requestFile.fileInfo?.path.toString()
        if (!File(filePath).exists()) {
            flowCollector.send(UploadEvent.Error("文件不存在-$filePath", arrayListOf(requestFile.fileInfo?.fileId.toString())))
            flowCollector.close()
        } else {
            try {
                // The progress lambda is not a suspend context, so progress goes through trySend,
                // which drops an event when the channel buffer is full. The terminal event uses
                // send, which waits for space.
                val result = repository.uploadCloudFile(requestFile) { progress, extra ->
                    flowCollector.trySend(UploadEvent.Progress(progress, extra))
                }
                if (result.isOK()) {
                    flowCollector.send(UploadEvent.Success(requestFile.remoteInfo, requestFile.fileInfo))
                } else {
                    flowCollector.send(
                        UploadEvent.Error("${result.code}=${result.msg}", arrayListOf(requestFile.fileInfo?.fileId.toString()))
                    )
                }
            } catch (e: Exception) {
                flowCollector.send(
                    UploadEvent.Error(e.message ?: "上传失败", arrayListOf(requestFile.fileInfo?.fileId.toString()))
                )
            }
            // Closing after either outcome, including a caught exception, is what lets awaitClose
            // in the caller return.
            flowCollector.close()
        }
    }

    /**
     * Sends the video and then the watermark file, one after the other, to the URLs in the server
     * record, stopping at the first failure. Success carries the whole record together with the
     * request.
     */
    private suspend fun uploadVideoAndWM(
        file: FileUploadParam,
        data: UploadEntity?,
        wmFile: File,
        flowCollector: ProducerScope<UploadEvent>
    ) {
        if (!File(file.path).exists()) {
            flowCollector.send(UploadEvent.Error("文件不存在-${file.path}", arrayListOf(file.fileId)))
            flowCollector.close()
        } else {
            try {
                val sizeV = File(file.path).length()
                val sizeWM = wmFile.length()
                // Both uploads report on one combined scale weighted by byte size, treating
                // progress as a percentage as the sizeV * 100 offset implies. With a 300-byte
                // video and a 100-byte watermark the total is 400. Video progress 100 maps to
                // 100*300/400 = 75; watermark progress 0 maps to 30000/400 = 75, and 100 maps to
                // (10000+30000)/400 = 100.
                val totalSize = sizeV + sizeWM
                // Either record may be missing, in which case a null URL and null headers are
                // passed on to uploadFileToUrl.
                val videoFile = data?.extraInfo?.uploadUrlInfo
                val videoWMFile = data?.extraInfo?.watermarkUploadUrlInfo
                // 上传视频
                val videoResult = repository.uploadFileToUrl(
                    file.fileId, file.path, videoFile?.uploadUrl, videoFile?.headers
                ) { progress, extra ->
                    flowCollector.trySend(UploadEvent.Progress((progress * sizeV / totalSize).toInt(), extra))
                }
                // A failed video upload ends the flow with its error and returns before the
                // watermark is sent. The channel is closed here because the close at the end is
                // skipped.
                if (!videoResult.isOK()) {
                    flowCollector.send(UploadEvent.Error("${videoResult.code}=${videoResult.msg}", arrayListOf(file.fileId)))
                    flowCollector.close()
                    return
                }
                // 上传视频水印
                val videoWMResult = repository.uploadFileToUrl(
                    file.fileId, wmFile.path, videoWMFile?.uploadUrl, videoWMFile?.headers
                ) { progress, extra ->
                    flowCollector.trySend(UploadEvent.Progress(((progress * sizeWM + sizeV * 100) / totalSize).toInt(), extra))
                }
                // The video has already succeeded at this point, so the watermark result alone
                // decides Success. Both uploads are reported under the video's file id.
                if (videoWMResult.isOK()) {
                    flowCollector.send(UploadEvent.Success(data, file))
                } else {
                    flowCollector.send(UploadEvent.Error("${videoWMResult.code}=${videoWMResult.msg}", arrayListOf(file.fileId)))
                }
            } catch (e: Exception) {
                flowCollector.send(
                    UploadEvent.Error(e.message ?: "上传失败", arrayListOf(file.fileId))
                )
            }
            flowCollector.close()
        }
    }
}
