/*
 * Groups Rx disposables per owner object, each group in its own CompositeDisposable. The owner is
 * also registered with the CellItem singleton when it is added, and unregistered when it is
 * disposed. dispose clears the owner's group and removes it.
 */
package app.rxevent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableRegistry {

    /**
     * The key is the owner's hashCode, so distinct objects with equal hash codes share one group.
     */
    private val disposables: MutableMap<Int, CompositeDisposable> = mutableMapOf()

    fun addDisposable(obj: Any?, disposable: Disposable) {
        if (obj == null) return
        register(obj)
        if (disposables.containsKey(obj.hashCode())) {
            disposables[obj.hashCode()]?.add(disposable)
        }
    }


    fun register(obj: Any) {
        CellItem.getInstance().register(obj)
        if (!disposables.containsKey(obj.hashCode())) {
            disposables[obj.hashCode()] = CompositeDisposable()
        }
    }

    fun dispose(obj: Any?) {
        if (obj == null) return
        CellItem.getInstance().unregister(obj)
        val t = disposables[obj.hashCode()]
        t?.clear()
        disposables.remove(obj.hashCode())
    }
}
