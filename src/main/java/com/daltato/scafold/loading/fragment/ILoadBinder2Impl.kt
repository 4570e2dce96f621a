/*
 * Shows a loading overlay for a lifecycle owner and hides it again as loading state changes, with
 * the state itself kept in a BaseLoadBinderProxy. Callers feed state through setLoading or
 * bindResource, and bindLifecycleOwner observes it. On the first emission for a Fragment, it
 * creates a LoadingView and attaches it to a window decor view.
 */
package com.daltato.scafold.loading.fragment

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltato.scafold.loading.BaseLoadBinderProxy
import com.daltato.widget.image.LoadingView
import app.track.ClickTracker

/**
 * 将加载状态绑定在 [LoadingView] 上的实现
 */
class ILoadBinder2Impl : ILoadBinder2() {

    /**
     * Holds the loading state and the single LoadingView instance that this binder shares across
     * observations.
     */
    private val loadBinderProxy = BaseLoadBinderProxy()

    override val loadState: LiveData<Boolean>
        get() = loadBinderProxy.loadState

    override fun setLoading(loading: Boolean) {
        loadBinderProxy.setLoading(loading)
    }

    override fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.bindLifecycleOwner(lifecycleOwner)
        loadBinderProxy.loadingState.observe(lifecycleOwner) {
            // The null check means the view is created and attached only once, on the first
            // emission, and only for Fragment owners.
            if (lifecycleOwner is Fragment && loadBinderProxy.loadingView == null) {
                loadBinderProxy.loadingView = LoadingView(lifecycleOwner.context)
                loadBinderProxy.loadingView?.setOnClickListener {
                    ClickTracker.trackClick(it)
                }
                // A DialogFragment draws in its own window, so the view goes on the dialog's decor
                // view to stay above the dialog.
                when (lifecycleOwner) {
                    is DialogFragment -> {
                        ((lifecycleOwner.dialog?.window?.decorView) as? ViewGroup)?.addView(
                            loadBinderProxy.loadingView
                        )
                    }
                    else -> {
                        (lifecycleOwner.activity?.window?.decorView as? ViewGroup)?.addView(loadBinderProxy.loadingView)
                    }
                }
            }
            // This runs on every emission, including the first one that created the view.
            loadBinderProxy.updateLoadingView(it)
        }
    }

    override fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean?) {
        loadBinderProxy.bindResource(resource, isOneTime)
    }
}
