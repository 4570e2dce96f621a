package prisadex

import app.log.Logger

/**
 * 记录权限请求日志
 * @param msg 权限请求信息
 */
fun logPermissionRequest(msg: String) {
    Logger.log("data:permission_req", msg)
}
