/*
 * Sends error events from a Fragment's lifecycle to a user-facing response. Binding, showError and
 * setErrorHandler all pass straight through to one BaseErrorBinderProxy. bindLifecycle observes
 * the proxy's errorLiveData, so each error it emits reaches handleErrorEvent. handleErrorEvent
 * then either shows a toast or calls the proxy's errorCallback.
 */
package com.daltato.scafold.error.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltato.data.protocol.Resource
import com.daltato.scafold.error.BaseErrorBinderProxy
import com.daltato.utils.system.toast.ToastUtils
import callback.PuzzleFunctionCallback

class IErrorBinder2Impl : IErrorBinder2() {

    companion object {
        /**
         * Only Fragment owners are handled; an error observed for any other LifecycleOwner is
         * dropped silently.
         */
        private fun handleErrorEvent(lifecycleOwner: LifecycleOwner, impl: IErrorBinder2Impl, e: Resource.Error) {
            when (lifecycleOwner) {
                is Fragment -> {
                    // Only an error with an exception is toasted, and only while customExceptionHandling is
                    // false; every other error goes to the proxy's errorCallback.
                    if (e.exception != null && !impl.customExceptionHandling) {
                        // The null check on context keeps requireContext from throwing when the
                        // fragment is no longer attached.
                        lifecycleOwner.context?.run {
                            ToastUtils(lifecycleOwner.requireContext()).showLong(e.errorMsg ?: "您的网络好像不太给力,请稍后再试~")
                        }
                    } else {
                        // The activity null check guards requireActivity, which would throw if the
                        // fragment has no host activity.
                        if (lifecycleOwner.activity != null) {
                            impl.proxy.errorCallback?.showError(lifecycleOwner.requireActivity(), e)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private val proxy = BaseErrorBinderProxy()

    override fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean?) {
        proxy.bindResource(resource, isOneTime)
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        super.bindLifecycle(lifecycleOwner)
        // The observer lives only as long as the owner's lifecycle. Each call to bindLifecycle
        // adds a new observer, so binding twice handles every error twice.
        proxy.errorLiveData.observe(lifecycleOwner) { e ->
            handleErrorEvent(lifecycleOwner, this, e)
        }
    }

    override fun showError(message: String?) {
        proxy.showError(message)
    }

    override fun setErrorHandler(handler: PuzzleFunctionCallback?) {
        proxy.setErrorHandler(handler)
    }
}
