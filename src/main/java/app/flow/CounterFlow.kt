/*
 * A StateFlow of Int built on SharedFlowImpl with replay 1, an unbounded extra buffer and
 * drop-oldest overflow. value reads the last replayed item, and addDelta emits that item plus
 * delta while holding the same lock on this.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

class CounterFlow(
    initialValue: Int
) : SharedFlowImpl<Int>(
    1,
    Int.MAX_VALUE,
    BufferOverflow.DROP_OLDEST,
), StateFlow<Int> {

    init {
        tryEmit(initialValue)
    }

    override val value: Int
        get() = synchronized(this) {
            lastReplayedLocked
        }

    fun addDelta(delta: Int): Boolean {
        return synchronized(this) {
            tryEmit(lastReplayedLocked + delta)
        }
    }

}
