/*
 * Gathers error states from bound resources into one MediatorLiveData and keeps an optional error
 * callback, leaving display to whoever observes errorLiveData.
 */
package com.daltato.scafold.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.daltato.data.protocol.Resource
import callback.PuzzleFunctionCallback
import sb.dispatch

/**
 * @desc 错误处理代理
 */
class BaseErrorBinderProxy : IErrorBinder() {
    val errorLiveData = MediatorLiveData<Resource.Error>()
    var errorCallback: PuzzleFunctionCallback? = null
        private set

    override  fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean?) {
        // Each value that is a Resource is dispatched, and only its error branch publishes to
        // errorLiveData; with isOneTime true, the source is removed after its first error, while
        // values that are not Resources are ignored.
        errorLiveData.addSource(resource) {
            (it as? Resource<*>)?.dispatch(onError = { e ->
                errorLiveData.value = e
                if (isOneTime == true) {
                    errorLiveData.removeSource(resource)
                }
            })
        }
    }

    override fun showError(message: String?) {
        errorLiveData.value = Resource.Error(errorMsg = message)
    }

    override fun setErrorHandler(handler: PuzzleFunctionCallback?) {
        errorCallback = handler
    }


}
