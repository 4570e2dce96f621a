/*
 * A lifecycle-aware base for binders that take LiveData resources; isOneTime defaults to true.
 */
package com.daltato.scafold

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent

abstract class IDataBinder : LifecycleObserver {
    abstract fun <S> addResource(resource: LiveData<S>, isOneTime: Boolean? = true)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // do nothing
    }

    /**
     * Overrides must call super, otherwise the binder is never registered and onDestroy is not
     * called.
     */
    @CallSuper
    open fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
