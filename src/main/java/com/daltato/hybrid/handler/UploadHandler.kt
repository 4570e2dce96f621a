/*
 * Connects a WebView "uploadFile" call to the system media picker and two upload paths, and
 * reports each file's state back to the page. The registered handler stores the page's entry IDs
 * and opens the picker. onPictureSelected builds file entities off the main thread, then on the
 * main thread replaces the shared entities list, the uid-keyed pendingEntities map and uploadIds,
 * sends the list and starts uploads. Videos go through VideoUploadManager and are tracked by the
 * status flow collected in init; other files use UploadService callbacks. Completions end in
 * onUploadFinished.
 */
package com.daltato.hybrid.handler

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.ArrayMap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltato.bridge_webview.WebViewController
import com.daltato.camera.ui.n9.VideoStorage
import com.daltato.data.net.media.ImageEntity
import com.daltato.data.net.media.VideoEntity
import com.daltato.hybrid.entity.EntryIdsEntity
import com.daltato.hybrid.entity.BrariLioFileEntity
import com.daltato.upload.entity.FileUploadParam
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.widget.view.grid.UploadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.util.ImageEncoder
import mediapicker.MediaPickerUtils
import brarilio.createPrimaryTransFile
import brarilio.createSecondaryTransFile
import brarilio.toJsonOrNull
import uploadevent.UploadEvent
import app.upload2.filterUploaded
import app.upload.UploadManager
import app.upload4.UploadService
import app.session.UserSession as UserManager
import videoupload.VideoUploadManager
import app.hybrid.WebViewControllerProvider
import java.io.File
import java.util.UUID

/**
 * 上传处理器
 * 处理文件上传相关的方法调用，包括普通文件上传、视频上传等功能
 */
