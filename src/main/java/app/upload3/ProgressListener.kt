package app.upload3

/**
 * <pre>
 * 上传文件进度接口
 *</pre>
 */
interface ProgressListener {
    fun onProgress(progress: Long)
}
