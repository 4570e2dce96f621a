/*
 * Shows one loading indicator for any number of overlapping requests by counting them. Bound
 * Resource LiveData and direct setLoading calls both move the counter, and loadingState changes
 * only when the count leaves or returns to zero. ILoadBinderImpl observes loadingState and calls
 * updateLoadingView.
 */
package com.daltato.scafold.loading

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.daltato.data.protocol.Resource
import com.daltato.widget.image.LoadingView
import sb.dispatch

/**
 * loading 控制器，使用 加载请求的计数器
 */
class BaseLoadBinderProxy : ILoadBinder() {
    /**
     * 加载计数器
     */
    private var loadingCount = 0

    /**
     * 加载的状态
     */
    val loadingState: MediatorLiveData<Boolean> = MediatorLiveData()

    var loadingView: LoadingView? = null

    fun updateLoadingView(isShow: Boolean) {
        this.loadingView?.let { loadingView ->
            loadingView.bringToFront()
            if (isShow) {
                loadingView.visibility = View.VISIBLE
                loadingView.startLoading()
            } else {
                loadingView.visibility = View.GONE
                loadingView.stopLoading()
            }
        }
    }

    override fun <S> bindResource(resource: LiveData<S>, isOneTime: Boolean?) {
        loadingState.addSource(resource) {
            // Values that are not a Resource are ignored. A one-time source is removed after its
            // first success or error, never on loading.
            if (it is Resource<*>) {
                it.dispatch({
                    setLoading(true)
                }, {
                    setLoading(false)
                    if (isOneTime == true) {
                        loadingState.removeSource(resource)
                    }
                }, {
                    setLoading(false)
                    if (isOneTime == true) {
                        loadingState.removeSource(resource)
                    }
                })
            }
        }
    }

    override val loadState: LiveData<Boolean>
        get() = loadingState

    override fun setLoading(isShow: Boolean) {
        if (isShow) {
            // Example: two requests start, so the count goes to 1 (state true) and then 2. The
            // first one finishes and the count drops to 1 with no change. The second finishes, the
            // count reaches 0 and the state becomes false. Surplus hides are clamped at 0.
            loadingCount++
            if (loadingCount == 1) {
                loadingState.value = true
            }
        } else {
            loadingCount--
            if (loadingCount <= 0) {
                loadingCount = 0
                loadingState.value = false
            }
        }
    }

    override fun onDestroy() {
        loadingView = null
    }
}
