/*
 * Sends the user to the app's settings for permissions and reports the outcome. requestPermissions
 * must run first, because it stores the list and callback that the result handler reads. It then
 * asks the provider to show a rationale that can launch settingLauncher. When settings returns,
 * the handler posts LocationPermissionEvent if fine location is now granted, and then reports
 * whether every listed permission is granted, with code 5. Only permissionList is restored after
 * re-creation, so resultCallback is null again. Each lifecycle override tells ClickTracker about
 * the change before calling super.
 */
package com.daltato.feature_block.permission_req

import android.Manifest
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import eventbus.EventBus as AppEventBus

import permission.PermissionUtils

import permission2.PermissionDialogProvider

import app.permission.LocationPermissionEvent
import app.permission.PermissionRequester

import app.track.ClickTracker

import kotlin.properties.Delegates

class ForwardToSettingFragment : Fragment() {

    /**
     * Set by requestPermissions and kept in the saved state, so a fragment re-created after the
     * process was killed still has it when the settings result arrives.
     */
    var permissionList: List<String> by Delegates.notNull()

    /**
     * When null, the settings result only triggers the location event.
     */
    var resultCallback: PermissionRequester.PermissionCallback? = null

    /**
     * The launcher is registered as a property so that this happens before the fragment is
     * created. The activity result itself is ignored, and the permissions are checked again
     * instead.
     */
    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        notifyLocationGranted()
        val callback = resultCallback
        if (callback != null) {
            val perms = permissionList
            // all returns true for an empty list, so an empty permissionList reports true.
            val allGranted = perms.all { permission -> hasPermission(permission) }
            callback.onResult(allGranted, 5)
        }
    }

    fun requestPermissions(
        provider: PermissionDialogProvider?,
        manager: FragmentManager,
        permissionList: List<String>,
        callback: PermissionRequester.PermissionCallback?
    ) {
        this.permissionList = permissionList
        resultCallback = callback
        // If provider is null, nothing is shown and callback is never invoked. The lambda reports
        // false with code 4.
        provider?.showRationaleWithSettings(context, manager, settingLauncher) {
            callback?.onResult(false, 4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is restored only when the saved bundle contains the key.
        savedInstanceState?.getStringArrayList("permissionList")?.let { permissionList = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Bundle stores string lists only as ArrayList, hence the copy.
        outState.putStringArrayList("permissionList", ArrayList(permissionList))
    }

    // Posts an event once fine location is granted after returning from settings
    private fun notifyLocationGranted() {
        // Only fine location is checked here. Coarse location alone posts nothing.
        val perm = permissionList.firstOrNull { it == Manifest.permission.ACCESS_FINE_LOCATION }
        if (perm != null && hasPermission(perm)) {
            AppEventBus.get(null).of(LocationPermissionEvent::class.java).post(LocationPermissionEvent())
        }
    }

    private fun hasPermission(perm: String): Boolean {
        val ctx = context ?: return false
        // A detached fragment with no context, or any exception thrown by the check, counts as not
        // granted.
        return runCatching { PermissionUtils.isGranted(ctx, perm) }.getOrNull() ?: false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ClickTracker.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTracker.onFragmentPause(this)
        super.onPause()
    }

    override fun onResume() {
        ClickTracker.onFragmentResume(this)
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTracker.onFragmentUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
