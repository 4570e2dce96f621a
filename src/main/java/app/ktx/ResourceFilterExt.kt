/*
 * Wraps the source in a hand-built flow that collects it only when the result is collected,
 * forwarding each non-loading resource in order.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Drops every loading state and passes errors and successes through. */
fun <T> Flow<Resource<out T>>.filterNotLoading(): Flow<Resource<T>> {
    return object : Flow<Resource<T>> {
        override suspend fun collect(collector: FlowCollector<Resource<T>>) {
            this@filterNotLoading.collect {
                // Every other state, Empty included, passes through as is.
                if (it !is Resource.Loading) {
                    collector.emit(it)
                }
            }
        }
    }
}
