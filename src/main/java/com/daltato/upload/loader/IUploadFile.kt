package com.daltato.upload.loader

import androidx.lifecycle.DefaultLifecycleObserver
import com.daltato.upload.entity.FileUploadParam
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import uploadevent.UploadEvent

/**
 * 上传接口
 */
interface IUploadFile : DefaultLifecycleObserver {
    /**
     * 上传文件
     */
    fun upload(appId: String, file: FileUploadParam?): Flow<UploadEvent>

    /**
     * 带水印上传文件
     *
     * @param wmFile 水印文件
     */
    fun uploadWithWatermark(
        appId: String, screenshotEntryId: String?, file: FileUploadParam?, wmFile: File
    ): Flow<UploadEvent>

    /**
     * 带缩略图的文件上传
     */
    fun uploadWithThumbnail(
        biz: String,
        file: FileUploadParam,
        thumbnail: FileUploadParam,
        callBack: CoroutineScope?
    )

    /**
     * 带回调的文件上传
     */
    fun uploadWithCallback(biz: String, file: FileUploadParam?, callBack: CoroutineScope?)

    /**
     * 上传进度监听
     */
    fun setUploadListener(callBack: (UploadEvent) -> Unit)

    /**
     * 上传截图
     */
    fun uploadScreenshot(
        appId: String, screenshotEntryId: String?, file: FileUploadParam?
    ): Flow<UploadEvent>
}
