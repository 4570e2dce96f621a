package permission.request

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.b
import mf.d
import permission.dialog.DialogShower

/*
 * 权限请求适配器： 适配fragment/activity
 */

/**
 * 跳转应用设置页面
 */
fun openAppSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The "package" scheme with this app's package name targets this app's own details page.
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK on the intent to start an activity, and
    // that flag is not set here.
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
    // A null receiver returns silently, so neither result nor any denied-permission callback ever
    // fires.
    val fragment = this ?: return
    b
        .b(fragment)
        .a(permissions)
        .E(showTopPermission)
        .v(tipTitle, tipContent)
        .h { scope, deniedList ->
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
        .j { allGranted, grantedList, deniedList ->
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
    scope: d,
    deniedList: MutableList<String>
) {
    // A non-null goSetting replaces the dialog entirely, so the text overrides and goSettingCancel
    // are then ignored.
    if (goSetting != null) {
        goSetting.invoke(deniedList)
        return
    }

    DialogShower.showForFragment(fragment) {
        // Each text falls back in order: for example, a null goSettingTitle uses tipTitle, and if
        // both are null the fixed default is used.
        this.j(goSettingTitle ?: tipTitle ?: "温馨提示")
        this.e(goSettingContent ?: tipContent ?: "在您使用该功能时，需您同意授权权限")
        this.i(goSettingPosText ?: "去开启")
        this.g(goSettingNegText ?: "取消")
        this.f {
            // With no goSettingCancel, this branch does nothing and the caller gets no further
            // callback.
            goSettingCancel?.invoke(deniedList)
        }
        this.h {
            // requireActivity() throws IllegalStateException if the fragment is no longer attached
            // when this runs.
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
    // With a null result, the outcome is dropped.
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
    // A null receiver returns silently, so no callback fires.
    val aty = this ?: return
    b
        .c(aty)
        .a(permissions)
        .E(showTopPermission)
        .v(tipTitle, tipContent)
        .h { scope, deniedList ->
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
        .j { allGranted, grantedList, deniedList ->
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
    scope: d,
    deniedList: MutableList<String>

) {
    // A non-null goSetting replaces the dialog, so the text overrides and goSettingCancel are
    // ignored.
    if (goSetting != null) {
        goSetting.invoke(deniedList)
        return
    }

    DialogShower.showForActivity(aty) {
        this.j(goSettingTitle ?: tipTitle ?: "温馨提示")
        this.e(goSettingContent ?: tipContent ?: "在您使用该功能时，需您同意授权权限")
        this.i(goSettingPosText ?: "去开启")
        this.g(goSettingNegText ?: "取消")
        this.f {
            goSettingCancel?.invoke(deniedList)
        }
        this.h {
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
