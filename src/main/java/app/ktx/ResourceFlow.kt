/*
 * Turns a plain flow into a Resource flow by collecting the source through a ResourceCollector, so
 * every item becomes Success.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceFlow<T>(
    private val source: Flow<T>
) : Flow<Resource<T>> {

    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        source.collect(ResourceCollector(collector, this))
    }
}
