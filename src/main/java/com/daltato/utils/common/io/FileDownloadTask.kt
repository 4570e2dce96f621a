/*
 * Pauses its download task once the observed lifecycle owner is destroyed, then removes itself as
 * an observer.
 */
package com.daltato.utils.common.io

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import download.DownloadTask

class FileDownloadTask : LifecycleEventObserver {

    /**
     * Must be set before ON_DESTROY arrives, or the pause call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var task: DownloadTask

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            task.pause()
            source.lifecycle.removeObserver(this)
        }
    }

    companion object
}
