package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Lets callers invoke emit as a plain function with an explicit continuation.
 */
object EmitHolder {
    // FlowCollector.emit seen in its compiled form: (collector, value, continuation) -> result
    val emitFunction = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
