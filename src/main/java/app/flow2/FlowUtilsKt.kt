/*
 * Wraps the coroutines stateIn and shareIn operators and MutableSharedFlow construction with local
 * defaults: sharing starts eagerly, and a Boolean flag picks a replay of 1 or 0. The imports are
 * aliased, so the extension functions named stateIn and shareIn call the library operators rather
 * than themselves.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn as shareInFlow
import kotlinx.coroutines.flow.stateIn as stateInFlow

/**
 * The result type is nullable and holds value, null by default, until the upstream emits its first
 * item.
 */
fun <T> Flow<T>.stateIn(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly,
    value: T? = null
): StateFlow<T?> {
    return stateInFlow(scope, started, value)
}

fun <T> createSharedFlow(isReplay: Boolean = true): MutableSharedFlow<T> {
    // One replayed slot plus one extra slot with DROP_OLDEST means emit never suspends; a full
    // buffer discards its oldest item instead.
    return MutableSharedFlow(
        replay = if (isReplay) 1 else 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}

fun <T> Flow<T>.shareIn(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly,
    isReplay: Boolean = true
): SharedFlow<T> {
    return shareInFlow(
        scope,
        started,
        replay = if (isReplay) 1 else 0
    )
}

/**
 * A StateFlow of this flow's latest value (null until the first), started eagerly in scope.
 */
fun <T> Flow<T>.toStateFlow(scope: CoroutineScope): StateFlow<T?> {
    return stateInFlow(scope, SharingStarted.Eagerly, null)
}
