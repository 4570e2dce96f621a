/*
 * Wraps every value from the source flow in Resource.Success before passing it to the downstream
 * collector.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResourceCollector<T>(
    private val collector: FlowCollector<Resource<T>>,
    private val parent: ResourceFlow<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(Resource.Success(value))
    }
}
