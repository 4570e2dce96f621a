/*
 * Joins an ILoadBinder and an IErrorBinder into one ICombinationUIBinder, fanning each bound
 * resource and lifecycle owner out to both so they react to the same LiveData.
 */
package com.daltato.scafold.combination_ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltato.scafold.error.IErrorBinder
import com.daltato.scafold.loading.ILoadBinder

/**
 * @desc 组合ui [ILoadBinder] & [IErrorBinder]
 */
class CombinationUIBinderImpl(
    private val loadBinder: ILoadBinder,
    private val errorBinder: IErrorBinder
) : ICombinationUIBinder() {

    override val loadUIBinder get() = loadBinder
    override val errorUIBinder get() = errorBinder

    /**
     * Both binders get the same LiveData and isOneTime flag, the loading binder first.
     */
    override  fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean?) {
        loadBinder.bindResource(resource,isOneTime)
        errorBinder.bindResource(resource,isOneTime)
    }

    override  fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.bindLifecycleOwner(lifecycleOwner)
        loadBinder.bindLifecycleOwner(lifecycleOwner)
        errorBinder.bindLifecycleOwner(lifecycleOwner)
    }

}
