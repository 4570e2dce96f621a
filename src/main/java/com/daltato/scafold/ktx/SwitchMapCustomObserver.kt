/*
 * Acts as the upstream observer of a switchMap that filters what it passes on. Each upstream value
 * builds a LiveData through sourceFactory and replaces the previous source on result. Values from
 * the new source reach result only when isCanMap accepts them. All four lateinit fields must be
 * set before the first onChanged. currentSource is a shared reference, so the active source
 * persists between calls.
 */
package com.daltato.scafold.ktx

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref.ObjectRef

class SwitchMapCustomObserver : Observer<Any?> {
    lateinit var isCanMap: (Any?) -> Boolean
    lateinit var sourceFactory: Function<Any?, LiveData<Any?>>
    lateinit var currentSource: ObjectRef<LiveData<Any?>?>
    lateinit var result: MediatorLiveData<Any?>

    override fun onChanged(x: Any?) {
        val newLiveData = sourceFactory.apply(x)
        // If the factory returns the same instance, the existing subscription is kept. Adding it
        // again with a new lambda would make MediatorLiveData throw.
        if (currentSource.element === newLiveData) {
            return
        }
        if (currentSource.element != null) {
            // The old source is detached first, so a stale LiveData can no longer write into
            // result.
            result.removeSource(currentSource.element!!)
        }
        currentSource.element = newLiveData
        // A null from the factory leaves result with no source until the next upstream value.
        if (newLiveData != null) {
            result.addSource(newLiveData) {
                forwardIfMatch(isCanMap, result, it)
            }
        }
    }

    companion object {
        private fun forwardIfMatch(
            isCanMap: (Any?) -> Boolean,
            result: MediatorLiveData<Any?>,
            it: Any?
        ) {
            if (isCanMap(it)) {
                result.value = it
            }
        }
    }
}
