package app.hybrid

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.listener.WebEventListener
import com.daltato.hybrid.handler.PageStatus
import com.daltato.hybrid.handler.PageStatusChangedHandler

/**
 * 页面显隐事件：把 RESUME/PAUSE 通过 [PageStatusChangedHandler] 告诉 H5（pageStatusChanged），
 * 同时转给原生的 [WebEventListener]。
 */
class WebEventHandler(
    private val controllerProvider: WebViewControllerProvider?,
    activity: ComponentActivity?
) : DefaultLifecycleObserver {

    private val pageStatusHandler = PageStatusChangedHandler()
    private var listener: WebEventListener? = null

    init {
        activity?.lifecycle?.addObserver(this)
    }

    fun setWebEventListener(listener: WebEventListener?) {
        this.listener = listener
    }

    override fun onResume(owner: LifecycleOwner) {
        pageStatusHandler.webViewController = controllerProvider?.controller
        pageStatusHandler.onResume(owner)
        listener?.onPageStatusChanged(PageStatus(PageStatus.KEY_RESUME))
    }

    override fun onPause(owner: LifecycleOwner) {
        pageStatusHandler.webViewController = controllerProvider?.controller
        pageStatusHandler.onPause(owner)
        listener?.onPageStatusChanged(PageStatus(PageStatus.KEY_PAUSE))
    }
}
