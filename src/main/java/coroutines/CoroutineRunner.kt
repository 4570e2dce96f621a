/*
 * Starts a suspend block with a receiver at once in the caller's thread, bypassing interception,
 * and settles its first outcome. runUndispatched hands that outcome to a completion continuation.
 * The two scoped variants finalize a ScopeCoroutine with makeCompletingOnce, then return
 * COROUTINE_SUSPENDED or the value, or throw the failure. runScopedUndispatched also lets a
 * ChildCancellation caused by the scope itself pass without rethrowing it.
 */
package coroutines

import coroutines.core.ChildCancellation
import coroutines.core.FailedState
import coroutines.core.RETRY_MARKER
import coroutines.core.isStackTraceRecoveryEnabled
import coroutines.core.unboxState
import coroutines.debug.CoroutineStackFrame
import coroutines.debug.probeCompletion
import coroutines.internal.ScopeCoroutine
import coroutines.internal.recoverStackTrace
import coroutines.internal.restoreContext
import coroutines.internal.updateContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 运行未分发协程
 */
internal fun <R, T> runUndispatched(
    block: suspend (R) -> T,
    receiver: R,
    completion: Continuation<T>
) {
    val wrappedContinuation = completion.probeCompletion()
    val result = runCatching {
        val context = completion.context
        // The context state is swapped before the call and put back in finally, so it is restored
        // even when the block throws synchronously.
        val oldState = context.updateContext(null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, wrappedContinuation)
        } finally {
            context.restoreContext(oldState)
        }
    }.getOrElse {
        // A synchronous throw goes to the completion as a failure and returns early, which skips
        // the success delivery below.
        wrappedContinuation.resumeWith(Result.failure(it))
        return
    }
    // A suspended block resumes the wrapped continuation itself later, so only an immediate value
    // is delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        wrappedContinuation.resumeWith(Result.success(result as T))
    }
}

/**
 * 运行作用域协程
 */
internal fun <T, R> runScoped(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend (R) -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // Boxing the throw lets it pass through makeCompletingOnce like any other result instead
        // of escaping directly.
        FailedState(e)
    }

    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val completionResult = coroutine.makeCompletingOnce(result)
            if (completionResult === RETRY_MARKER) {
                COROUTINE_SUSPENDED
            } else if (completionResult is FailedState) {
                val cause = completionResult.cause
                // Stack trace recovery applies only when it is enabled and uCont is a
                // CoroutineStackFrame.
                val recoveredCause = if (!isStackTraceRecoveryEnabled() ||
                    coroutine.uCont !is CoroutineStackFrame
                ) cause else recoverStackTrace(cause, coroutine.uCont)
                throw recoveredCause
            } else {
                unboxState(completionResult)
            }
        }
    }
}

/**
 * 运行作用域协程，忽略由自身引起的 ChildCancellation
 */
internal fun <T, R> runScopedUndispatched(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend (R) -> T
): Any? {
    var result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        FailedState(e)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val completionResult = coroutine.makeCompletingOnce(result)
            when {
                completionResult === RETRY_MARKER -> COROUTINE_SUSPENDED
                completionResult is FailedState -> {
                    val cause = completionResult.cause
                    // Every failure except a ChildCancellation from this very coroutine is
                    // rethrown, as in runScoped.
                    if (cause !is ChildCancellation || cause.coroutine !== coroutine) {
                        val recoveredCause = if (!isStackTraceRecoveryEnabled() ||
                            coroutine.uCont !is CoroutineStackFrame
                        ) cause else recoverStackTrace(cause, coroutine.uCont)
                        throw recoveredCause
                    }
                    // In the skipped case, a failure thrown by the block itself still propagates;
                    // otherwise the raw block result is returned, not the unboxed completion
                    // state.
                    if (result is FailedState) {
                        val resultCause = result.cause
                        val recoveredCause = if (!isStackTraceRecoveryEnabled() ||
                            coroutine.uCont !is CoroutineStackFrame
                        ) resultCause else recoverStackTrace(resultCause, coroutine.uCont)
                        throw recoveredCause
                    }
                    result
                }
                else -> unboxState(completionResult)
            }
        }
    }
}
