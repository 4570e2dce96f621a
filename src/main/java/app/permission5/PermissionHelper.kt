/*
 * Sorts the requested permissions into the permission library's special set and an ordinary set,
 * dropping duplicates. It then hands both sets to a PermissionBuilder, together with the activity
 * or fragment given to the constructor. Each constructor sets exactly one of these two hosts and
 * leaves the other null. On the API and target levels checked below, background location and
 * notification permissions move from the special set to the ordinary set.
 */
package app.permission5

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder

class PermissionHelper {
    @JvmField
    var fragment: Fragment? = null

    @JvmField
    var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun createRequest(vararg permission: String) = createRequest(permission.toList())

    fun createRequest(permission: List<String>): PermissionBuilder {
        val librPermissions = mutableSetOf<String>()
        val permissions = mutableSetOf<String>()
        val currentSdkInt = Build.VERSION.SDK_INT
        // Reads the target SDK from the activity. With only a fragment, requireContext throws if
        // the fragment is not attached.
        val targetSdkVersion =
            activity?.applicationInfo?.targetSdkVersion ?: fragment!!.requireContext()
                .applicationInfo.targetSdkVersion
        // Sets drop duplicate permissions. PermissionX's special permissions go to librPermissions
        // and all others go to permissions.
        for (p in permission) {
            if (allSpecialPermissions.contains(p)) {
                librPermissions.add(p)
            } else {
                permissions.add(p)
            }
        }
        // On API 29, or on API 30 when targeting below 30, background location moves to permissions
        if (librPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            when {
                // Example: on a device at API 30 with targetSdkVersion 29 this branch is taken,
                // but with target 30 nothing moves.
                currentSdkInt == 30 && targetSdkVersion < 30 -> {
                    librPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }

                currentSdkInt == 29 -> {
                    librPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }
        }

        // On API 33+ with target 33+, notifications move to permissions
        if (librPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) && currentSdkInt >= 33 && targetSdkVersion >= 33) {
            librPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        // The host that was not set is passed as null, and both sets are empty when no permission
        // was given.
        return PermissionBuilder(activity, fragment, permissions, librPermissions)
    }
}
