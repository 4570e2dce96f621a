/*
 * Shows a LoadingView inside a bound container while the most recently bound Boolean flow reports
 * true. bindLoadingSource stores the container and pushes the flow into a shared flow. onCreate
 * adds the view and starts two coroutines: one copies the latest source into loadingState, and the
 * other starts or stops the view from that state. The container must be bound before onCreate for
 * a view to be added, and onDestroy removes the view again.
 */
package com.daltato.feature_block.status_ui.status.ui.loading

import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.flow2.createSharedFlow
import com.daltato.widget.image.LoadingView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class StatusLoadingHandleImpl: StatusLoadingHandle {

    /**
     * 加载页面容器
     */
    private var container: ViewGroup? = null

    /**
     * 加载页面
     */
    private var loadingView: LoadingView? = null

    private val loadingRequests =
        createSharedFlow<Flow<Boolean>>()

    // Always follows the most recently bound source flow
    private val loadingFlow = loadingRequests.flatMapLatest { flow { emitAll(it) } }

    /**
     * Starts at false, and as a StateFlow it drops repeated equal values, so startLoading or
     * stopLoading runs only when the value changes.
     */
    private val loadingState = MutableStateFlow(false)

    override fun bindLoadingSource(container: ViewGroup?, flow: Flow<Boolean>?) {
        // A null container or flow returns early and leaves the existing binding untouched.
        container ?: return
        flow ?: return
        this.container = container
        loadingRequests.tryEmit(flow)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.i("loadingViewManager", "loading onCreate")
        this.container?.let {
            if (this.loadingView != null) it.removeView(this.loadingView)
            this.loadingView = LoadingView(it.context)
            it.addView(this.loadingView)
        }
        owner.lifecycleScope.launchWhenStarted {
            loadingFlow.collect {
                loadingState.value = it
            }
        }
        owner.lifecycleScope.launchWhenStarted {
            loadingState.collect {
                if (it) {
                    loadingView?.bringToFront()
                    loadingView?.startLoading()
                } else {
                    loadingView?.stopLoading()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.i("loadingViewManager", "loading onDestroy")
        this.container?.let {
            if (this.loadingView != null) it.removeView(this.loadingView)
            container = null
        }
    }
}
