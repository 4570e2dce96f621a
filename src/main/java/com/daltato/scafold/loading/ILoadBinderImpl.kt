package com.daltato.scafold.loading

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.daltato.widget.image.LoadingView
import app.track.ClickTracker

/**
 * 加载控制代理
 */
class ILoadBinderImpl : ILoadBinder() {
    private val binderProxy = BaseLoadBinderProxy()

    override fun <S> g(resource: LiveData<S>, isOneTime: Boolean?) {
        binderProxy.g(resource, isOneTime)
    }

    override fun k(lifecycleOwner: LifecycleOwner) {
        super.k(lifecycleOwner)
        binderProxy.getLoadingState().observe(lifecycleOwner) {
            updateLoading(lifecycleOwner, it)
        }
    }

    override fun m(): LiveData<Boolean> {
        return binderProxy.m()
    }

    override fun n(isShow: Boolean) {
        binderProxy.n(isShow)
    }

    private fun updateLoading(lifecycleOwner: LifecycleOwner, isShow: Boolean, ) {
        // Only an Activity gets a LoadingView, created on the first state change and added to the
        // window decor view.
        if (lifecycleOwner is Activity) {
            if (binderProxy.getLoadingView() == null) {
                (lifecycleOwner.window.decorView as ViewGroup).run {
                    binderProxy.setLoadingView(LoadingView(lifecycleOwner))
                    // A click listener makes the overlay clickable, so touches do not reach views
                    // beneath it.
                    binderProxy.getLoadingView()?.setOnClickListener { ClickTracker.trackClick(it) }
                    addView(binderProxy.getLoadingView())
                }
            }
        }
        binderProxy.updateLoadingView(isShow)
    }
}
