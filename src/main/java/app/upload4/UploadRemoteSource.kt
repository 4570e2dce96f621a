/*
 * Performs the upload network calls through an UploadApi service built by DefaultNetClient.
 * Metadata requests go to processResourceV2, processResource or processWatermarkImage unchanged.
 * File uploads wrap the file in a ProgressRequestBody whose ProgressListener forwards bytes
 * written and a file id to the caller's optional progress lambda. Both file-upload methods end in
 * the same uploadFile call and differ only in where the path, URL, headers and file id come from.
 */
package app.upload4

import app.api.ApiClient
import app.api.DefaultNetClient
import app.upload3.ProgressListener
import app.upload3.ProgressRequestBody
import com.daltato.data.net.media.MediaEntity
import com.daltato.upload.entity.UploadEntity
import com.daltato.upload.entity.UploadFileEntity
import com.daltato.upload.entity.UploadRequestEntity
import com.daltato.upload.entity.UploadWaterMarkImgEntity
import com.daltato.upload.entity.UploadWmImgRequestEntity
import com.daltato.upload.entity.DaltaToCloudRequestEntity
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import upload2.UploadApi

class UploadRemoteSource {
    // upload媒体上传服务apiservice
    private val apiService = DefaultNetClient.instance.createService(UploadApi::class.java)

    //备用apiservice，当前未使用
    private val backupApiService = ApiClient.createService(UploadApi::class.java)

    suspend fun uploadEntity(
        appId: String,
        uploadRequestEntity: UploadRequestEntity
    ): MediaEntity<UploadEntity> {
        // Calls processResourceV2; the backup route below calls processResource on the same
        // apiService.
        return apiService.processResourceV2(appId, uploadRequestEntity)
    }

    //兜底逻辑
    suspend fun uploadEntityBackup(
        appId: String,
        uploadRequestEntity: UploadRequestEntity
    ): MediaEntity<UploadEntity> {
        return apiService.processResource(appId, uploadRequestEntity)
    }

    /**
     * 上传文件到 remoteInfo 中的上传地址，并带上其中的请求头
     */
    suspend fun uploadCloudFile(
        entity: DaltaToCloudRequestEntity,
        progress: ((Int, String?) -> Unit)? = null
    ): MediaEntity<UploadFileEntity> {
        // A null path becomes the text "null" through Kotlin's nullable toString, so the File then
        // names a file called null rather than failing at this line.
        val file = File(entity.fileInfo?.path.toString())
        // With a null media type the body sets no Content-Type of its own, so any Content-Type has
        // to come from the headers map.
        val requestBody = MultipartBody.Part.create(RequestBody.create(null, file)).body
        val progressRequestBody = ProgressRequestBody(
            delegate = requestBody,
            listener = CloudProgressCallback(progress, entity)
        )
        // A null anywhere along the nullable chain sends an empty string as the URL, and headers
        // are passed as null in the same case.
        return apiService.uploadFile(
            entity.remoteInfo?.extraInfo?.uploadUrlInfo?.uploadUrl ?: "",
            progressRequestBody,
            entity.remoteInfo?.extraInfo?.uploadUrlInfo?.headers
        )
    }

    /**
     * Reads fileId from entity on every progress event, so each report carries whatever the entity
     * holds at that moment, possibly null.
     */
    class CloudProgressCallback(
        val progress: ((Int, String?) -> Unit)?,
        val entity: DaltaToCloudRequestEntity
    ) : ProgressListener {
        override fun onProgress(bytesWritten: Long) {
            progress?.invoke(bytesWritten.toInt(), entity.fileInfo?.fileId)
        }
    }

    /**
     * Works like CloudProgressCallback, but with a non-null fileId fixed at construction.
     */
    class FileProgressCallback(
        val progress: ((Int, String?) -> Unit)?,
        val fileId: String,
    ) : ProgressListener {
        override fun onProgress(bytesWritten: Long) {
            progress?.invoke(bytesWritten.toInt(), fileId)
        }
    }

    suspend fun uploadFileToUrl(
        fileId: String,
        filePath: String,
        uploadUrl: String?,
        headers: Map<String, String?>?,
        progress: ((Int, String?) -> Unit)? = null
    ): MediaEntity<UploadFileEntity> {
        val file = File(filePath)
        val requestBody = MultipartBody.Part.create(RequestBody.create(null, file)).body
        val progressRequestBody = ProgressRequestBody(
            delegate = requestBody,
            listener = FileProgressCallback(progress, fileId)
        )
        return apiService.uploadFile(
            uploadUrl ?: "",
            progressRequestBody,
            headers
        )
    }


    /**
     * 上传水印图片，以及原图的图床地址
     */
    suspend fun uploadWatermarkImage(
        appId: String,
        uploadRequestEntity: UploadWmImgRequestEntity
    ): MediaEntity<UploadWaterMarkImgEntity> {
        return apiService.processWatermarkImage(appId, uploadRequestEntity)
    }

}
