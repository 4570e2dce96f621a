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
    private val loadingState: MediatorLiveData<Boolean> = MediatorLiveData()

    fun getLoadingState(): MediatorLiveData<Boolean> {
        return loadingState
    }

    private var loadingView: LoadingView? = null

    fun getLoadingView(): LoadingView? {
        return loadingView
    }

    fun setLoadingView(loadingView: LoadingView?, ) {
        this.loadingView = loadingView
    }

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

    override fun <S> g(resource: LiveData<S>, isOneTime: Boolean?) {
        loadingState.addSource(resource) {
            // Non-Resource values are ignored. A one-time source is removed only after success or
            // error, never while loading.
            if (it is Resource<*>) {
                it.dispatch({
                    n(true)
                }, {
                    n(false)
                    if (isOneTime == true) {
                        loadingState.removeSource(resource)
                    }
                }, {
                    n(false)
                    if (isOneTime == true) {
                        loadingState.removeSource(resource)
                    }
                })
            }
        }
    }

    override fun m(): LiveData<Boolean> {
        return loadingState
    }

    /**
     * Reference count: the state turns true only on the first start and false when the count
     * reaches zero. E.g. two loads start (2), one ends (1, still shown), the other ends (0,
     * hidden). Extra ends clamp at zero.
     */
    override fun n(isShow: Boolean) {
        if (isShow) {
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
