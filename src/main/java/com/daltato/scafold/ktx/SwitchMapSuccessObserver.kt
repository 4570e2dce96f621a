/*
 * Works like the custom switchMap observer, except that only successful resources are passed on.
 * Each upstream value creates a source through sourceFactory, and the previous source is removed
 * from result. Only Resource values that onSuccess accepts are forwarded. The lateinit fields must
 * be set before onChanged first runs.
 */
package com.daltato.scafold.ktx

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.daltato.data.protocol.Resource
import kotlin.jvm.internal.Ref.ObjectRef
import sb.onSuccess

class SwitchMapSuccessObserver : Observer<Any?> {
    lateinit var sourceFactory: Function<Any?, LiveData<Any?>?>
    lateinit var currentSource: ObjectRef<LiveData<Any?>?>
    lateinit var result: MediatorLiveData<Any?>

    override fun onChanged(x: Any?) {
        val newLiveData = sourceFactory.apply(x)
        // Returning the same LiveData keeps the current subscription instead of removing and
        // re-adding it.
        if (currentSource.element === newLiveData) {
            return
        }
        if (currentSource.element != null) {
            result.removeSource(currentSource.element!!)
        }
        currentSource.element = newLiveData
        if (newLiveData != null) {
            result.addSource(newLiveData) {
                forwardSuccess(result, it)
            }
        }
    }

    companion object {
        private fun forwardSuccess(result: MediatorLiveData<Any?>, value: Any?) {
            //区别于switchMap的亮点
            if (value is Resource<*>) {
                // result receives the whole Resource, not its unwrapped data. Values that are not
                // Resource are never forwarded.
                value.onSuccess { result.value = value }
            }
        }
    }
}
