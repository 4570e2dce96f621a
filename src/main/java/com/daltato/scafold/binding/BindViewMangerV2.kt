/*
 * Creates data bindings for an activity or for an inflated layout from a BindingRequest, ties each
 * one to a lifecycle owner and fills in its variables. All three entry points follow the same
 * order: create the binding, set its lifecycleOwner, register an observer that unbinds it on
 * ON_DESTROY, set the main variable, then copy every extra key/value pair from bindingParams. The
 * caller picks the concrete binding type T, which the result is cast to on return.
 */
package com.daltato.scafold.binding

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import dialog.BindingRequest

object BindViewMangerV2 {

    /**
     * 绑定act
     */
    fun <T : ViewDataBinding?> bindActivity(
        lifecycleOwner: FragmentActivity,
        dataBindingConfig: BindingRequest
    ): T {
        // setContentView both inflates the layout and installs it as the activity's content view,
        // so the caller has no view to attach.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            lifecycleOwner, dataBindingConfig.layoutId
        )
        // Without a lifecycle owner, LiveData expressions in the layout are not observed and the
        // views do not refresh.
        binding.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle
            .addObserver(ViewDataBindingLifecycle(binding))
        binding.setVariable(dataBindingConfig.variableId, dataBindingConfig.variableValue)
        //额外的绑定
        val bindingParams: SparseArray<*> = dataBindingConfig.bindingParams
        val size: Int = bindingParams.size()
        // Keys are variable ids and values their objects, and an empty SparseArray sets nothing;
        // because these run after the main variable, a key equal to variableId replaces the main
        // value.
        for (i in 0 until size step 1) {
            binding.setVariable(
                bindingParams.keyAt(i),
                bindingParams.valueAt(i)
            )
        }
        // T is erased, so this cast is not checked here; a wrong T shows up as a
        // ClassCastException only where the caller uses the result.
        return binding as T
    }

    fun <T : ViewDataBinding?> inflateForLifecycle(
        lifecycleOwner: LifecycleOwner, inflater: LayoutInflater,
        container: ViewGroup?, dataBindingConfig: BindingRequest
    ): T {
        // attachToRoot is false: container only supplies layout params, and the caller adds the
        // returned root view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, dataBindingConfig.layoutId, container, false
        )
        binding.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(ViewDataBindingLifecycle(binding))
        binding.setVariable(dataBindingConfig.variableId, dataBindingConfig.variableValue)
        val bindingParams: SparseArray<*> = dataBindingConfig.bindingParams
        val size: Int = bindingParams.size()
        for (i in 0 until size step 1) {
            binding.setVariable(
                bindingParams.keyAt(i),
                bindingParams.valueAt(i)
            )
        }
        return binding as T
    }

    fun <T : ViewDataBinding?> inflateForOwner(
        lifecycleOwner: LifecycleOwner, inflater: LayoutInflater,
        container: ViewGroup?, dataBindingConfig: BindingRequest
    ): T {
        // Same steps as inflateForLifecycle, with the container used only for layout params.
        val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, dataBindingConfig.layoutId, container, false
        )

        binding.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(ViewDataBindingLifecycle(binding))
        binding.setVariable(dataBindingConfig.variableId, dataBindingConfig.variableValue)
        val bindingParams: SparseArray<*> = dataBindingConfig.bindingParams
        val size = bindingParams.size()
        for (i in 0 until size) {
            binding.setVariable(
                bindingParams.keyAt(i),
                bindingParams.valueAt(i)
            )
        }
        return binding as T
    }

    /**
     * 用于dataBinding生命周期管理，在销毁时解绑
     */
    class ViewDataBindingLifecycle(var viewDataBinding: ViewDataBinding) : LifecycleObserver {
        /**
         * Unbinding when the owner is destroyed stops pending binding updates from reaching views
         * that are gone.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            viewDataBinding.unbind()
        }
    }
}
