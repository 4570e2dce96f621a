/*
 * Shows errors from flows handed in through observeError as dialogs or toasts. Each new flow goes
 * into a shared flow, and flatMapLatest cancels collection of the previous flow when a newer one
 * arrives. Collection starts in onCreate of the lifecycle this observer is attached to, pauses
 * below STARTED, and sends each error to showError. onDestroy clears the stored owner, so later
 * errors get null activity and manager.
 */
package com.daltato.feature_block.status_ui.status.ui.error

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.flow2.createSharedFlow
import app.statusui.getActivity
import app.statusui.getFragmentManager
import appcore.ChannelChecker
import appcore.FeatureFlags
import com.daltato.data.protocol.Resource
import com.daltato.feature_block.common_dialog.CommonDialog2
import com.daltato.utils.system.toast.ToastUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import netcode.NetCodeHandler
import ui.toast.ToastUtils2

class StatusErrorHandleImpl : StatusErrorHandle {

    companion object {
        const val ERROR_TAG = "PAGE_ERROR_DIALOG"
    }

    /**
     * Set by observeError; it supplies showError's activity and fragment manager and may differ
     * from the lifecycle running collection.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * 网络异常处理
     */
    private val dialogHelper by lazy { NetCodeHandler() }

    /**
     * 状态
     */
    private val errorState = createSharedFlow<Flow<Resource.Error>>()

    /**
     * 流数据
     */
    private val errorFlow = errorState.flatMapLatest {
        flow { emitAll(it) }
    }

    override fun observeError(flow: Flow<Resource.Error>?, owner: LifecycleOwner?) {
        // A null flow returns early and leaves the earlier flow and owner in place.
        flow ?: return
        lifecycleOwner = owner
        errorState.tryEmit(flow)
    }

    fun showError(activity: FragmentActivity?, manager: FragmentManager?, resource: Resource.Error?) {
        resource ?: return
        // With an exception, FeatureFlags chooses between a stack-trace dialog and a
        // channel-specific toast.
        if (resource.exception != null) {
            resource.exception?.printStackTrace()
            if (FeatureFlags.enabled) {
                val fragmentManager = manager ?: return
                // The tag lookup keeps one error dialog at a time, so an error arriving while one
                // shows is dropped.
                fragmentManager.findFragmentByTag(ERROR_TAG)
                        ?: CommonDialog2.show(fragmentManager, ERROR_TAG, title = "温馨提示", content = resource.exception?.stackTraceToString())
            } else {
                if (ChannelChecker.isGongdiChannel()) {
                    ToastUtils2.showToast(activity, "网络在开小差，请稍后再尝试")
                } else {
                    ToastUtils(activity).showLong(resource.errorMsg ?: "您的网络好像不太给力，请稍后再试~")
                }
            }
        } else {
            // Without an exception, a non-cancelable dialog appears only when NetCodeHandler
            // reports the error unhandled.
            val isHandle = dialogHelper.handleNetError(activity, resource.errorCode, resource.errorMsg, data = resource.data)
            if (!isHandle) {
                val fragmentManager = manager ?: return
                fragmentManager.findFragmentByTag(ERROR_TAG)
                        ?: CommonDialog2.show(fragmentManager, ERROR_TAG, title = "温馨提示", content = resource.errorMsg, isCancel = false)
            }
        }
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launchWhenStarted {
            errorFlow.onEach {
                showError(lifecycleOwner?.getActivity(), lifecycleOwner?.getFragmentManager(), it)
            }.collect()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner = null
    }
}
