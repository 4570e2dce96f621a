package uploadevent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.daltato.upload.entity.FileUploadParam
import com.daltato.upload.loader.DaltaToCloudUpload
import com.daltato.upload.loader.IUploadFile
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Runs the uploads of UploadService on the cloud loader (DaltaToCloudUpload). Callback uploads run
 * in the lifecycle's scope, each on its own loader so that its events reach only its callback;
 * without a lifecycle nothing is started.
 */
class UploadEventManager {

    private val loader: IUploadFile by lazy { DaltaToCloudUpload() }

    fun uploadFlow(appId: String, file: FileUploadParam?): Flow<UploadEvent> =
        loader.upload(appId, file)

    fun uploadScreenshot(appId: String, screenshotEntryId: String?, file: FileUploadParam?): Flow<UploadEvent> =
        loader.uploadScreenshot(appId, screenshotEntryId, file)

    fun uploadWatermarkFlow(
        appId: String,
        screenshotEntryId: String?,
        file: FileUploadParam?,
        wmFile: File
    ): Flow<UploadEvent> = loader.uploadWithWatermark(appId, screenshotEntryId, file, wmFile)

    fun uploadWithCallback(
        appId: String,
        param: FileUploadParam?,
        lifecycle: Lifecycle?,
        callBlack: (event: UploadEvent) -> Unit
    ) {
        val callLoader = DaltaToCloudUpload()
        callLoader.setUploadListener(callBlack)
        callLoader.uploadWithCallback(appId, param, lifecycle?.coroutineScope)
    }

    fun uploadImageWithCallback(
        appId: String,
        file: FileUploadParam,
        originFile: FileUploadParam,
        lifecycle: Lifecycle?,
        callBlack: (event: UploadEvent) -> Unit
    ) {
        val callLoader = DaltaToCloudUpload()
        callLoader.setUploadListener(callBlack)
        callLoader.uploadWithThumbnail(appId, file, originFile, lifecycle?.coroutineScope)
    }
}
