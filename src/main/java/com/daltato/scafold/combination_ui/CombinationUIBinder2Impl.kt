/*
 * Combines a loading binder and an error binder behind one ICombinationUI2Binder, passing every
 * resource and lifecycle owner to both so that one call drives loading and error UI from the same
 * LiveData.
 */
package com.daltato.scafold.combination_ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltato.scafold.error.fragment.IErrorBinder2
import com.daltato.scafold.loading.fragment.ILoadBinder2

/**
 * @desc 组合ui [ILoadBinder2] & [IErrorBinder2]
 */
class CombinationUIBinder2Impl(
    private val loadBinder: ILoadBinder2,
    private val errorBinder: IErrorBinder2
) : ICombinationUI2Binder() {

    override val loadUIBinder get() = loadBinder
    override val errorUIBinder get() = errorBinder

    override fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean?) {
        loadBinder.bindResource(resource, isOneTime)
        errorBinder.bindResource(resource, isOneTime)
    }

    override fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // The base implementation runs first, then both children receive the same owner.
        super.bindLifecycleOwner(lifecycleOwner)
        loadBinder.bindLifecycleOwner(lifecycleOwner)
        errorBinder.bindLifecycleOwner(lifecycleOwner)
    }
}
