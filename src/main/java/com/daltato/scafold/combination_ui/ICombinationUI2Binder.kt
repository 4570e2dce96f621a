package com.daltato.scafold.combination_ui

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltato.scafold.IDataBinder
import com.daltato.scafold.error.fragment.IErrorBinder2
import com.daltato.scafold.loading.fragment.ILoadBinder2

/**
 * [ICombinationUIBinder] for fragments and dialogs.
 */
abstract class ICombinationUI2Binder : IDataBinder() {

    abstract val loadUIBinder: ILoadBinder2

    abstract val errorUIBinder: IErrorBinder2

    abstract fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean? = true)

    override fun <S> addResource(resource: LiveData<S>, isOneTime: Boolean?) = bindResource(resource, isOneTime)

    @CallSuper
    open fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.bindLifecycle(lifecycleOwner)
    }

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) = bindLifecycleOwner(lifecycleOwner)
}
