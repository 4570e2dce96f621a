/*
 * Album permission dialogs. Both methods pass the same explanation text to the shared helpers, and
 * the settings variant adds, after a blank line, the path to the permission in system settings.
 */
package permission2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

// 相册权限弹窗实现
class AlbumPermissionHelper : PermissionDialogProvider {
    /**
     * Used when access must be granted from system settings; the launcher opens the app details
     * page when the positive button is pressed.
     */
    override fun showRationaleWithSettings(
        context: Context?,
        fragmentManager: FragmentManager,
        settingsLauncher: ActivityResultLauncher<Intent>?,
        onNegativeClick: (() -> Unit)?
    ) {
        showSettingsDialog(
            context = context,
            settingsLauncher = settingsLauncher,
            fragmentManager = fragmentManager,
            title = "相册使用权限说明",
            content =
                "用于上传头像、存储照片至本地相册、招聘者上传项目视频及招聘者上传公司个人及企业认证图片。" +
                "为了实现上述功能，星帆将收集您在上述场景中的视频、图片以及文件存储权限。" +
                "若您拒绝授权，将影响上述功能的使用，但不会影响求职招聘基本功能使用。\n\n" +
                "手机设置>相册权限管理>允许星帆使用您的相册权限。",
            onNegativeClick = onNegativeClick
        )
    }

    override fun showRationale(
        fragmentManager: FragmentManager,
        onNegativeClick: (() -> Unit)?,
        onPositiveClick: (() -> Unit)?
    ) {
        // This content must match the text above without the settings instructions, and each copy
        // is edited separately.
        showConfirmDialog(
            fragmentManager = fragmentManager,
            title = "相册使用权限说明",
            content =
                "用于上传头像、存储照片至本地相册、招聘者上传项目视频及招聘者上传公司个人及企业认证图片。" +
                "为了实现上述功能，星帆将收集您在上述场景中的视频、图片以及文件存储权限。" +
                "若您拒绝授权，将影响上述功能的使用，但不会影响求职招聘基本功能使用。",
            onNegativeClick = onNegativeClick,
            onPositiveClick = onPositiveClick
        )
    }
}
