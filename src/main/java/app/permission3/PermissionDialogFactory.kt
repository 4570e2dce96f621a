/*
 * Builds a PermissionRequester bound to an activity and a map from permission to a nullable dialog
 * provider, passing both through unchanged.
 */
package app.permission3

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionRequester
import permission2.PermissionDialogProvider

class PermissionDialogFactory {

    fun createDialog(activity: FragmentActivity, permissionReqDialogMap: Map<String, PermissionDialogProvider?>): PermissionRequester {
        return PermissionRequester(activity, permissionReqDialogMap)
    }

}
