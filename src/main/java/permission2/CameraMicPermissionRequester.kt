/*
 * Supplies the camera and microphone wording for permission dialogs by passing a fixed title and
 * explanation to showConfirmDialog or showSettingsDialog. showRationale passes both click
 * callbacks to the confirm dialog. showRationaleWithSettings appends the phone's settings path to
 * the same explanation and also passes the context and the settings launcher.
 */
package permission2

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

/**
 * @name CameraMicPermissionRequester
 * @description 拍摄视频权限
 */
class CameraMicPermissionRequester : PermissionDialogProvider {
    override fun showRationaleWithSettings(
        context: Context?,
        fragmentManager: FragmentManager,
        settingsLauncher: ActivityResultLauncher<Intent>?,
        onNegativeClick: (() -> Unit)?
    ) {
        // Only a negative callback is passed in this variant; there is no positive one.
        showSettingsDialog(
            context, settingsLauncher, fragmentManager, "拍摄视频权限说明",
            "为提供拍摄工作环境视频、个人项目经验、个人面试视频、视频通话。我们会在使用时请求您开启相机(摄像头)、麦克风的访问，" +
                    "若您拒绝授权，将影响上述功能的使用，但不会影响其他功能的正常使用。\n\n手机设置>相机、麦克风权限管理>允许示例应用使用您的相机及麦克风权限。",
            onNegativeClick
        )
    }

    override fun showRationale(
        fragmentManager: FragmentManager,
        onNegativeClick: (() -> Unit)?,
        onPositiveClick: (() -> Unit)?
    ) {
        showConfirmDialog(
            fragmentManager, "拍摄视频权限说明",
            "为提供拍摄工作环境视频、个人项目经验、个人面试视频、视频通话。我们会在使用时请求您开启相机(摄像头)、麦克风的访问，" +
                    "若您拒绝授权，将影响上述功能的使用，但不会影响其他功能的正常使用。",
            onNegativeClick, onPositiveClick
        )
    }
}
