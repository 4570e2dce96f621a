package app.camera

/**
 * 记录照相机拍摄图片的本地容器
 * 图片路径 | 创建时间
 */
data class CameraLocalMedia(
    val path: String,
    val createTime: Long
)
