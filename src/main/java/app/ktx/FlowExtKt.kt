/*
 * Builds a shared flow that never suspends emitters, dropping the oldest value, and replays the
 * latest when isReplay is true.
 */
package app.ktx

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> createReplayFlow(isReplay: Boolean = true) = MutableSharedFlow<T>(
    replay = if (isReplay) 1 else 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
)
