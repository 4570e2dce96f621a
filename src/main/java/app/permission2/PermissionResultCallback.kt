/*
 * Callback that receives permission results as a mutable list of strings.
 */
package app.permission2

/**
 * 回调结果
 */
interface PermissionResultCallback {
    fun onResult(permissions: MutableList<String>)
}
