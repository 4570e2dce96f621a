/*
 * Wraps a data binding so lifecycle events manage it: create inflates the layout, runs an optional
 * setup action, then registers the manager as an observer, so onCreate assigns the owner and
 * onDestroy unbinds.
 */
package com.daltato.feature_block.status_ui.data_binding_utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DataBindingManager<T : ViewDataBinding>(
    val initialBinding: T? = null
) : DefaultLifecycleObserver {

    companion object {

        /**
         * 创建DataBinding管理对象
         */
        fun <T : ViewDataBinding> create(
            @LayoutRes layoutRes: Int,
            inflater: LayoutInflater,
            container: ViewGroup?,
            lifecycleOwner: LifecycleOwner,
            viewAction: ((T) -> Unit)? = null
        ): DataBindingManager<T> {
            // Passing false leaves attaching the root view to the container up to the caller.
            val newBinding = DataBindingUtil.inflate<T>(inflater, layoutRes, container, false)
            viewAction?.invoke(newBinding)
            return DataBindingManager(newBinding).apply {
                lifecycleOwner.lifecycle.addObserver(this)
            }
        }
    }

    /**
     * 创建出来的DataBinding对象
     */
    private var binding: T? = initialBinding

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The owner lets LiveData-bound expressions in the layout update.
        binding?.lifecycleOwner = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding?.unbind()
        // With the field cleared, later events find null and skip the binding.
        binding = null
    }
}
