package eventbus

import actions.Actions
import androidx.lifecycle.LifecycleOwner
import com.daltato.utils.event.impl.ActionsImpl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import rxbus.CellItem

/**
 * The app's event bus: EventBus.with(owner).of(Event::class.java) gives the channel of one event
 * type; subscriptions end when the owner is destroyed.
 */
object EventBus {

    private val disposableManager = DisposableManager()

    /** The object itself, for callers that reach it as EventBus.instance. */
    @JvmStatic
    val instance: EventBus get() = this

    @JvmStatic
    fun with(owner: LifecycleOwner?): Scope = Scope(owner)

    @JvmStatic
    fun get(owner: LifecycleOwner?): Scope = with(owner)

    @JvmStatic
    fun from(owner: LifecycleOwner?): Scope = with(owner)

    @JvmStatic
    fun build(owner: LifecycleOwner?): Scope = with(owner)

    @JvmStatic
    fun bus(owner: LifecycleOwner?): Scope = with(owner)

    @JvmStatic
    fun bind(owner: LifecycleOwner?): Scope = with(owner)

    @JvmStatic
    fun of(owner: LifecycleOwner?): Scope = with(owner)

    @JvmStatic
    fun disposableManager(): DisposableManager = disposableManager

    class Scope(private val owner: LifecycleOwner?) {

        fun <T> of(clazz: Class<T>): Actions<T> = ActionsImpl(owner, CellItem.getInstance(), clazz)

        fun <T> get(clazz: Class<T>): Actions<T> = of(clazz)

        fun <T> with(clazz: Class<T>): Actions<T> = of(clazz)

        fun <T> on(clazz: Class<T>): Actions<T> = of(clazz)

        fun <T> type(clazz: Class<T>): Actions<T> = of(clazz)

        fun <T> channel(clazz: Class<T>): Actions<T> = of(clazz)

        fun <T> ofType(clazz: Class<T>): Actions<T> = of(clazz)

        fun <T> forType(clazz: Class<T>): Actions<T> = of(clazz)

        fun <T> getMessage(clazz: Class<T>): Actions<T> = of(clazz)
    }

    /** The subscriptions of each owner, disposed together when it is destroyed. */
    class DisposableManager {
        private val map = HashMap<LifecycleOwner?, CompositeDisposable>()

        @Synchronized
        fun add(owner: LifecycleOwner?, disposable: Disposable?) {
            disposable ?: return
            map.getOrPut(owner) { CompositeDisposable() }.add(disposable)
        }

        @Synchronized
        fun clear(owner: LifecycleOwner?) {
            map.remove(owner)?.dispose()
        }
    }
}
