/*
 * Camera permission dialogs that share one explanation text. The settings variant appends steps
 * for enabling the camera in system settings, while the plain variant shows only the explanation
 * with agree and reject buttons.
 */
package permission2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

// 摄像头权限弹窗实现
class CameraPermissionHelper : PermissionDialogProvider {
    /**
     * No positive callback is taken here, because the settings dialog's positive button launches
     * the settings intent itself.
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
            title = "摄像头使用权限说明",
            content =
                "用于使用拍摄头像、拍摄公司视频、面试视频、招聘者和求职者实名认证、招聘者公司认证。" +
                "为了实现上述功能，星帆将收集您在上述场景中的音、视频、图片信息，若您拒绝授权，" +
                "将影响上述功能的使用，但不会影响求职招聘基本功能使用。\n\n" +
                "手机设置>相机权限管理>允许星帆使用您的相机权限。",
            onNegativeClick = onNegativeClick
        )
    }

    override fun showRationale(
        fragmentManager: FragmentManager,
        onNegativeClick: (() -> Unit)?,
        onPositiveClick: (() -> Unit)?
    ) {
        // When editing, keep this content identical to the first part of the settings variant's
        // text.
        showConfirmDialog(
            fragmentManager = fragmentManager,
            title = "摄像头使用权限说明",
            content =
                "用于使用拍摄头像、拍摄公司视频、面试视频、招聘者和求职者实名认证、招聘者公司认证。" +
                "为了实现上述功能，星帆将收集您在上述场景中的音、视频、图片信息，若您拒绝授权，" +
                "将影响上述功能的使用，但不会影响求职招聘基本功能使用。",
            onNegativeClick = onNegativeClick,
            onPositiveClick = onPositiveClick
        )
    }
}
