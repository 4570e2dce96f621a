package uploadevent

import com.daltato.upload.entity.FileUploadParam
import com.daltato.upload.entity.UploadEntity

/**
 * What an upload (IUploadFile, UploadService) reports: progress of one file, a file uploaded with
 * the server's resource for it, or a failure. Cancelled is a failure of one upload.
 */
sealed class UploadEvent {

    /**
     * @param progress percent, 0..100
     * @param key the file the progress belongs to
     */
    data class Progress(val progress: Int, val key: String?) : UploadEvent()

    /**
     * @param entity the server's resource: resourceId, url, extraInfo.accessUrl
     * @param param the upload request, whose fileId names the file
     */
    data class Success(val entity: UploadEntity?, val param: FileUploadParam?) : UploadEvent()

    /**
     * @param errorMsg why the upload failed ("code=msg" for a server answer)
     * @param fileIds the files of the failed upload
     */
    data class Error(val errorMsg: String, val fileIds: List<String>) : UploadEvent() {
        val message: String get() = errorMsg
    }

    open class Failure(val messages: List<String>) : UploadEvent()

    class Cancelled(val uploadId: String) : Failure(listOf(uploadId))
}
