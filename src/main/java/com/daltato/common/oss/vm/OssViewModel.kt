/*
 * Holds OSS upload state for screens. It has LiveData fields for the path, result, progress,
 * object key, bucket and endpoint, a lazily built OSSClient, and a map of upload tasks. appContext
 * must be set before ossClientLazy is first read, because the client is built with whatever
 * context is present at that moment.
 */
package com.daltato.common.oss.vm

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.daltato.scafold.BaseViewModel
import app.oss.OssCredentials
import java.util.concurrent.ConcurrentHashMap

/**
 * @Description: 设置oss
 */
open class OssViewModel : BaseViewModel() {

    @SuppressLint("StaticFieldLeak")
    var appContext: Context? = null

    val pathLiveData = MutableLiveData<String?>()

    val resultLiveData = MutableLiveData<String?>()

    val progressLiveData = MutableLiveData<Int>()

    val keyLiveData = MutableLiveData<String?>()

    val bucketLiveData = MutableLiveData<String?>()

    val endpointLiveData = MutableLiveData<String?>()

    /**
     * 首次使用时创建 OSS 客户端，请求由 [OssRequestSigner] 交给应用服务器签名。
     */
    val ossClientLazy = lazy {
        OSSLog.enableLog()
        OSSClient(
            appContext,
            OssCredentials.getEndpoint(),
            OssRequestSigner(),
            ClientConfiguration().also {
                it.setConnectionTimeout(15 * 1000) // 连接超时 15 秒
                it.setSocketTimeout(15 * 1000) // Socket 超时 15 秒
                it.setMaxConcurrentRequest(5) // 最大并发请求数 5
                it.setMaxErrorRetry(2) // 失败重试次数 2
            })
    }

    /** 上传任务，ViewModel 销毁时取消未完成的任务 */
    val pendingUploads = ConcurrentHashMap<String, OSSAsyncTask<PutObjectResult>>()

    override fun onCleared() {
        super.onCleared()
        pendingUploads.values.forEach {
            // Only tasks that are still running are cancelled. The entries are left in the map.
            if (it != null && !it.isCanceled && !it.isCompleted) it.cancel()
        }
    }
}
