/*
 * Matches each upstream resource by state, transforming only success data and, if a transform is
 * given, errors. A throwable from upstream or from either transform ends the stream with one error
 * resource, and everything runs on the given dispatcher.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Maps the data of successful resources, optionally transforms errors, and turns
 * exceptions thrown upstream into an error resource.
 */
inline fun <T, R> Flow<Resource<out T>>.mapResource(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    noinline errorTransform: (suspend (Resource.Error) -> Resource<out R>)? = null,
    crossinline successTransform: (suspend (T) -> R)
): Flow<Resource<R>> {
    return object : Flow<Resource<R>> {
        override suspend fun collect(collector: FlowCollector<Resource<R>>) {
            this@mapResource.collect {
                // Loading and Empty carry no data, so they are emitted as they are; for Success(3)
                // and a transform that doubles its input, Success(6) is emitted.
                when (it) {
                    is Resource.Loading -> collector.emit(Resource.Loading)
                    is Resource.Empty -> collector.emit(Resource.Empty)
                    is Resource.Error ->
                        if (errorTransform == null) collector.emit(it)
                        else collector.emit(errorTransform.invoke(it))
                    is Resource.Success -> collector.emit(Resource.Success(successTransform.invoke(it.data)))
                }
            }
        }
    }.catch {
        it.printStackTrace()
        // The caught throwable becomes the error's exception, and nothing is emitted after it.
        emit(Resource.Error(exception = it))
    }.flowOn(dispatcher)
}
