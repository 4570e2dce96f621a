/*
 * Lifecycle observer that inflates a layout off the main thread and attaches a data binding to the
 * result. On onCreate it wraps AsyncLayoutInflater in a callbackFlow, stores the first inflated
 * view in a one-slot queue, and starts a background coroutine that waits on that queue. Once the
 * owner is started, that coroutine binds the view and runs buffered callbacks against the binding.
 * activity or fragment, and layoutResId, must be set before onCreate; onDestroy clears them.
 */
package com.daltato.feature_block.android_ktx.optimization.asyncinflate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import flowext.collectLaunch
import java.util.concurrent.ArrayBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/**
 * 异步布局加载 Manager
 */
class AsyncInflateManager<T : ViewDataBinding> : DefaultLifecycleObserver {

    private var binding: T? = null
    var activity: FragmentActivity? = null
    var fragment: Fragment? = null
    var layoutResId: Int? = null
    var inflatedView: View? = null
    var container: ViewGroup? = null

    /**
     * With replay at 100, a collector that only starts after binding still receives up to the 100
     * most recent callbacks. Past that limit, the oldest are dropped.
     */
    private val callbacks = MutableSharedFlow<T.() -> Unit>(
        extraBufferCapacity = 100,
        replay = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Capacity one: this is the hand-off slot between the inflate callback and
     * consumeInflatedViews.
     */
    private val inflatedViews = ArrayBlockingQueue<View>(1)

    // 获取 Context
    private fun getContext(): Context? {
        // The activity takes precedence when both are set; the fragment yields null when it is not
        // attached.
        return activity ?: fragment?.context
    }

    // 异步加载
    fun inflateAsync(owner: LifecycleOwner, context: Context, @LayoutRes layoutResId: Int) {
        inflateWithCallback(context, layoutResId, owner) { view ->
            if (inflatedViews.isEmpty()) {
                inflatedViews.put(view)
            }
        }
    }

    // 在后台线程等待加载结果，再在生命周期作用域中绑定
    fun consumeInflatedViews(owner: LifecycleOwner) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // take blocks until a view arrives; runInterruptible lets cancelling the lifecycle
            // scope interrupt that wait.
            val view = runInterruptible { inflatedViews.take() }
            // Binding is deferred until the owner is at least STARTED.
            owner.lifecycleScope.launchWhenStarted {
                binding = DataBindingUtil.bind(view)
                // A shared flow never completes, so this keeps running every callback until the
                // scope is cancelled. A null binding skips the callback.
                callbacks.onEach { it(binding ?: return@onEach) }.collect()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // If the context or layoutResId is missing, this returns early, and the consumer is never
        // launched to wait on an empty queue.
        inflateAsync(
            owner,
            getContext() ?: return,
            layoutResId ?: return
        )
        consumeInflatedViews(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding?.unbind()
        binding = null
        activity = null
        fragment = null
        layoutResId = null
        inflatedView = null
        container = null
    }

    companion object {

        /**
         * Emits each view handed to the inflate callback; awaitClose keeps the flow open until the
         * collector cancels.
         */
        fun asyncInflateFlow(context: Context, @LayoutRes layoutResId: Int): Flow<View> = callbackFlow {
            val handler = InflateHandler()
            with(AsyncLayoutInflater(context, handler)) {
                inflate(layoutResId, null) { view, _, _ -> trySend(view) }
            }
            awaitClose()
        }

        // 使用 Callback 模式进行调用
        fun inflateWithCallback(
            context: Context,
            @LayoutRes layoutResId: Int,
            lifecycleOwner: LifecycleOwner,
            callback: (View) -> Unit
        ) {
            lifecycleOwner.collectLaunch(asyncInflateFlow(context, layoutResId)) { view ->
                callback(view)
            }
        }
    }
}
