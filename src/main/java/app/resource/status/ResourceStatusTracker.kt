/*
 * Adds trackResource, which wraps a resource flow so that its Loading, Error, Success and Empty
 * emissions update the inherited status streams.
 */
package app.resource.status

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow

interface ResourceStatusTracker : ResourceStatusSource {

    fun <T> trackResource(
        flow: Flow<Resource<T>>?,
        isHandleLoading: Boolean? = true,//是否处理loading，默认为true
        isHandleError: Boolean? = false,//是否处理Resource.Error，默认为false
        errorInterceptor: (suspend (Resource.Error) -> Boolean)? = null//异常处理拦截器，返回true表示已处理，拦截后续异常处理
    ): Flow<Resource<T>>

}
