/*
 * Error categories for logged reports, each with a Chinese description label.
 */
package app.log

//异常
enum class ErrorType(val description: String) {
    ANDROID_JAVA_ERR("代码异常"),
    ANDROID_NET_ERR("网络错误"),
    ANDROID_DATA_FORMAT_ERR("数据转换错误"),
    ANDROID_ERR_LOG_FORM("表单错误类型");
}
