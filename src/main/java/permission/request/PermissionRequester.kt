/*
 * Lets a fragment or an activity request runtime permissions in one call. When asked, a tip
 * describing the request is shown at the top, PermissionRequester is run for the given
 * permissions, and both of its callbacks dismiss the tip before acting. When the request is
 * forwarded to settings, either the caller's goSetting callback runs or a common dialog offers
 * this app's system settings page. The final outcome goes to the result callback. The fragment and
 * activity paths mirror each other, differing only in the FragmentManager and context they use.
 */
package permission.request

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.daltato.permissionx.dialog.PermissionTipDialog
import com.permissionx.guolindev.request.ForwardScope
import common.dialog.showCommonDialog
import permission.PermissionRequester

/*
 * 权限请求适配器： 适配fragment/activity
 */

/**
 * 跳转应用设置页面
 */
fun openAppSettings(context: Context) {
    // A package URI built from this app's package name makes this action open the app's own
    // details page in system settings.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    // No NEW_TASK flag is added, so the context must be able to start activities directly; both
    // callers here pass an activity.
    context.startActivity(intent)
}

/**
 * Fragment 请求权限适配：
 */
fun Fragment?.requestPermissionsFromFragment(
    tipTitle: String?,
    tipContent: String?,
    showTopPermission: Boolean? = true,
    goSettingTitle: String? = null,
    goSettingContent: String? = null,
    goSettingPosText: String? = null,
    goSettingNegText: String? = null,
    permissions: List<String> = emptyList(),
    goSettingCancel: ((deniedList: MutableList<String>) -> Unit)? = null,
    result: ((
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) -> Unit)? = null,
    goSetting: ((deniedList: MutableList<String>) -> Unit)? = null
) {
    // A null receiver returns before any tip is shown or request made.
    val fragment = this ?: return
    // The tip goes on the child fragment manager, tying it to this fragment. It is null unless
    // showTopPermission is true.
    val tip = showTopTip(fragment.childFragmentManager, showTopPermission, tipTitle, tipContent)
    // classifyPermissions, onForwardToSettings and request are chained in that order.
    // dismissAllowingStateLoss in both callbacks avoids the exception a plain dismiss throws once
    // state is saved.
    PermissionRequester(fragment)
        .classifyPermissions(permissions)
        .onForwardToSettings { scope, deniedList ->
            tip?.dismissAllowingStateLoss()
            showDeniedDialogForFragment(
                goSetting,
                fragment,
                goSettingTitle,
                tipTitle,
                goSettingContent,
                tipContent,
                goSettingPosText,
                goSettingNegText,
                goSettingCancel,
                scope,
                deniedList
            )
        }
        .request { allGranted, grantedList, deniedList ->
            tip?.dismissAllowingStateLoss()
            notifyFragmentResult(result, allGranted, grantedList, deniedList)
        }

}

private fun showDeniedDialogForFragment(
    goSetting: ((deniedList: MutableList<String>) -> Unit)?,
    fragment: Fragment,
    goSettingTitle: String?,
    tipTitle: String?,
    goSettingContent: String?,
    tipContent: String?,
    goSettingPosText: String?,
    goSettingNegText: String?,
    goSettingCancel: ((deniedList: MutableList<String>) -> Unit)?,
    scope: ForwardScope,
    deniedList: MutableList<String>
) {
    // A caller-supplied goSetting replaces the built-in dialog entirely, so goSettingCancel is not
    // called on this path.
    if (goSetting != null) {
        goSetting.invoke(deniedList)
        return
    }

    fragment.showCommonDialog {
        // Title and content fall back first to the goSetting argument, then to the tip text, then
        // to a fixed default. For example, with goSettingTitle null and tipTitle set, the tip's
        // title is reused. Button texts have no tip fallback.
        setTitle(goSettingTitle ?: tipTitle ?: "温馨提示")
        setDefaultContent(goSettingContent ?: tipContent ?: "在您使用该功能时，需您同意授权权限")
        setPositiveText(goSettingPosText ?: "去开启")
        setNegativeText(goSettingNegText ?: "取消")
        // Cancelling only reports the denied list to goSettingCancel; nothing is requested again.
        setNegativeListener {
            goSettingCancel?.invoke(deniedList)
        }
        setPositiveListener {
            // requireActivity throws if the fragment is detached by the time the button is
            // pressed.
            openAppSettings(fragment.requireActivity())
        }
    }
}

