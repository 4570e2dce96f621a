/*
 * Turns upload parameters into a Flow of VideoProgressEntity values for a caller to collect.
 * invoke chooses the watermark upload or the plain screenshot upload and wraps each in a catch, so
 * upstream exceptions reach the collector as an emitted entity with an exception rather than
 * ending the flow with an error. Each branch builds a fresh base entity and a random UUID file id,
 * then maps every UploadEvent from UploadService through toProgressEntity.
 */
package app.video.upload

import app.upload4.UploadService
import app.watermark7.WaterMemberState
import com.google.gson.JsonObject
import com.daltato.camera.entity.VideoProgressEntity
import com.daltato.upload.entity.FileUploadParam
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import uploadevent.UploadEvent

class VideoUploadUseCase {

    private val uploader = UploadService.create()

    /**
     * A null params value yields a flow that emits exactly one entity carrying an exception.
     */
    operator fun invoke(params: Params?) = params?.let {
        // A watermark whose path is null or blank falls through to the plain video upload.
        if (!it.watermark?.absolutePath.isNullOrBlank()) {
            generateUploadWatermark(it).catch {
                emit(VideoProgressEntity(exception = it))
            }
        } else {
            generateUploadVideo(it).catch {
                emit(VideoProgressEntity(exception = it))
            }
        }
    } ?: flow {
        emit(VideoProgressEntity(exception = Throwable("参数为空")))
    }

    private fun generateUploadVideo(params: Params): Flow<VideoProgressEntity> {
        val entity = VideoProgressEntity()
        // A new UUID per call gives each upload its own fileId.
        val uploadToken: String? = UUID.randomUUID().toString()
        val path = params.video.absolutePath
        return uploader.uploadScreenshot(
            appId = params.appId,
            screenshotEntryId = params.screenshotEntryId,
            file = FileUploadParam(
                entryId = params.entryId,
                type = 1,
                processType = 6,
                path = path,
                fileId = uploadToken.orEmpty(),
                uid = WaterMemberState.userId,
                extraInfo = JsonObject().apply {
                    addProperty("screenshot",true)
                }
            )
        ).map {
            // Every event is copied from the same base entity, so fields do not carry over between
            // events; for example, Progress(40) yields progress 40 with no url.
            entity.toProgressEntity(it)
        }.catch {
            emit(entity.copy(exception = it))
        }
    }

    private fun generateUploadWatermark(params: Params): Flow<VideoProgressEntity> {
        val entity = VideoProgressEntity()
        val uploadToken: String? = UUID.randomUUID().toString()
        // invoke only reaches this branch with a non-blank watermark path, so the throw is not hit
        // from there.
        val watermark = params.watermark ?: throw Throwable("文件路径为空")
        val screenshotEntryId = params.screenshotEntryId
        val path = params.video.absolutePath
        return uploader.uploadWatermarkFlow(
            appId = "102",
            file = FileUploadParam(
                entryId = params.entryId,
                type = 1,
                processType = 6,
                path = path,
                fileId = uploadToken.orEmpty(),
                uid = WaterMemberState.userId
            ),
            wmFile = watermark,
            screenshotEntryId = screenshotEntryId,
        ).map {
            entity.toProgressEntity(it)
        }
    }

    /**
     * Cancelled, Failure and Error each leave progress unchanged and set only an exception.
     * Failure takes the first message, or a null message if the list is empty.
     */
    private fun VideoProgressEntity.toProgressEntity(uploadEvent: UploadEvent) =
        when (uploadEvent) {
            is UploadEvent.Progress -> {
                copy(progress = uploadEvent.progress)
            }
            is UploadEvent.Cancelled -> {
                copy(exception = Throwable("已取消"))
            }
            is UploadEvent.Failure -> {
                copy(exception = Throwable(uploadEvent.messages.firstOrNull()))
            }
            is UploadEvent.Error -> {
                copy(exception = Throwable(uploadEvent.message))
            }
            is UploadEvent.Success -> {
                // A Success without an entity still reports progress 100, with a null resourceId
                // and url.
                copy(
                    resourceId = uploadEvent.entity?.resourceId,
                    url = uploadEvent.entity?.url,
                    progress = 100,
                )
            }
        }

    data class Params(
        val video: File,
        val watermark: File?,
        val appId: String,
        val entryId: Int,
        val screenshotEntryId: String?
    )
}
