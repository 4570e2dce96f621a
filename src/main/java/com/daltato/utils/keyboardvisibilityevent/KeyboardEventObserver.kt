/*
 * Lifecycle observer that, on its owner's ON_DESTROY event, removes itself from that owner and
 * unregisters the held callback; both lateinit fields must be assigned before that event.
 */
package com.daltato.utils.keyboardvisibilityevent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import keyboard.CellItem

class KeyboardEventObserver: LifecycleObserver {
    lateinit var lifecycleOwner : LifecycleOwner
    lateinit var callback : CellItem

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        lifecycleOwner.lifecycle.removeObserver(this)
        callback.unregister()
    }
}
