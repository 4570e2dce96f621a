package renvovia

/**
 * 一键发布事件
 */
data class QuicklyReleaseEvent(
    val boolean: Boolean
)
