/*
 * Turns error states of bound resources into toast messages, which are pushed to messageLiveData
 * for an observer to display.
 */
package com.daltato.scafold.toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.daltato.data.protocol.Resource
import java.util.concurrent.atomic.AtomicBoolean
import sb.onError

/**
 * 自动显示[Resource]异常信息的 ToastBinder
 */
class ToastBinderImpl : IToastBinder() {

    private val messageLiveData = MediatorLiveData<String>()
    private var showAllowed = AtomicBoolean(true)

    fun showToast(toastContent: String?) {
        // Null or empty messages are dropped, so a blank error message never emits.
        if (toastContent.isNullOrEmpty()) {
            return
        }
        messageLiveData.value = toastContent
    }

    override fun <S> addResource(resource: LiveData<S>, isOneTime: Boolean?) {
        // MediatorLiveData only forwards source changes while the mediator has an active observer.
        messageLiveData.addSource(resource) {
            if (it is Resource<*>) {
                it.onError { error ->
                    showToast(error.errorMsg)
                }
            }
        }
    }
}