private fun notifyFragmentResult(
    result: ((allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) -> Unit)?,
    allGranted: Boolean,
    grantedList: MutableList<String>,
    deniedList: MutableList<String>
) {
    // Without a result callback the outcome is dropped.
    result?.invoke(allGranted, grantedList, deniedList)
}

/**
 * Activity请求权限适配:
 */
fun FragmentActivity?.requestPermissionsFromActivity(
    tipTitle: String?,
    tipContent: String?,
    showTopPermission: Boolean? = true,
    goSettingTitle: String? = null,
    goSettingContent: String? = null,
    goSettingPosText: String? = null,
    goSettingNegText: String? = null,
    permissions: List<String> = emptyList(),
    goSettingCancel: ((deniedList: MutableList<String>) -> Unit)? = null,
    result: ((
        allGranted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) -> Unit)? = null,
    goSetting: ((deniedList: MutableList<String>) -> Unit)? = null
) {
    // Same flow as the fragment version; the activity's supportFragmentManager hosts the tip.
    val aty = this ?: return
    val tip = showTopTip(aty.supportFragmentManager, showTopPermission, tipTitle, tipContent)
    PermissionRequester(aty)
        .classifyPermissions(permissions)
        .onForwardToSettings { scope, deniedList ->
            tip?.dismissAllowingStateLoss()
            showDeniedDialogForActivity(
                goSetting,
                aty,
                goSettingTitle,
                tipTitle,
                goSettingContent,
                tipContent,
                goSettingPosText,
                goSettingNegText,
                goSettingCancel,
                scope,
                deniedList
            )

        }
        .request { allGranted, grantedList, deniedList ->
            tip?.dismissAllowingStateLoss()
            notifyActivityResult(
                result,
                allGranted,
                grantedList,
                deniedList
            )
        }

}

private fun showDeniedDialogForActivity(
    goSetting: ((deniedList: MutableList<String>) -> Unit)?,
    aty: FragmentActivity,
    goSettingTitle: String?,
    tipTitle: String?,
    goSettingContent: String?,
    tipContent: String?,
    goSettingPosText: String?,
    goSettingNegText: String?,
    goSettingCancel: ((deniedList: MutableList<String>) -> Unit)?,
    scope: ForwardScope,
    deniedList: MutableList<String>

) {
    if (goSetting != null) {
        goSetting.invoke(deniedList)
        return
    }

    // Same fallback order and button behaviour as the fragment dialog, with the activity itself as
    // the context for the settings page.
    aty.showCommonDialog {
        setTitle(goSettingTitle ?: tipTitle ?: "温馨提示")
        setDefaultContent(goSettingContent ?: tipContent ?: "在您使用该功能时，需您同意授权权限")
        setPositiveText(goSettingPosText ?: "去开启")
        setNegativeText(goSettingNegText ?: "取消")
        setNegativeListener {
            goSettingCancel?.invoke(deniedList)
        }
        setPositiveListener {
            openAppSettings(aty)

        }
    }
}


private fun notifyActivityResult(
    result: ((allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) -> Unit)?,
    allGranted: Boolean,
    grantedList: MutableList<String>,
    deniedList: MutableList<String>
) {
    result?.invoke(allGranted, grantedList, deniedList)
}

/**
 * While the system asks, the purpose of the permissions stays shown at the top of the screen
 * (when [show] is true); the request's callbacks dismiss it.
 */
private fun showTopTip(manager: FragmentManager, show: Boolean?, title: String?, content: String?): PermissionTipDialog? {
    // Null and false both mean no tip, which turns the callbacks' tip?.dismissAllowingStateLoss
    // calls into no-ops.
    if (show != true) return null
    return PermissionTipDialog().apply {
        // Only non-null title and content are written, under the keys title and content.
        arguments = Bundle().apply {
            title?.let { putString("title", it) }
            content?.let { putString("content", it) }
        }
        // The dialog is shown on the given manager under a fixed tag and returned so the callbacks
        // can dismiss it.
        showDialog(manager, "PermissionTipDialog")
    }
}
