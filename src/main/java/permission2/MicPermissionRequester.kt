/*
 * Supplies the microphone wording for permission dialogs. showRationale sends the title,
 * explanation and both click callbacks to showConfirmDialog. showRationaleWithSettings sends the
 * same title to showSettingsDialog, with the explanation extended by the settings path and with
 * the context and settings launcher.
 */
package permission2

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

class MicPermissionRequester : PermissionDialogProvider {
    override fun showRationaleWithSettings(
        context: Context?,
        fragmentManager: FragmentManager,
        settingsLauncher: ActivityResultLauncher<Intent>?,
        onNegativeClick: (() -> Unit)?
    ) {
        // This text differs from the rationale text only by the settings instructions after the
        // newline.
        showSettingsDialog(
            context, settingsLauncher, fragmentManager, "麦克风使用权限说明",
            "为使您正常使用语音输入、语音通话、发送消息以及录音相关的功能，我们会在使用时请求您麦克风的访问，" +
                    "若您拒绝授权，将影响上述功能的使用，但不会影响其他功能的正常使用。\n手机设置>麦克风权限管理>允许示例应用使用您的麦克风权限。",
            onNegativeClick
        )
    }

    override fun showRationale(
        fragmentManager: FragmentManager,
        onNegativeClick: (() -> Unit)?,
        onPositiveClick: (() -> Unit)?
    ) {
        showConfirmDialog(
            fragmentManager, "麦克风使用权限说明",
            "为使您正常使用语音输入、语音通话、发送消息以及录音相关的功能，我们会在使用时请求您麦克风的访问，" +
                    "若您拒绝授权，将影响上述功能的使用，但不会影响其他功能的正常使用。",
            onNegativeClick, onPositiveClick
        )
    }
}
