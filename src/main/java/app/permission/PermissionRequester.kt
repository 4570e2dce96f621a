/*
 * Runs a permission request flow for a FragmentActivity and reports the outcome through
 * PermissionCallback with a numeric type code. requestPermissions drops already granted
 * permissions, then shows either a rationale dialog that leads to a runtime request or a
 * settings-style dialog. Dialogs come from permissionReqDialogMap, keyed by the comma-joined
 * permission list. create pulls that map from a Hilt entry point and turns the result launcher
 * off. Each request overwrites permissionList and callback, and every later callback reads them,
 * so a new request replaces the state that an unfinished earlier one reports from.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.EntryPointAccessors
import com.daltato.feature_block.permission_req.ForwardToSettingFragment
import eventbus.EventBus
import permission2.PermissionDialogProvider
import app.permission5.PermissionHelper
import permission.PermissionUtils
import permissionhelper.PermissionHelperFactory
import app.permission4.PermissionRequestStore
import kotlin.properties.Delegates

/**
 * When useLauncher is true, an activity-result launcher is registered at construction and the
 * settings dialog uses it; when false, missing permissions go to ForwardToSettingFragment instead.
 */
class PermissionRequester(
    activity: FragmentActivity,
    private val permissionReqDialogMap: Map<String, PermissionDialogProvider?>,
    private val useLauncher: Boolean = true,
) {
    /**
     * Hilt entry point that create uses to get the dialog map from the activity's component.
     */
    interface PermissionDialogMapProvider {
        val dialogMap: Map<String, PermissionDialogProvider>
    }

    companion object {
        fun create(
            activity: FragmentActivity,
        ): PermissionRequester {
            val provider = EntryPointAccessors.fromActivity(activity, PermissionDialogMapProvider::class.java)
            return PermissionRequester(activity, provider.dialogMap, false)
        }
    }

    /**
     * requestPermissions sets this before any dialog or callback reads it; reading it while unset
     * throws, as Delegates.notNull does.
     */
    private var permissionList: List<String> by Delegates.notNull()
    private var activity: FragmentActivity? = activity
    private val context: Context? = activity
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private var callback: PermissionCallback? = null
    private var fragment: Fragment? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Records which permissions the user already confirmed through the rationale dialog;
     * shouldShowRationale treats unmarked ones as first-time requests.
     */
    private val rationaleChecker = PermissionRequestStore()

    init {
        // registerForActivityResult must run before the owner reaches STARTED, so the launcher is
        // registered during construction.
        if (useLauncher) {
            registerLauncher()
        }
    }

    fun registerLauncher() {
        // Registers on fragment when it is set, otherwise on the activity; the result code is
        // ignored and each permission is checked again instead.
        launcher = ((fragment ?: activity) as ActivityResultCaller?)?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            reportLocationGranted()

            // Reports type 5, which is true only if every permission in the list is now granted.
            callback?.onResult(permissionList.all {
                isPermissionGranted(it)
            }, 5)
        }
    }


    /**
     * 判断设备是否有管理应用级权限的模块
     */
    private fun canResolvePermissionController(): Boolean {
        // The reflective controller check runs only on this one device model; on any other model
        // the method returns true.
        if (Build.MODEL.uppercase() == "V1914A") {
            // A null packageManager or any reflection failure yields null from getOrNull, so the
            // method falls through to true.
            runCatching {
                if (null != context?.packageManager) {
                    // 通过反射取权限控制器包名和请求权限的 action
                    val packageManager = context.packageManager::class.java

                    val resolvePermissionControllerPackageName =
                        packageManager.getMethod("getPermissionControllerPackageName")

                    val actionRequestPermissions =
                        packageManager.getField("ACTION_REQUEST_PERMISSIONS").apply {
                            isAccessible = true
                        }.get(null) as? String

                    val packageManagerController =
                        resolvePermissionControllerPackageName.invoke(context.packageManager) as? String

                    // True when an activity in the resolved controller package handles the
                    // request-permissions action.
                    Intent(actionRequestPermissions)
                        .setPackage(packageManagerController)
                        .resolveActivity(context.packageManager) != null
                } else {
                    null
                }
            }.getOrNull()?.let {
                return it
            }
        }
        return true
    }

    private fun shouldShowRationale(permission: String): Boolean {
        if (permission.isBlank()) return false
        val activity = fragment?.activity ?: activity
        val shouldShow = activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
        } ?: false

        // True if the permission was never confirmed through the rationale dialog, or if the
        // platform says to show a rationale. False only for an already marked permission for which
        // the platform offers no rationale.
        return !rationaleChecker.hasRequested(permission) || shouldShow
    }


    private fun isPermissionGranted(string: String): Boolean {
        if (string.isBlank()) return false
        // A blank name, a null context or an exception from PermissionUtils all count as not
        // granted.
        return context?.let { runCatching { PermissionUtils.isGranted(it, string) }.getOrNull() } ?: false
    }

    private fun showRequestDialog() {

        // In launcher mode the settings dialog can start an activity through launcher, and its
        // return reports type 5; dismissing the dialog reports false with type 4.
        if (useLauncher) {
            getPermissionReqDialog()?.showRationaleWithSettings(
                context,
                fragmentManager,
                this.launcher,
            ) { callback?.onResult(false, 4) }
        } else {
            // Without the launcher, the forwarding fragment receives the dialog, the list and the
            // callback and handles the result itself.
            getForwardFragment().requestPermissions(
                getPermissionReqDialog(),
                fragmentManager,
                permissionList, callback
            )
        }
    }

    private fun showDeniedDialog() {
        if (permissionList.isEmpty()) return
        // Cancelling reports false with type 2. Confirming marks every permission in the list as
        // requested, so a later call can route it to the settings dialog, and then runs the
        // runtime request.
        getPermissionReqDialog()?.showRationale(fragmentManager, {
            callback?.onResult(false, 2)
        }, {
            permissionList.forEach {
                rationaleChecker.markRequested(it)
            }
            dispatchRequest()
        })
    }

    private fun getForwardFragment(): ForwardToSettingFragment {
        // Reuses the fragment found by tag, so repeated requests add no duplicates;
        // commitNowAllowingStateLoss attaches a new one at once, even after state is saved, so it
        // can be used straight away.
        return (fragmentManager.findFragmentByTag("ForwardToSettingFragment")
                as ForwardToSettingFragment?) ?: ForwardToSettingFragment().also {
            fragmentManager.beginTransaction()
                .add(
                    it,
                    "ForwardToSettingFragment"
                )
                .commitNowAllowingStateLoss()
        }
    }

    private fun dispatchRequest() {
        // If neither fragment nor activity is set, no request is made and the callback is not
        // called; otherwise the helper's grantedAll is reported with type 3.
        getPermissionHost()?.createRequest(permissionList)?.request { grantedAll, _, _ ->
            reportLocationGranted()
            callback?.onResult(grantedAll, 3)
        }
    }

    private fun reportLocationGranted() {
        //请求到了android.permission.ACCESS_FINE_LOCATION
        if (permissionList.firstOrNull { it == "android.permission.ACCESS_FINE_LOCATION" }
                ?.takeIf { isPermissionGranted(it) } != null) {
            EventBus.build(null).with(LocationPermissionEvent::class.java)
                .post(LocationPermissionEvent())
        }
    }

    /**
     * 过滤已授权的权限后请求权限
     */
    fun requestPermissions(permissionList: List<String>, callback: PermissionCallback) {
        // State is stored before the empty check, so an empty list replaces the previous request's
        // state and returns without any callback.
        this.permissionList = permissionList
        this.callback = callback
        if (permissionList.isEmpty()) return

        // Example: for [CAMERA, RECORD_AUDIO] with CAMERA already granted, this list ends up as
        // [RECORD_AUDIO].
        val filterNeedPerList = mutableListOf<String>()
        permissionList.forEach {
            if (!isPermissionGranted(it)) {
                filterNeedPerList.add(it)
            }
        }

        if (filterNeedPerList.isEmpty()) {
            //回调情况一
            callback.onResult(true, 1)
            return
        }

        // When the controller check returns false, the flow ends by reporting true with type 1 and
        // never asks the user.
        if (!canResolvePermissionController()) {
            callback.onResult(true, 1)
            return
        }
        // The in-app rationale path runs only if every missing permission passes
        // shouldShowRationale; one permission that was confirmed before and now gets no rationale
        // sends the whole list to the settings dialog.
        if (filterNeedPerList.all { shouldShowRationale(it) }) {
            showDeniedDialog()
        } else {
            showRequestDialog()
        }
    }

    /**
     * 请求权限.
     */
    fun requestPermission(permission: String, callback: PermissionCallback) {
        requestPermissions(listOf(permission), callback)
    }

    private fun getPermissionReqDialog(): PermissionDialogProvider? {
        if (this.permissionList.isEmpty()) return null
        // The key is built from the full requested list in the given order, granted entries
        // included: [A, B] looks up "A,B", and [B, A] is a different key.
        val permStr = this.permissionList.joinToString(",")
        return permissionReqDialogMap[permStr]
            .apply {
                // A missing entry is logged and null is returned; the ?. dialog calls in
                // showDeniedDialog and in launcher-mode showRequestDialog then do nothing, and no
                // callback is made.
                if (null == this) logPermissionBlock("没有匹配到${permStr}对应的弹框配置,请参考IPermissionReqDialog")
            }
    }

    private fun getPermissionHost(): PermissionHelper? = when {
        null != fragment -> PermissionHelperFactory.fromFragment(fragment!!)
        null != activity -> PermissionHelperFactory.fromActivity(activity!!)
        else -> null
    }


    /**
     * Type codes: 1 means nothing needed asking or the controller check returned false; 2 means
     * the rationale was cancelled; 3 is the runtime request result; 4 means the settings dialog
     * was dismissed; 5 is the return from the launched activity.
     */
    fun interface PermissionCallback {
        fun onResult(granted: Boolean, callBackType: Int)
    }

}
