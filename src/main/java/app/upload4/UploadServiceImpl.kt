/*
 * Delegates every UploadService call to one lazily created UploadEventManager. It adds nothing
 * beyond a dispatcher switch on uploadFlow and a change of argument order for uploadWatermarkFlow.
 */
package app.upload4

import androidx.lifecycle.Lifecycle
import com.daltato.upload.entity.FileUploadParam
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import uploadevent.UploadEvent
import uploadevent.UploadEventManager

class UploadServiceImpl : UploadService {

    private val manager: UploadEventManager by lazy {
        UploadEventManager()
    }

    override fun uploadScreenshot(
        appId: String,
        screenshotEntryId: String?,
        file: FileUploadParam?
    ): Flow<UploadEvent> {
        return manager.uploadScreenshot(appId, screenshotEntryId, file)
    }

    override fun uploadFlow(appId: String, file: FileUploadParam?): Flow<UploadEvent> {
        // flowOn moves upstream work onto Dispatchers.IO while collection stays in the caller's
        // context; the other Flow methods in this class apply no flowOn.
        return manager.uploadFlow(appId, file).flowOn(Dispatchers.IO)
    }

    override fun uploadWithCallback(
        appId: String,
        param: FileUploadParam?,
        lifecycle: Lifecycle?,
        callBlack: (event: UploadEvent) -> Unit
    ) {
        return manager.uploadWithCallback(appId, param, lifecycle, callBlack)
    }

    override fun uploadImageWithCallback(
        appId: String,
        file: FileUploadParam,
        originFile: FileUploadParam,
        lifecycle: Lifecycle?,
        callBlack: (event: UploadEvent) -> Unit
    ) {
        return manager.uploadImageWithCallback(appId, file, originFile, lifecycle, callBlack)
    }

    override fun uploadWatermarkFlow(
        appId: String,
        file: FileUploadParam?,
        wmFile: File,
        screenshotEntryId: String?
    ): Flow<UploadEvent> {
        // The manager receives the arguments as appId, screenshotEntryId, file, wmFile, which is
        // not this method's parameter order.
        return manager.uploadWatermarkFlow(appId, screenshotEntryId, file, wmFile)
    }
}
