package permission2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager

// 弹窗策略接口
interface PermissionDialogProvider {
    // 显示“去设置”引导弹窗
    fun showRationaleWithSettings(
        context: Context?,
        fragmentManager: FragmentManager,
        settingsLauncher: ActivityResultLauncher<Intent>?,
        onNegativeClick: (() -> Unit)?
    )

    // 显示普通权限申请弹窗
    fun showRationale(
        fragmentManager: FragmentManager,
        onNegativeClick: (() -> Unit)?,
        onPositiveClick: (() -> Unit)?
    )
}
