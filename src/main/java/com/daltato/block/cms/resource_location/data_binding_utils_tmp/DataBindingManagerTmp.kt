/*
 * Ties a data binding's lifetime to a lifecycle owner. Both factories obtain a binding, run an
 * optional setup callback, wrap it and register the wrapper as an observer. On create the binding
 * gets the owner; on destroy it is unbound and dropped.
 */
package com.daltato.block.cms.resource_location.data_binding_utils_tmp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DataBindingManagerTmp<T : ViewDataBinding>(binding: T? = null) : DefaultLifecycleObserver {

    /**
     * Keeps the constructor argument after onDestroy clears the private field.
     */
    val initialBinding: T? = binding

    private var binding: T? = binding


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        binding?.lifecycleOwner = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding?.unbind()
        // With the field null, later callbacks leave the binding alone.
        binding = null
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    companion object {
        fun <T : ViewDataBinding> wrap(
            binding: T?,
            owner: LifecycleOwner,
            bindingInit: ((T) -> Unit)?
        ): DataBindingManagerTmp<T> {
            // A missing binding is wrapped without being observed
            if (binding == null) return DataBindingManagerTmp(binding)
            // The setup callback runs before the observer is added, so the binding has no
            // lifecycle owner yet.
            bindingInit?.invoke(binding)
            val contentViewBinding = DataBindingManagerTmp(binding)
            owner.lifecycle.addObserver(contentViewBinding)
            return contentViewBinding
        }

        fun <T : ViewDataBinding> inflate(
            @LayoutRes layoutRes: Int,
            inflater: LayoutInflater,
            parent: ViewGroup?,
            owner: LifecycleOwner,
            bindingInit: ((T) -> Unit)? = null
        ): DataBindingManagerTmp<T> {
            // Passing false leaves the root view unattached to parent, so the caller must add it.
            val binding = DataBindingUtil.inflate<T>(inflater, layoutRes, parent, false)
            bindingInit?.invoke(binding)
            val contentViewBinding = DataBindingManagerTmp(binding)
            owner.lifecycle.addObserver(contentViewBinding)
            return contentViewBinding
        }
    }

}
