/*
 * Retrofit suspend endpoints for media upload. processResource and processResourceV2 post an
 * UploadRequestEntity with an appId header and return an UploadEntity. uploadFile PUTs a request
 * body to a caller-supplied URL with extra headers, and processWatermarkImage requests watermark
 * processing for an image. Each call returns the server's MediaEntity wrapper and must run in a
 * coroutine.
 */
package upload2

import com.daltato.data.net.media.MediaEntity
import com.daltato.upload.entity.UploadEntity
import com.daltato.upload.entity.UploadFileEntity
import com.daltato.upload.entity.UploadRequestEntity
import com.daltato.upload.entity.UploadWaterMarkImgEntity
import com.daltato.upload.entity.UploadWmImgRequestEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadApi {
    @POST("/media/v1/resource/process")
    suspend fun processResource(
        @Header("appId") appId: String,
        @Body uploadRequestEntity: UploadRequestEntity
    ): MediaEntity<UploadEntity>

    /**
     * There is no fixed path: the whole target comes from the url argument, and the header map
     * adds per-call headers.
     */
    @PUT
    suspend fun uploadFile(
        @Url url: String,
        @Body file: RequestBody,
        @HeaderMap headerMap: Map<String, String?>?
    ): MediaEntity<UploadFileEntity>

    @POST("/media/v2/resource/process")
    suspend fun processResourceV2(
        @Header("appId") appId: String,
        @Body uploadRequestEntity: UploadRequestEntity
    ): MediaEntity<UploadEntity>

    /**
     * 处理图片水印
     */
    @POST("/media/v2/resource/relateProcess")
    suspend fun processWatermarkImage(
        @Header("appId") appId: String,
        @Body uploadRequestEntity: UploadWmImgRequestEntity
    ): MediaEntity<UploadWaterMarkImgEntity>
}
