/*
 * Shows a tip pinned to the top of the screen while READ_PHONE_STATE is requested. The companion's
 * show() decides whether to ask at all: with no activity or manager, on a Huawei-channel build at
 * Android 10 or later, or when the store reports the permission was already requested, it only
 * runs the callback. Otherwise it shows the dialog, marks the permission as requested and asks
 * through RxPermissions; a result dismisses the dialog and runs the callback, and errors are
 * turned into a denied Permission by onPermissionError.
 */
package com.daltato.loginnew.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.channel2.AdChannelMatcher
import com.daltato.loginnew.R
import com.daltato.page.BaseDialogFragment
import app.permission4.PermissionRequestStore
import app.screen.DensityUtils
import app.screen.ScreenTool
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

class ShowReadDeviceInfoTipDialog : BaseDialogFragment() {
    companion object TipDialogLauncher {
        fun show(activity: FragmentActivity?, manager: FragmentManager?, callback: (() -> Unit)? = null) {
            // Runs the callback, if there is one, and returns without showing anything.
            if (activity == null || manager == null) return callback?.invoke() ?: Unit
            if (AdChannelMatcher.isHuaweiChannel(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback?.invoke()
                return
            }
            val store = PermissionRequestStore()
            if (store.hasRequested(android.Manifest.permission.READ_PHONE_STATE)) {
                callback?.invoke()
                return
            }
            val dialog = ShowReadDeviceInfoTipDialog()
            dialog.showDialog(manager)
            // The permission is marked as soon as the request starts, not when its result arrives.
            store.markRequested(android.Manifest.permission.READ_PHONE_STATE)
            // requestEach emits one Permission per requested name, so with this single name the
            // subscriber gets one grant-or-deny result.
            RxPermissions(activity).requestEach(android.Manifest.permission.READ_PHONE_STATE)
                .onErrorReturn { onPermissionError(callback, android.Manifest.permission.READ_PHONE_STATE, it) }
                .subscribe { result -> onPermissionResult(dialog, callback, result) }
        }

        private fun onPermissionResult(dialog: ShowReadDeviceInfoTipDialog, callback: (() -> Unit)?, result: Permission) {
            dialog.dismiss()
            callback?.invoke()
        }

        private fun onPermissionError(callback: (() -> Unit)?, permission: String, error: Throwable): Permission {
            callback?.invoke()
            return Permission(permission, false)
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutResId(): Int {
        return R.layout.login_dialog_show_read_device_info_tip
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        super.applyWindowLayout(window, lp)
        lp.gravity = Gravity.TOP
        val margin = DensityUtils.dipToPx(context, 8f)
        // Full screen width minus an 8dp margin on each side; for example, 1080px at density 3
        // gives 1080 - 2 × 24 = 1032px.
        lp.width = ScreenTool.getScreenWidth(context) - margin * 2
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun setupDialog(dialog: Dialog?) {
        if (dialog == null) return
        // Outside taps and back presses don't close the tip, so it stays up until dismiss() is
        // called.
        disableCanceledOnTouchOutside(dialog)
        configureNonCancelable(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is not the one show() handed to the permission subscriber, so
        // nothing else would dismiss it; it closes itself right away.
        if (savedInstanceState != null) {
            super.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.clearViewCache()
    }

    fun clearViewCache() {
        this.viewCache.clear()
    }
}
