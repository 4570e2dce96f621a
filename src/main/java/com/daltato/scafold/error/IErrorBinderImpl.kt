/*
 * Passes resource binding, manual errors and the handler to a BaseErrorBinderProxy, and turns the
 * proxy's error stream into UI once a lifecycle owner is bound. Nothing is shown before
 * bindLifecycleOwner starts observing, and only a FragmentActivity owner gets any output.
 */
package com.daltato.scafold.error

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import appcore.ChannelChecker
import com.daltato.data.protocol.Resource
import com.daltato.utils.system.toast.ToastUtils
import callback.PuzzleFunctionCallback
import ui.toast.ToastUtils2

class IErrorBinderImpl : IErrorBinder() {


    private val proxy = BaseErrorBinderProxy()

    override fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean?) {
        proxy.bindResource(resource, isOneTime)
    }

    override fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.bindLifecycleOwner(lifecycleOwner)
        // Delivery happens only while the owner is at least started, and the observer is removed
        // when the owner is destroyed.
        proxy.errorLiveData.observe(lifecycleOwner) {
            if (lifecycleOwner is FragmentActivity) {
                //无异常或已开启自定义处理时交给回调，否则默认toast提示
                if (customExceptionHandling || it.exception == null) {
                    proxy.errorCallback?.showError(lifecycleOwner, it)
                } else {
                    // An error with an exception and no custom handling falls back to a toast: a
                    // fixed message when this channel check passes, otherwise errorMsg or a
                    // default text.
                    if (ChannelChecker.isGongdiChannel()
                    ) {
                        ToastUtils2.showToast(lifecycleOwner, "网络在开小差，请稍后再尝试")
                    } else {
                        ToastUtils(lifecycleOwner).showLong(it.errorMsg ?: "您的网络好像不太给力，请稍后再试~")
                    }
                }
            }

        }
    }

    override fun showError(message: String?) {
        proxy.showError(message)
    }

    override fun setErrorHandler(handler: PuzzleFunctionCallback?) {
        proxy.setErrorHandler(handler)
    }

}
