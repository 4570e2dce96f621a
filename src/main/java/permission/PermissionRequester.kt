/*
 * Sorts requested permissions into normal and special sets for PermissionX, moving background
 * location or notifications to the normal set when the running and target SDK versions allow. It
 * reports the original list to any registered listener, then returns a PermissionBuilder built on
 * whichever host the constructor received.
 */
package permission

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permission2.PermissionListenerHolder
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder

/**
 *   @Description: 申请请求器
 */
class PermissionRequester {
    /**
     * Each constructor sets one host; classifyPermissions assumes fragment is non-null whenever
     * activity is null.
     */
    var activity: FragmentActivity? = null
    var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun classifyPermissions(permissions: List<String>): PermissionBuilder {
        // Linked sets keep request order and drop duplicates.
        val deniedPermissions: MutableSet<String> = LinkedHashSet()
        val specialPermissions: MutableSet<String> = LinkedHashSet()
        val sdk = Build.VERSION.SDK_INT
        // requireContext throws if the fragment is not attached to a context.
        val targetSdkVersion: Int = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        for (permission in permissions) {
            // Only membership in PermissionX's special set makes a permission special. Every other permission goes
            // to the normal group.
            if (allSpecialPermissions.contains(permission)) {
                // 特殊权限
                specialPermissions.add(permission)
            } else {
                // 普通权限
                deniedPermissions.add(permission)
            }
        }

        // 后台定位权限：运行在安卓 10，或运行在安卓 11 且目标版本低于安卓 11 时，按普通权限申请
        if (specialPermissions.contains(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) && (sdk == Build.VERSION_CODES.Q || sdk == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)) {
            // For example, on SDK 30 with target 29, background location moves to the normal set;
            // with target 30 it stays special.
            specialPermissions.remove(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            deniedPermissions.add(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        // 通知栏权限：运行在安卓 13 及以上且目标版本不低于安卓 13 时，按普通权限申请
        if (specialPermissions.contains(android.Manifest.permission.POST_NOTIFICATIONS) && sdk >= Build.VERSION_CODES.TIRAMISU && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            specialPermissions.remove(android.Manifest.permission.POST_NOTIFICATIONS)
            deniedPermissions.add(android.Manifest.permission.POST_NOTIFICATIONS)
        }
        // The listener receives the unsplit original list, duplicates included, and is skipped
        // when none is registered.
        PermissionListenerHolder.listener?.onResult(permissions.toMutableList())
        return PermissionBuilder(
            activity, fragment, deniedPermissions, specialPermissions
        )
    }

}
