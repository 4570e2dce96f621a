/*
 * Holds a lifecycle observer that calls unbind on a data binding once its lifecycle owner reaches
 * ON_DESTROY, so the binding is released with its screen.
 */
package com.daltato.scafold.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object BindViewManger {

    class ViewDataBindingLifecycle(var binding: ViewDataBinding) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            binding?.unbind()
        }
    }


}
