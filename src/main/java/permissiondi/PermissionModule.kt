package permissiondi

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionRequester
import permission2.PermissionDialogProvider

/**
 * Hilt module (activity component): the activity's PermissionRequester, with the explanation
 * dialogs shown before each system request (keyed by the comma-joined permissions).
 */
class PermissionModule {
    fun providePermissionRequester(
        activity: FragmentActivity,
        tips: Map<String, PermissionDialogProvider?>,
    ): PermissionRequester = PermissionRequester(activity, tips)
}
