/*
 * Wraps a ResourceStatusSource, passing its loading and tips flows straight through and filtering
 * its error flow through an optional interceptor. Each error collected is offered to the
 * interceptor on the main dispatcher; errors it returns true for are dropped, and all others reach
 * the collector.
 */
package app.status

import app.resource.status.ResourceStatusSource
import app.resource.status.TipsEntity
import com.daltato.data.protocol.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResourceStatusImpl(
    private val status: ResourceStatusSource,
    private val interceptor: ((Resource.Error) -> Boolean)? = null
) : ResourceStatusSource {
    
    private val loadingStatus: Flow<Boolean> = status.hasResource
    /**
     * The filtering runs lazily, once per collection of errorState, not when this object is built.
     */
    private val errorStatus: Flow<Resource.Error> = FilteredErrorFlow(status.errorState)
    private val resultStatus: Flow<TipsEntity> = status.tipsState
    
    // 拦截器返回 true 的错误不再下发
    private inner class FilteredErrorFlow(
        private val source: Flow<Resource.Error>
    ) : Flow<Resource.Error> {
        override suspend fun collect(collector: FlowCollector<Resource.Error>) {
            source.collect { error ->
                val consumed = interceptor?.let { handler ->
                    withContext(Dispatchers.Main) {
                        handler(error)
                    }
                } == true
                if (!consumed) {
                    collector.emit(error)
                }
            }
        }
    }
    
    override val hasResource: Flow<Boolean>
        get() = loadingStatus
    
    override val errorState: Flow<Resource.Error>
        get() = errorStatus
    
    override val tipsState: Flow<TipsEntity>
        get() = resultStatus
}
