/*
 * Watches a lifecycle and, on ON_DESTROY, asks the lazily obtained YPSOInstall instance to clear
 * its "libmsc" entry.
 */
package com.daltato.asr

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.daltato.so_load.YPSOInstall

class AsrUseLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        YPSOInstall.getInstanceLazy().clearSoInstall("libmsc")
    }
}
