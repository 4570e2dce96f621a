/*
 * Checks and records which permission strings have already been requested, passing both operations
 * to IPermissionReqKV.
 */
package app.permission4

import com.daltato.data.permission_req.datasource.kv.IPermissionReqKV

class PermissionRequestStore {

    fun hasRequested(permission: String): Boolean =
        IPermissionReqKV.hasRequested(permission)

    fun markRequested(permission: String) {
        IPermissionReqKV.markRequested(permission)
    }
}
