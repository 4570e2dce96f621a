package com.daltato.scafold.loading

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltato.scafold.IDataBinder

/**
 * Shows a loading state while the bound resources are loading.
 */
abstract class ILoadBinder : IDataBinder() {

    abstract fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean? = true)

    override fun <S> addResource(resource: LiveData<S>, isOneTime: Boolean?) = bindResource(resource, isOneTime)

    @CallSuper
    open fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        bindLifecycle(lifecycleOwner)
    }

    /** true while at least one load is running. */
    abstract val loadState: LiveData<Boolean>

    abstract fun setLoading(isShow: Boolean)
}
