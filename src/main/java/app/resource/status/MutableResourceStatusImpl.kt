/*
 * Tracks which resource flows are loading and republishes their outcomes as shared streams.
 * trackResource wraps a flow so that a handled Loading adds it to listState. Error, Success,
 * Empty, an upstream exception or an abnormal completion remove it, which drives hasResource.
 * Errors reach errorState only when requested and not claimed by the interceptor.
 */
package app.resource.status

import app.flow2.createSharedFlow
import com.daltato.data.protocol.Resource
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MutableResourceStatusImpl : ResourceStatusTracker {

    private val _errorState = createSharedFlow<Resource.Error>(false)
    override val errorState: Flow<Resource.Error>
        get() = _errorState

    /**
     * Stays null until the first handled Loading; once drained, it holds an empty list rather than
     * null.
     */
    private val listState = MutableStateFlow<List<Flow<Resource<*>>>?>(null)//已收到loading信号、尚未结束的Flow集合
    override val hasResource: Flow<Boolean> = HasResourceFlow(listState)

    private val _tipsState = createSharedFlow<TipsEntity>(false)
    override val tipsState: Flow<TipsEntity>
        get() = _tipsState

    private val mutex = Mutex()

    override fun <T> trackResource(
        flow: Flow<Resource<T>>?,
        isHandleLoading: Boolean?,
        isHandleError: Boolean?,
        errorInterceptor: (suspend (Resource.Error) -> Boolean)?,
    ): Flow<Resource<T>> {
        flow ?: return kotlinx.coroutines.flow.flow { }
        return flow.onEach {
            // The mutex makes the copy-modify-emit of listState atomic, so concurrent tracked
            // flows cannot overwrite each other's change.
            mutex.withLock {
                var list = listState.value?.toMutableList()
                when (it) {
                    is Resource.Loading -> {
                        if (isHandleLoading == true) {
                            // Flows are compared with equals, so the same flow reaching Loading
                            // twice is listed once.
                            if (list.isNullOrEmpty()) {
                                list = mutableListOf(flow)
                            } else if (list.contains(flow).not()) {
                                list.add(flow)
                            }
                            listState.emit(list)
                        }
                    }

                    is Resource.Error -> {
                        // On a null list remove does nothing and null is re-emitted, leaving
                        // hasResource false.
                        list?.remove(flow)
                        listState.emit(list)

                        //额外统一处理异常时，异常拦截器未处理时才进入
                        if (isHandleError == true) {
                            // A missing interceptor counts as not handled, so the error goes to
                            // errorState.
                            val hasHandled = errorInterceptor?.invoke(it) ?: false
                            if (hasHandled.not()) {
                                _errorState.emit(it)
                            }
                        }
                    }

                    is Resource.Success, Resource.Empty -> {
                        list?.remove(flow)
                        listState.emit(list)
                    }
                }
            }
        }.catch {//流异常结束时，从集合中移除当前Flow
            // The exception is swallowed here, so downstream collectors see a normal completion.
            mutex.withLock {
                val list = listState.value?.toMutableList()
                if (list?.contains(flow) == true) {
                    list.remove(flow)
                    listState.emit(list)
                }
            }
        }.onCompletion { cause ->
            // A cancelled collector drops its flow so it does not keep hasResource true.
            if (cause != null) {
                // Upstream exceptions are already caught, so a cause here means cancellation;
                // NonCancellable lets the lock and emit still run.
                withContext(NonCancellable) {
                    mutex.withLock {
                        val list = listState.value?.toMutableList()
                        if (list?.contains(flow) == true) {
                            list.remove(flow)
                            listState.emit(list)
                        }
                    }
                }
            }
        }
    }
}
