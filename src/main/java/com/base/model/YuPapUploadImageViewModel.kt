/*
 * ViewModel holding upload tasks keyed by string; clearing its disposables cancels all unfinished
 * ones. uploadImage reports failure through the callback when the path is null or the file does
 * not exist.
 */
package com.base.model

import app.oss.OssUploader
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.base.base.BaseViewModel
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class YuPapUploadImageViewModel : BaseViewModel() {
    private var uploadTasks: ConcurrentHashMap<String, OSSAsyncTask<PutObjectResult>> = ConcurrentHashMap()

    override fun clearDisposables() {
        // Tasks are cancelled before the base cleanup, so uploads do not outlive the model.
        cancelUploads()
        super.clearDisposables()
    }

    fun cancelUploads() {
        for ((_, task) in uploadTasks.entries) {
            // Cancelled or completed tasks are skipped, but the map is still emptied afterwards,
            // so every entry is dropped.
            if (task == null || task.isCanceled || task.isCompleted) {
                continue
            }
            task.cancel()
        }
        uploadTasks.clear()
    }


    fun uploadImage(
        localPath: String?,
        uploadToken: String,
        callback: OssUploader.UploadCallback2?,
    ) {
        // A null path reports an empty string as the path, while a missing file reports the path
        // it was given.
        if (localPath == null) {
            callback?.onFailure("", "上传失败，请检查储存权限")
            return
        }
        if (!File(localPath).exists()) {
            callback?.onFailure(localPath, "上传失败，请检查储存权限")
            return
        }
    }

    companion object
}
