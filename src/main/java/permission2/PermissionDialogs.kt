/*
 * Two thin wrappers around CommonDialog2.show that fix the button labels. When the positive button
 * is pressed, the settings variant builds an application-details settings intent for the current
 * package. The confirm variant only forwards its callbacks.
 */
package permission2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.daltato.feature_block.common_dialog.CommonDialog2

/**
 * 显示"去设置"引导弹窗
 */
fun showSettingsDialog(
    context: Context?,
    settingsLauncher: ActivityResultLauncher<Intent>?,
    fragmentManager: FragmentManager,
    title: String,
    content: String,
    onNegativeClick: (() -> Unit)?
) {
    CommonDialog2.show(
        fragmentManager = fragmentManager,
        title = title,
        content = content,
        negativeBtnText = "拒绝",
        positiveBtnText = "去设置",
        negativeClick = onNegativeClick,
        positiveClick = {
            val intent = runCatching {
                // Building the intent is wrapped in runCatching, so any throw leaves intent null
                // and the tap does nothing.
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A null context gives a null part, which Uri.fromParts rejects; the caught
                    // failure then means nothing is launched.
                    data = Uri.fromParts("package", context?.packageName, null)
                }
            }.getOrNull()
            if (intent != null) {
                settingsLauncher?.launch(intent)
            }
        }
    )
}

/**
 * 显示普通权限申请弹窗
 */
fun showConfirmDialog(
    fragmentManager: FragmentManager,
    title: String,
    content: String,
    onNegativeClick: (() -> Unit)?,
    onPositiveClick: (() -> Unit)?
) {
    // Same layout as the settings dialog, but the positive button only runs the
    // caller's callback.
    CommonDialog2.show(
        fragmentManager = fragmentManager,
        title = title,
        content = content,
        negativeBtnText = "拒绝",
        positiveBtnText = "同意",
        negativeClick = onNegativeClick,
        positiveClick = onPositiveClick
    )
}
