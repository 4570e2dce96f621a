/*
 * Location permission dialogs in the same pattern as the other helpers, with shorter text about
 * getting more accurate job-source or worker information.
 */
package permission2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

/**
 * Holds no fields, so one instance can serve any number of dialogs.
 */
class LocationPermissionHelper : PermissionDialogProvider {
    override fun showRationaleWithSettings(
        context: Context?,
        fragmentManager: FragmentManager,
        settingsLauncher: ActivityResultLauncher<Intent>?,
        onNegativeClick: (() -> Unit)?
    ) {
        // The negative callback is passed straight through, and the result of the positive button
        // is left to the settings launcher.
        showSettingsDialog(
            context = context,
            settingsLauncher = settingsLauncher,
            fragmentManager = fragmentManager,
            title = "开启位置信息权限",
            content =
                "为了使您能够获取更加准确的活源信息或者是工人信息，给您更好的使用体验，" +
                "APP需要获取位置信息权限。\n\n" +
                "手机设置>位置信息权限管理>允许星帆访问您的位置信息。",
            onNegativeClick = onNegativeClick
        )
    }

    override fun showRationale(
        fragmentManager: FragmentManager,
        onNegativeClick: (() -> Unit)?,
        onPositiveClick: (() -> Unit)?
    ) {
        showConfirmDialog(
            fragmentManager = fragmentManager,
            title = "开启位置信息权限",
            content =
                "为了使您能够获取更加准确的活源信息或者是工人信息，给您更好的使用体验，" +
                "APP需要获取位置信息权限。",
            onNegativeClick = onNegativeClick,
            onPositiveClick = onPositiveClick
        )
    }
}
