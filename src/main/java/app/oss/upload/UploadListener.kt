package app.oss.upload

/**
 * Told on the main thread how an OssUploader.upload goes; taskId is the upload token.
 */
interface UploadListener {
    fun onSuccess(taskId: String, url: String)
    fun onProgress(taskId: String, progress: Int)
    fun onFailure(taskId: String, reason: String)
    fun onCancel(taskId: String)
}
