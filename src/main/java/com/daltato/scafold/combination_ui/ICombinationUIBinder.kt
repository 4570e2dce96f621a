package com.daltato.scafold.combination_ui

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltato.scafold.IDataBinder
import com.daltato.scafold.error.IErrorBinder
import com.daltato.scafold.loading.ILoadBinder

/**
 * Loading and error UI of a page in one binder: a view model adds its resources, the page binds
 * its lifecycle. A resource that should show no loading goes to [errorUIBinder] alone.
 */
abstract class ICombinationUIBinder : IDataBinder() {

    abstract val loadUIBinder: ILoadBinder

    abstract val errorUIBinder: IErrorBinder

    abstract fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean? = true)

    override fun <S> addResource(resource: LiveData<S>, isOneTime: Boolean?) = bindResource(resource, isOneTime)

    @CallSuper
    open fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.bindLifecycle(lifecycleOwner)
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) = bindLifecycleOwner(lifecycleOwner)

    /** Pages call it attach(owner) as well. */
    fun attach(lifecycleOwner: LifecycleOwner) = bindLifecycleOwner(lifecycleOwner)
}
