package watermark

/**
 *   @Description: 结果事件
 */
data class AddWatermarkVideoEvent(
    val videos: List<String>? = emptyList(),
    val useWatermark: Boolean = false
)
