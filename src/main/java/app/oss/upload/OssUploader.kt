/*
 * Uploads a local file to OSS through one process-wide instance and passes each upload event to
 * the caller on the main thread. The client is built on first use of oss. upload builds an object
 * key and hands the file to app.oss.OssUploader with a callback that posts every event to the main
 * looper. It then keeps the returned task under its token.
 */
package app.oss.upload

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.date.DateUtil
import app.log.Logger
import app.oss.OssCredentials
import app.watermark7.WaterMemberState
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class OssUploader private constructor(private val context: Context) {

    /**
     * Built only on the first read of oss, which is also when SDK logging is turned on; requests
     * are signed through DefaultCredentialSigner.
     */
    private val ossClient: Lazy<OSS> = lazy {
        val signer = DefaultCredentialSigner()
        val conf = ClientConfiguration().apply {
            connectionTimeout = 15000 // 连接超时 15 秒。
            socketTimeout = 15000     // socket 超时 15 秒。
            maxConcurrentRequest = 5  // 最大并发请求数 5 个。
            maxErrorRetry = 2         // 失败后最大重试 2 次。
        }

        OSSLog.enableLog()
        OSSClient(context, OssCredentials.getEndpoint(), signer, conf)
    }

    val oss: OSS
        get() = ossClient.value

    // 根据用户 id 生成 ObjectKey
    fun buildObjectKey(daltaToUserId: String?): String {
        return "android" + "/" + DateUtil.formatSecondStamp(System.currentTimeMillis() / 1000, "yyMMdd") + "/" + System.currentTimeMillis() + "_" + daltaToUserId + ".png"
    }

     /**
      * Has the app's server sign each request (OssCredentials.sign); the key pair stays there.
      */
     class DefaultCredentialSigner : OSSCustomSignerCredentialProvider() {
        override fun signContent(content: String): String {
            return OssCredentials.sign(content)

        }
    }

    // 切到主线程执行
    fun postToMain(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            task()
        }
    }

    //缓存 Task的 Map，用于取消任务
    private val uploadTasks = ConcurrentHashMap<String, OSSAsyncTask<PutObjectResult>>()

    /**
     * Returns without calling the listener when the path or token is null or empty, or when the
     * file does not exist.
     */
    fun upload(filePath: String?, token: String?, listener: UploadListener) {

        if (filePath == null || filePath.isEmpty()) return
        if (token == null || token.isEmpty()) return

        val file = File(filePath)
        if (!file.exists()) return

        val task = app.oss.OssUploader(oss).uploadFile(
            key = buildObjectKey(WaterMemberState.daltatoId),
            localFile = filePath,
            uploadToken = token,
            callback = object : app.oss.OssUploader.UploadCallback2 {
                override fun onSuccess(uploadToken: String, path: String) {
                    Logger.log("onSuccess: $path")
                    postToMain {
                        listener.onSuccess(uploadToken, path)
                    }
                }

                override fun onFailure(uploadToken: String, message: String) {
                    postToMain {
                        listener.onFailure(uploadToken, message)
                    }
                }

                override fun onProgress(uploadToken: String, progress: Int) {
                    Logger.log(progress)
                    postToMain {
                        listener.onProgress(uploadToken, progress)
                    }
                }

                override fun onCancel(uploadToken: String) {
                    postToMain {
                        listener.onCancel(uploadToken)
                    }
                }
            }
        )

        // Only a non-null task is kept, keyed by token; a second upload with the same token
        // replaces the earlier entry.
        task?.let {
            uploadTasks[token] = it
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: OssUploader? = null

        /**
         * Uses double-checked locking over the volatile field; the Context from the first call is
         * kept and later ones are ignored.
         */
        fun getOrCreate(context: Context): OssUploader =
            instance ?: synchronized(this) {
                instance ?: OssUploader(context).also { instance = it }
            }
    }

}
