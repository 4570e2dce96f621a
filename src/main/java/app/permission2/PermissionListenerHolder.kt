/*
 * Keeps one global, replaceable permission result callback, which is null when unset.
 */
package app.permission2

object PermissionListenerHolder {
    var listener: PermissionResultCallback? = null
}
