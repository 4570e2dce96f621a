/*
 * Turns submitted parameters into one output flow that always follows the latest parameters, using
 * the flow a subclass builds in createFlow.
 */
package app.interactor

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

abstract class FlatMapInteractor<P, T> {

    /**
     * Replaying 1 lets a late collector start from the last submitted params, and the extra buffer
     * slot lets tryEmit succeed without suspending.
     */
    private val inputFlow: MutableSharedFlow<P> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * transformLatest cancels the previous inner flow when new params arrive; distinctUntilChanged
     * then drops consecutive equal outputs.
     */
    val outputFlow: Flow<T> = inputFlow.transformLatest {
        emitAll(createFlow(it))
    }.distinctUntilChanged()

    abstract fun createFlow(params: P): Flow<T>

    fun submit(params: P) {
        inputFlow.tryEmit(params)
    }

}
