/*
 * Typed event channel over an rx bus for a single event class. post sends straight to the bus, and
 * postDelayed schedules the send through Timer and keeps the disposable locally. subscribe
 * registers its subscription with EventBus's disposable manager under the lifecycle owner. On that
 * owner's ON_DESTROY, pending delayed posts are cancelled and the owner's registered subscriptions
 * are cleared.
 */
package com.daltato.utils.event.impl

import actions.Actions
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import rxbus.CellItem
import timer.Timer

internal class ActionsImpl<T>(
    private val lifecycleOwner: LifecycleOwner?,
    val rxBus: CellItem?,
    private val clazz: Class<T>
) : Actions<T>, LifecycleObserver {

    private val disposables = CompositeDisposable()
    override fun post(any: T) {
        rxBus?.post(any)
    }

    override fun subscribe(onNext: (T?) -> Unit) {
        var  disposable:Disposable? = null
        rxBus?.toFlowable(clazz)?.let {
            disposable =  it.subscribe ({ onNext.invoke(it) })
        }
        // If rxBus is null, no subscription is made, and a null disposable is still handed to the
        // manager.
        EventBus.disposableManager().add(lifecycleOwner, disposable)
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun postDelayed(any: T, delay: Long) {
        val disposable = Timer.schedule(delay) {
            rxBus?.post(any)
        }
        disposables.add(disposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        // clear disposes every pending delayed post but leaves the container usable for later
        // postDelayed calls.
        disposables.clear()
        EventBus.disposableManager().clear(lifecycleOwner)
    }


}
