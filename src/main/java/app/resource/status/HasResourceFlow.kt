/*
 * Turns each list emitted upstream into a Boolean, so hasResource reports whether any tracked flow
 * is still waiting on loading.
 */
package app.resource.status

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasResourceFlow(private val upstream: Flow<List<Flow<Resource<*>>>?>) :
    Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(HasResourceCollector(collector))

    class HasResourceCollector(private val downstream: FlowCollector<Boolean>) :
        FlowCollector<List<Flow<Resource<*>>>?> {

        override suspend fun emit(value: List<Flow<Resource<*>>>?) {
            // A null list and an empty list both yield false.
            downstream.emit(value.isNullOrEmpty().not())
        }
    }
}
