/*
 * Adapts a SendChannel as a FlowCollector, so each emit suspends until the channel accepts the
 * value.
 */
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector<T>(val channel: SendChannel<T>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
