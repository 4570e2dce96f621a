/*
 * Field keys for log entries. Each key has the name written into the entry and a sensitive flag,
 * which defaults to false; URL params, bodies, responses, format data and error messages are
 * flagged.
 */
package app.log

enum class LogKey(val keyName: String, val sensitive: Boolean = false) {
    LOG_URL("Url"),
    LOG_REQUEST_TYPE("RequestType"),
    LOG_REQUEST_HEAD("RequestHead"),
    LOG_REQUEST_COMMON_HEAD("RequestCommonHead"),
    LOG_CONTENT_TYPE("ContentType"),
    LOG_REQUEST_URL_PARAMS("RequestUrlParams",true),
    LOG_REQUEST_BODY("RequestBody", true),
    LOG_RESPONSE("Response", true),
    LOG_RESPONSE_CODE("ResponseCode"),
    LOG_FORMAT_DATA("FormatData", true),
    LOG_FORMAT_OBJECT_CLASS("FormatObjectClass"),
    LOG_ERR_MSG("ErrMsg", true),
    LOG_ERR_TYPE("ErrType"),
    LOG_TIME("LogTime"),
}
