/*
 * Starts coroutines through their interceptor with cancellable resumption. On a synchronous
 * failure, it reports the failure to the completion and then rethrows it.
 */
package coroutines

import coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * The exception is first delivered to the continuation and then thrown anyway, so callers see it
 * both as a failed result and as a thrown error.
 */
internal fun resumeWithFailure(continuation: Continuation<*>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

/**
 * 启动可取消协程
 */
internal fun startCoroutineCancellable(
    block: Continuation<Unit>,
    completion: Continuation<*>
) = try {
    block.intercepted().resumeCancellableWith(Result.success(Unit))
} catch (throwable: Throwable) {
    resumeWithFailure(completion, throwable)
}

/**
 * 启动带接收者的可取消协程
 */
internal fun <R, T> startCoroutineUndispatched(
    block: suspend (R) -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) = try {
    block.createCoroutineUnintercepted(receiver, completion)
        .intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (throwable: Throwable) {
    resumeWithFailure(completion, throwable)
}
