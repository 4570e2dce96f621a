/*
 * Creates ActionsImpl instances that are bound to the stored LifecycleOwner, the CellItem
 * singleton bus and the requested class.
 */
package app.rxevent

import androidx.lifecycle.LifecycleOwner
import actions.Actions
import app.event.ActionsFactory
import com.daltato.utils.event.impl.ActionsImpl

/**
 * <pre>
 *     desc   : 自适应 生命周期 的总线
 * </pre>
 */
class LifecycleActionsFactory(private val lifecycleOwner: LifecycleOwner) : ActionsFactory {

    private var actionClass: Class<*>? = null
    private var actions: CellItem? = null

    /**
     * Every call takes the same CellItem singleton, so all Actions created here share one bus.
     * Each call also overwrites the two fields with the latest class and bus.
     */
    override fun <T : Any> createActions(clazz: Class<T>): Actions<T> {
        this.actionClass = clazz
        val bus = CellItem.getInstance()
        this.actions = bus
        return ActionsImpl(
            lifecycleOwner,
            bus,
            clazz
        )
    }
}
