/*
 * Turns a flow of ApiResponse2 into a flow of Resource; each collection wraps the downstream
 * collector in a MappedCollector that applies transform.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sb.ApiResponse2

class MappedFlow<T, Z>(
    private val source: Flow<ApiResponse2<T>>,
    val transform: (T?) -> Z
) : Flow<Resource<Z>> {

    override suspend fun collect(collector: FlowCollector<Resource<Z>>) {
        source.collect(MappedCollector(collector, this))
    }
}
