/*
 * Wraps flows as Resource streams: network flows go through MappedFlow and plain flows through
 * ResourceFlow. Both start with Loading, turn exceptions into Error and run upstream on the given
 * dispatcher.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import sb.ApiResponse2

fun <T, R : ApiResponse2<T>> Flow<R>.asNetResource(
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): Flow<Resource<T>> {
    // Identity transform; the cast is unchecked, so null data passes through as null.
    return this.asNetResource<T, R, T>(dispatcher) { it as T }
}


fun <T, R : ApiResponse2<T>, Z> Flow<R>.asNetResource(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    transform: (T?) -> Z
): Flow<Resource<Z>> {
    return MappedFlow(this, transform)
        .onStart {
            emit(Resource.Loading)
        }.catch {
            it.printStackTrace()
            emit(Resource.Error(exception = it))
        }.flowOn(dispatcher)

}

fun <T> Flow<T>.asResource(dispatcher: CoroutineDispatcher = Dispatchers.IO): Flow<Resource<T>> {
    return ResourceFlow(this).onStart {
        emit(Resource.Loading)
    }.catch {
        it.printStackTrace()
        emit(Resource.Error(exception = it))
    }.flowOn(dispatcher)
}


/**
 * Suspends until an element passes filterNotLoading; first throws NoSuchElementException if the
 * flow completes before that.
 */
suspend fun <T> Flow<Resource<T>>.awaitResource(): Resource<T> {
    return this.filterNotLoading().first()
}


suspend fun <R> ioSafeRun(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    block: suspend () -> R
): Result<R> {
    // Runs block on the dispatcher and returns any exception as a failed Result instead of
    // throwing it.
    return withContext(dispatcher) {
        runCatching {
            block()
        }
    }.onFailure {
        it.printStackTrace()
    }
}
