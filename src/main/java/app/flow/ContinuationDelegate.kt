/*
 * Wraps a continuation under a different coroutine context and passes every result straight
 * through. It names the wrapped continuation as its caller frame when that is a stack frame, and
 * adds no trace element of its own.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationDelegate<T>(val delegate:  Continuation<T>,override val context: CoroutineContext) : Continuation<T>,CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame
    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }

    override fun getStackTraceElement(): StackTraceElement? {
        return null
    }
}
