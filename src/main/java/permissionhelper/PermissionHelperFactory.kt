package permissionhelper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permission5.PermissionHelper

/**
 * Entry point of the permission requests: a request is started from an activity or a fragment.
 */
object PermissionHelperFactory {

    @JvmStatic
    fun fromActivity(activity: FragmentActivity): PermissionHelper = PermissionHelper(activity)

    @JvmStatic
    fun fromFragment(fragment: Fragment): PermissionHelper = PermissionHelper(fragment)
}
