package com.daltato.scafold.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: [observeEvent] delivers only values set after the observer was
 * added, so a page that comes back does not replay an old event. Read-only for outsiders; the
 * owner holds an [UnPeekLiveData].
 */
open class ProtectedUnPeekLiveData<T> : LiveData<T>() {

    /** Counts the values set so far; -1 before the first. */
    private var version = -1

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeEvent(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner) { value ->
            if (version > startVersion) observer.onChanged(value)
        }
    }
}
