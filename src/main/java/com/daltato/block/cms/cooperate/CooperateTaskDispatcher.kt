/*
 * Observes an Android lifecycle and holds a thread-safe list of pending tasks plus running, paused
 * and dispatching flags. Every callback but onDestroy only calls the default, and onDestroy calls
 * reset to empty the list and clear the flags.
 */
package com.daltato.block.cms.cooperate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

class CooperateTaskDispatcher : DefaultLifecycleObserver {

    /**
     * CopyOnWriteArrayList lets reset clear the list while other threads iterate it, with no
     * ConcurrentModificationException.
     */
    private val pendingTasks = CopyOnWriteArrayList<Any>()

    @Volatile
    var isRunning = false
        private set

    @Volatile
    var isPaused = false
        private set

    private var isDispatching = false

    fun reset() {
        isDispatching = false
        pendingTasks.clear()
        isRunning = false
        isPaused = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After destroy the list is empty and all three flags read false, as on a new instance.
        reset()
    }

    companion object
}
