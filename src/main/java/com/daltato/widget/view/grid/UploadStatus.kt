package com.daltato.widget.view.grid

/**
 * 九宫格格子的上传状态，uploadToken 为上传任务标识（即 pictureId）
 */
sealed class UploadStatus {
    abstract val uploadToken: String

    class OnProgress(pictureId: String, val progress: Int) : UploadStatus() {
        override val uploadToken: String = pictureId
    }

    class OnSuccess(
        pictureId: String,
        val url: String,
        val type: UploadType,
        val data: Map<String, Any>? = null
    ) : UploadStatus() {
        override val uploadToken: String = pictureId
    }

    class OnFailure(pictureId: String, val type: UploadType) : UploadStatus() {
        override val uploadToken: String = pictureId
    }

    class OnCancel(pictureId: String) : UploadStatus() {
        override val uploadToken: String = pictureId
    }
}

/** 上传方式 */
enum class UploadType {
    Http
}

/** NineGridLayout 接收上传状态 */
fun interface UploadCallback {
    fun upload(status: UploadStatus)
}
