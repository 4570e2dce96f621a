/*
 * Extension helpers that wrap a status tracker or source in ResourceStatusImpl, optionally with an
 * error interceptor, and attach a tracker to a resource flow.
 */
package app.status

import app.resource.status.ResourceStatusSource
import app.resource.status.ResourceStatusTracker
import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow

fun ResourceStatusTracker.asResourceStatus(): ResourceStatusSource {
    return ResourceStatusImpl(this)
}

fun <T> Flow<Resource<T>>.withResourceStatus(
    status: ResourceStatusTracker?,
    isHandleLoading: Boolean = true,
    isHandleError: Boolean = true,
    errorInterceptor: (suspend (Resource.Error) -> Boolean)? = null
): Flow<Resource<T>> {
    // With no tracker, the flow is returned unchanged and nothing is tracked.
    return status?.trackResource(this, isHandleLoading, isHandleError, errorInterceptor) ?: this
}

fun ResourceStatusSource.withErrorInterceptor(
    interceptor: (Resource.Error) -> Boolean
): ResourceStatusSource {
    return ResourceStatusImpl(this, interceptor)
}
