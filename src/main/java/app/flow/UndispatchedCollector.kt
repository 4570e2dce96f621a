/*
 * Forwards each emitted value to a downstream collector, running that emit in the given context
 * without dispatching. The context's thread-context elements are computed once, at construction,
 * and reused for every emit.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class UndispatchedCollector<T>(downstream: FlowCollector<T>,val context: CoroutineContext) : FlowCollector<T> {
    private val threadContextState = threadContextElements(context)
    private val collectAction: suspend (T) -> Unit = {
        downstream.emit(it)
    }
    override suspend fun emit(value: T) = withContextUndispatched(context,value,threadContextState,collectAction)

}
