/*
 * Adapts the OSS completion callback to UploadCallback2, passing along the upload token and object
 * key it was given at construction.
 */
package app.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.log.Logger

class UploadCompletedCallback(
    private val callback: OssUploader.UploadCallback2?,
    private val uploadToken: String,
    private val key: String
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    /**
     * Every failure first reports a generic server message. A client-side cancellation then also
     * triggers onCancel, so a cancelled upload reaches both callbacks in that order.
     */
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        // 请求异常。
        callback?.onFailure(uploadToken, "服务器内部异常，请稍后重试！")
        clientException?.let {
            Logger.error("ClientException==>", it.message.orEmpty())
            // 本地异常如网络异常等。
            if (it.isCanceledException) {
                // 任务取消。
                callback?.onCancel(uploadToken)
            }
        }
    }

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        // Success reports the object key with a leading slash, so key a/b.jpg becomes /a/b.jpg.
        callback?.onSuccess(uploadToken, "/$key")
    }
}
