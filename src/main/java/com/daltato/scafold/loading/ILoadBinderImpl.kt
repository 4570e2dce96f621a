/*
 * Forwards loading control to a BaseLoadBinderProxy and, once bound to a lifecycle owner, mirrors
 * its loadingState onto a LoadingView.
 */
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

    override fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean?) {
        binderProxy.bindResource(resource, isOneTime)
    }

    override fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.bindLifecycleOwner(lifecycleOwner)
        // LiveData.observe ties this observer to the owner's lifecycle.
        binderProxy.loadingState.observe(lifecycleOwner) {
            updateLoading(lifecycleOwner, it)
        }
    }

    override val loadState: LiveData<Boolean>
        get() = binderProxy.loadState

    override fun setLoading(isShow: Boolean) {
        binderProxy.setLoading(isShow)
    }

    private fun updateLoading(lifecycleOwner: LifecycleOwner, isShow: Boolean, ) {
        // The view is created once, on the first update, and only for an Activity, by adding it to
        // the window's decor view. Other owners only toggle a view that is already set.
        if (lifecycleOwner is Activity) {
            if (binderProxy.loadingView == null) {
                (lifecycleOwner.window.decorView as ViewGroup).run {
                    binderProxy.loadingView = LoadingView(lifecycleOwner)
                    // Setting a click listener makes the view clickable, so taps on the overlay
                    // stop there and go to ClickTracker.
                    binderProxy.loadingView?.setOnClickListener { ClickTracker.trackClick(it) }
                    addView(binderProxy.loadingView)
                }
            }
        }
        binderProxy.updateLoadingView(isShow)
    }
}
