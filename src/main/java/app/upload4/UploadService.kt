/*
 * Declares the upload entry points callers use: Flow variants that emit UploadEvent values, and
 * callback variants that pass each event to a lambda, optionally tied to a Lifecycle.
 * Factory.create builds a new UploadServiceImpl on every call.
 */
package app.upload4

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import com.daltato.upload.entity.FileUploadParam
import java.io.File
import kotlinx.coroutines.flow.Flow
import uploadevent.UploadEvent

interface UploadService {

    companion object Factory {
        fun create(): UploadService {
            return UploadServiceImpl()
        }
    }

    fun uploadFlow(appId: String, file: FileUploadParam?): Flow<UploadEvent>

    @MainThread
    fun uploadWithCallback(
        appId: String,
        param: FileUploadParam?,
        lifecycle: Lifecycle?,
        callBlack: (event: UploadEvent) -> Unit
    )

    fun uploadScreenshot(
        appId: String,
        screenshotEntryId: String?,
        file: FileUploadParam?,
    ): Flow<UploadEvent>

    /**
     * @param file 水印图片
     * @param originFile 原图
     */
    @MainThread
    fun uploadImageWithCallback(
        appId: String,
        file: FileUploadParam,
        originFile: FileUploadParam,
        lifecycle: Lifecycle?,
        callBlack: (event: UploadEvent) -> Unit
    )

    fun uploadWatermarkFlow(
        appId: String,
        file: FileUploadParam?,
        wmFile: File,
        screenshotEntryId: String?
    ): Flow<UploadEvent>
}
