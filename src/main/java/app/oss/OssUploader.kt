/*
 * Wraps an OSS client to upload one local file and reports progress and outcome through
 * UploadCallback2, tagged with the caller's uploadToken. A missing file fails at once. Otherwise a
 * put request with CRC64 checking starts asynchronously, and UploadCompletedCallback delivers
 * success or failure.
 */
package app.oss

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import app.log.Logger

/**
 * OSS上传器
 * 对OSS上传的进一步封装
 */
class OssUploader(private var mOss: OSS) {


    fun uploadFile(
        key: String,
        localFile: String,
        uploadToken: String,
        callback: UploadCallback2?
    ): OSSAsyncTask<PutObjectResult>? {
        if (!File(localFile).exists()) {
            callback?.onFailure(uploadToken, "文件不存在")
            return null
        }

        // 构造上传请求。
        val put = PutObjectRequest(OssCredentials.bucket(), key, localFile).apply {
            crC64 = OSSRequest.CRC64Config.YES
            progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                Logger.info("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                // Multiplying before dividing keeps integer precision. For example, 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                val progress = (100 * currentSize / totalSize).toInt()
                callback?.onProgress(uploadToken, progress)
            }
        }

        // The returned task handle lets the caller track or cancel the upload; it is null only
        // when the file was missing.
        return mOss.asyncPutObject(put, UploadCompletedCallback(callback, uploadToken, key))
    }

    interface UploadCallback2 {

        fun onProgress(uploadToken: String, progress: Int)
        fun onSuccess(uploadToken: String, path: String)
        fun onFailure(uploadToken: String, message: String)
        fun onCancel(uploadToken: String)

    }

}
