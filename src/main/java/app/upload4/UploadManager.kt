/*
 * Turns a FileUploadParam into an UploadRequestEntity and hands it to UploadRemoteSource, which
 * makes the network call and returns a MediaEntity. A single upload picks one of two endpoints by
 * needLogin. A watermark upload packs two request entities, one for the watermarked image and one
 * for the original, into a single UploadWmImgRequestEntity. The two direct-file methods pass
 * straight through to the remote source with an optional progress callback. The only state kept is
 * the lazily created remote source.
 */
package app.upload4

import com.daltato.data.net.media.MediaEntity
import com.daltato.upload.entity.FileUploadParam
import com.daltato.upload.entity.UploadEntity
import com.daltato.upload.entity.UploadFileEntity
import com.daltato.upload.entity.UploadRequestEntity
import com.daltato.upload.entity.UploadWaterMarkImgEntity
import com.daltato.upload.entity.UploadWmImgRequestEntity
import com.daltato.upload.entity.DaltaToCloudRequestEntity
import upload.suffix.FileSuffixResolver

class UploadManager {
    /**
     * Created on first use by Kotlin's lazy, whose default mode is synchronized, so concurrent
     * first calls still share one UploadRemoteSource.
     */
    private val remoteSource by lazy {
        UploadRemoteSource()
    }

    //文件上传
    suspend fun uploadFile(appId: String, fileUploadSimple: FileUploadParam): MediaEntity<UploadEntity> {
        //根据上传参数创建上传实体
        val uploadRequestEntity = UploadRequestEntity(
            entryId = fileUploadSimple.entryId,
            type = fileUploadSimple.type,
            format = FileSuffixResolver.resolveSuffix(fileUploadSimple),
            processType = fileUploadSimple.processType,
            takeTime = fileUploadSimple.takeTime,
            videoTime = fileUploadSimple.videoTime,
            city = fileUploadSimple.city,
            address = fileUploadSimple.address,
            wmId = fileUploadSimple.wmId,
            wmcInfo = fileUploadSimple.wmcInfo,
            uid = fileUploadSimple.uid,
            albumType = fileUploadSimple.albumType,
            busId = fileUploadSimple.busId,
            httpMethod = fileUploadSimple.httpMethod,
            extraInfo = fileUploadSimple.extraInfo
        )
        //需要登录时走 uploadEntity，否则走兜底接口
        return if (fileUploadSimple.needLogin == true) {
            // Reached only when needLogin is exactly true; a null needLogin counts the same as
            // false and falls through to the backup call below.
            remoteSource.uploadEntity(appId, uploadRequestEntity)
        } else {
            remoteSource.uploadEntityBackup(appId, uploadRequestEntity)
        }
    }

    /**
     * Forwards to the remote source, which reads the file path, upload URL and headers out of
     * entity; progress receives bytes written plus the entity's file id.
     */
    suspend fun uploadCloudFile(
        entity: DaltaToCloudRequestEntity,
        progress: ((Int, String?) -> Unit)? = null
    ): MediaEntity<UploadFileEntity> {
        return remoteSource.uploadCloudFile(entity, progress)
    }

    /**
     * Same upload as uploadCloudFile, but path, URL and headers are passed as separate arguments;
     * fileId is used only to tag progress reports.
     */
    suspend fun uploadFileToUrl(
        fileId: String, filePath: String,
        uploadUrl: String?, headers: Map<String, String?>?,
        progress: ((Int, String?) -> Unit)? = null
    ): MediaEntity<UploadFileEntity> {
        return remoteSource.uploadFileToUrl(fileId, filePath, uploadUrl, headers, progress)
    }

    /**
     * 同时上传水印图和原图
     */
    suspend fun uploadWatermarkImage(
        appId: String,
        imgUploadSimple: FileUploadParam,
        originImgUploadSimple: FileUploadParam
    ): MediaEntity<UploadWaterMarkImgEntity> {
        //水印图的
        val uploadScreenshotRequestEntity = UploadRequestEntity(
            entryId = imgUploadSimple.entryId,
            type = imgUploadSimple.type,
            format = FileSuffixResolver.resolveSuffix(imgUploadSimple),
            processType = imgUploadSimple.processType,
            takeTime = imgUploadSimple.takeTime,
            videoTime = imgUploadSimple.videoTime,
            city = imgUploadSimple.city,
            address = imgUploadSimple.address,
            wmId = imgUploadSimple.wmId,
            wmcInfo = imgUploadSimple.wmcInfo,
            uid = imgUploadSimple.uid,
            albumType = imgUploadSimple.albumType,
            busId = imgUploadSimple.busId,
            httpMethod = imgUploadSimple.httpMethod,
            extraInfo = imgUploadSimple.extraInfo
        )
        //原始文件的
        val originUploadScreenshotRequestEntity = UploadRequestEntity(
            entryId = originImgUploadSimple.entryId,
            type = originImgUploadSimple.type,
            format = FileSuffixResolver.resolveSuffix(originImgUploadSimple),
            processType = originImgUploadSimple.processType,
            takeTime = originImgUploadSimple.takeTime,
            videoTime = originImgUploadSimple.videoTime,
            city = originImgUploadSimple.city,
            address = originImgUploadSimple.address,
            wmId = originImgUploadSimple.wmId,
            wmcInfo = originImgUploadSimple.wmcInfo,
            uid = originImgUploadSimple.uid,
            albumType = originImgUploadSimple.albumType,
            busId = originImgUploadSimple.busId,
            httpMethod = originImgUploadSimple.httpMethod,
            extraInfo = originImgUploadSimple.extraInfo
        )
        val needLogin = imgUploadSimple.needLogin == true
        //水印图与原图的上传实体
        val uploadWmImgRequestEntity = UploadWmImgRequestEntity(
            uploadScreenshotRequestEntity,
            originUploadScreenshotRequestEntity,
        )
        // Both images go out in one request, with the entity built from imgUploadSimple as the
        // first constructor argument and the original as the second, matching this method's doc
        // comment on which is which.
        return remoteSource.uploadWatermarkImage(appId, uploadWmImgRequestEntity)
    }
}
