package com.daltato.scafold.error

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import callback.PuzzleFunctionCallback
import com.daltato.scafold.IDataBinder

/**
 * Shows the errors of the bound resources: a toast for failures with an exception, the error
 * handler for the rest.
 */
abstract class IErrorBinder : IDataBinder() {

    /** When true, errors with an exception also go to the error handler instead of a toast. */
    var customExceptionHandling = false

    abstract fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean? = true)

    override fun <S> addResource(resource: LiveData<S>, isOneTime: Boolean?) = bindResource(resource, isOneTime)

    @CallSuper
    open fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        bindLifecycle(lifecycleOwner)
    }

    abstract fun showError(message: String?)

    abstract fun setErrorHandler(handler: PuzzleFunctionCallback?)
}
