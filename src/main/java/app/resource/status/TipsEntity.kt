/*
 * Tips payload: message, display type, duration and an untyped extra value.
 */
package app.resource.status

/**
 * Tips业务处理实体
 */
data class TipsEntity(
    val msg: String? = null,
    val showType: Int = 0,//具体显示类型
    val duration: Int = 1,
    val ext: Any? = null
) {
    companion object
}
