/*
 * Logs permission-flow problems under a fixed, block-prefixed title.
 */
package app.permission

import app.log.Logger

private const val PERMISSION_BLOCK_LOG_TITLE = "permission_req"

fun logPermissionBlock(msg: String) {
    Logger.log("block:${PERMISSION_BLOCK_LOG_TITLE}", msg)
}