class UploadHandler(
    var webViewProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) : DefaultLifecycleObserver {
    /** 视频上传任务管理器 */
    var uploadManager: VideoUploadManager? = null
    /** 入口ID管理 */
    private var entryIds: EntryIdsEntity = EntryIdsEntity()
    /** 待上传文件映射 */
    private val pendingEntities = ArrayMap<String, BrariLioFileEntity>()
    /** 文件实体列表 */
    private val entities: ArrayList<BrariLioFileEntity> = ArrayList()
    /** 上传服务 */
    private val uploader: UploadService = UploadService.create()
    /** 视频上传任务 ID 映射 */
    private val uploadIds = mutableMapOf<String, UUID>()

    /** JavaScript WebView 控制器 */
    private val webViewController: WebViewController?
        get() = webViewProvider?.controller

    /**
     * Because registerForActivityResult runs in a property initializer, the handler must be
     * constructed before the activity reaches STARTED, or the registration throws.
     */
    private val selectPictureLauncher: ActivityResultLauncher<Intent>? =
        activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPictureSelected(result)
        }

    init {
        //监听视频上传状态
        activity?.apply {
            // Observing the lifecycle is what lets onDestroy cancel the tagged video uploads.
            lifecycle.addObserver(this@UploadHandler)
            lifecycleScope.launch {
                // Collection pauses when the activity drops below STARTED and restarts when it
                // returns, so status changes are only applied while the activity is started.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    UploadManager.statusState.collect { status ->
                        val filtered = status.filterUploaded(uploadIds)
                            ?: return@collect
                        // Statuses for which filterUploaded returns null against uploadIds are
                        // skipped above. Failure, cancel and success all end in onUploadFinished,
                        // keyed by uploadToken, which has to match the uid passed to
                        // enqueueUpload.
                        when (filtered) {
                            is UploadStatus.OnFailure -> {
                                ToastUtils(this@apply).showLong("视频上传失败，请重新上传")
                                onUploadFinished(false, filtered.uploadToken)
                            }
                            is UploadStatus.OnCancel -> {
                                onUploadFinished(false, filtered.uploadToken)
                            }
                            is UploadStatus.OnSuccess -> {
                                // If "Output" is missing or is not a VideoStorage, the entity is
                                // still marked successful, but with a null URL.
                                val videoStorage = filtered.data?.get("Output")
                                val fileUrl = (videoStorage as? VideoStorage)?.videoUrl
                                onUploadFinished(true, filtered.uploadToken, fileUrl)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * 注册 uploadFile：H5 传入入口ID，原生打开系统相册选图片/视频，选中后逐个上传，列表与结果都通过 uploadFile 回传
     */
    fun registerUploadFile() {
        // A null payload falls back to empty IDs; the batch is then rejected later in
        // onPictureSelected. With no activity the launcher is null, and the page gets no response.
        webViewController?.registerHandler("uploadFile", clazz = EntryIdsEntity::class.java) { ids ->
            entryIds = ids ?: EntryIdsEntity()
            selectPictureLauncher?.launch(MediaPickerUtils.mediaIntent())
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only video tasks tagged "upload" are cancelled here; UploadService uploads receive the
        // activity lifecycle instead.
        uploadManager?.cancelByTag("upload")
    }

    /**
     * An unknown uid leaves media null, yet the whole list is still resent. For example, with
     * three files the page gets the initial list plus one full three-entry list per completion.
     */
    private fun onUploadFinished(success: Boolean, uid: String, url: String? = null) {
        val media = pendingEntities[uid]
        if (success) {
            media?.uploadSuccess(url)
        } else {
            media?.uploadFail()
        }
        webViewController?.sendResponse(
            "uploadFile",
            toJsonOrNull(entities),
            true
        )
        // Dropping the uid from uploadIds shrinks the set that later statuses are filtered
        // against.
        pendingEntities.remove(uid)
        uploadIds.remove(uid)
    }

    /**
     * 上传选中的文件
     * @param path 本地文件路径
     * @param uid 待上传文件 uid
     */
    private fun uploadSelectedFile(path: String?, uid: String?) {
        // 参数校验：确保文件路径非空
        if (path.isNullOrBlank()) return

        // 验证文件是否存在
        val file = File(path)
        // A missing file returns silently, so its entity stays pending and the page is never
        // updated for it.
        if (!file.exists()) {
            return
        }

        // Without a valid entry ID the upload is skipped just as silently.
        val entryId = entryIds.safeEntryId()?: return

        // 获取当前用户 ID
        val userId = UserManager.getInstance().userId
        // fileId carries the entity uid so that the Success event can be mapped back to its
        // pendingEntities entry.
        val param = FileUploadParam(
            entryId = entryId,
            type = 0,
            path = path,
            fileId = uid ?: "",
            uid = userId
        )

        // 启动文件上传
        uploader.uploadWithCallback(
            "102",
            param,
            activity?.lifecycle
        ) { activity?.runOnUiThread {
            // Results are switched to the UI thread because they touch the maps and the WebView;
            // with no activity the result is dropped.
            when (it) {
                is UploadEvent.Success -> {
                    it.param?.fileId?.let { uid ->
                        onUploadFinished(true, uid, it.entity?.url)
                    }
                }
                is UploadEvent.Failure -> {
                    // For failures, the first message is used as the uid.
                    it.messages.firstOrNull()?.let { uid ->
                        onUploadFinished(false, uid)
                    }
                }
                is UploadEvent.Cancelled -> {
                    onUploadFinished(false, it.uploadId)
                }
                else -> Unit
            }
        } }
    }

    /**
     * 按指定 uid 上传单个视频文件
     * uid 必须与媒体实体 uid 一致，回调时据此对应 uploadFile 列表项
     */
    private fun uploadFileWithUid(uid: String, file: File) {
        // Both IDs are non-empty here, because onPictureSelected checks them before starting any
        // upload.
        val category = entryIds.safeEntryId()?.toString().orEmpty()
        val screenshotCategory = entryIds.safeScreenshotEntryId()?.toString().orEmpty()
        // With no uploadManager nothing is recorded, so no status ever matches and the entity
        // stays pending.
        val taskId = uploadManager?.enqueueUpload(
            businessTag = "second-hand",
            entryId = category,
            uploadFile = file,
            uid = uid,  // 使用传入的 uid 保证和 uploadFile 列表对应
            entryShotId = screenshotCategory
        ) ?: return
        // Mapping the uid to the task ID is what lets filterUploaded match later statuses to this
        // video.
        uploadIds[uid] = taskId
    }

    /**
     * 从系统相册选择文件后的回调处理
     *
     * @param result 相册选择结果
     */
    private fun onPictureSelected(result: ActivityResult) {
        // A cancelled picker sends nothing to the page and keeps the previous batch.
        if (result.resultCode == Activity.RESULT_OK) {
            // 在 lifecycleScope 中执行异步操作，自动与生命周期绑定
            activity?.lifecycleScope?.launch(Dispatchers.Default) {
                // Encoding the data URLs (a video frame or the image file) runs on
                // Dispatchers.Default, away from the main thread.
                val newEntities = ArrayList<BrariLioFileEntity>()
                // If there is no intent data, the list stays empty, and the main-thread block
                // still clears state and sends an empty list.
                result.data?.let { data -> MediaPickerUtils.parseResult(data) }?.let {
                    for (mediaEntity in it) {
                        // Media types other than video and image are skipped.
                        when (mediaEntity) {
                            is VideoEntity -> {
                                val dataUrl = ImageEncoder.encodeVideoFrameToDataUrl(mediaEntity.video_url)
                                val imgTrans = createSecondaryTransFile(mediaEntity.video_url, dataUrl)
                                // Each entity is marked pending before the page first sees it.
                                imgTrans.uploadPending()
                                newEntities.add(imgTrans)
                            }
                            is ImageEntity -> {
                                val dataUrl = ImageEncoder.encodeFileToDataUrl(mediaEntity.image_url)
                                val imgTrans = createPrimaryTransFile(mediaEntity.image_url, dataUrl)
                                imgTrans.uploadPending()
                                newEntities.add(imgTrans)
                            }
                        }
                    }
                }

                // The list, the maps and the WebView are only touched on the main thread, which
                // keeps them consistent with the callbacks.
                withContext(Dispatchers.Main) {
                    entities.clear()
                    entities.addAll(newEntities)
                    // Clearing drops the previous batch. A late result from that batch finds no
                    // entity but still resends the current list.
                    pendingEntities.clear()
                    newEntities.forEach { pendingEntities[it.uid] = it }
                    uploadIds.clear()
                    val category = entryIds.safeEntryId()?.toString().orEmpty()
                    val screenshotCategory = entryIds.safeScreenshotEntryId()?.toString().orEmpty()
                    // 主线程安全调用 WebView 方法
                    if(category.isNotEmpty() && screenshotCategory.isNotEmpty()) {
                        // This first send omits the trailing flag; every later update from
                        // onUploadFinished passes true.
                        webViewController?.sendResponse("uploadFile", toJsonOrNull(entities))
                        // 逐个发起上传
                        entities.forEach {
                            if (it.isVideo()) {
                                // A null uid becomes an empty string, which cannot match any
                                // entity key.
                                val uid = it.uid ?: ""
                                // A video without a path is skipped without any report.
                                val filePath = it.filePath ?: return@forEach
                                uploadFileWithUid(uid, File(filePath))
                            } else {
                                uploadSelectedFile(it.filePath, it.uid)
                            }
                        }
                    } else {
                        // Both IDs are required even for an image-only batch, and by this point
                        // the state has already been replaced.
                        ToastUtils(activity).showLong("上传失败，参数不合法")
                    }
                }
            }
        }
    }

}
