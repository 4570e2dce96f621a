/*
 * Chains two Resource flows: each success of the upstream builds a second flow from its data, and
 * the two payloads are merged into one result. transformFlowResource is the case that passes the
 * inner payload through unchanged. Because transformLatest is used at both levels, a new value
 * cancels the work still running for the previous one. The combined flow starts with Loading,
 * turns thrown exceptions into an Error, and runs upstream of flowOn on the given dispatcher, IO
 * by default.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Resource转化 filterNotLoading
 * @param dispatcher CoroutineDispatcher
 * @param successTransform SuspendFunction1<[@[ParameterName] T], Flow<Resource<R>>>
 * @return Flow<Resource<R>>
 */
fun <T, R> Flow<Resource<T>>.transformFlowResource(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    successTransform: suspend (T) -> Flow<Resource<R>>
): Flow<Resource<R>> {
    // Returning the second argument means the outer data is used only to build the inner flow.
    return flatMapTransformResource(
        dispatcher,
        resultTransform = { _, result ->
            result
        },
        successTransform = successTransform
    )
}

/**
 * 接口数据结构： {a, {b, c }}
 * 期望数据结构： { a, b ,c }
 * 则需要 flatMap a 接口 transform b ，其中数据 transform c ，并且赋值到 a 对象中
 */
fun <T, R, Z> Flow<Resource<T>>.flatMapTransformResource(
    dispatcher: CoroutineDispatcher,
    resultTransform: suspend (T, R) -> Z,
    successTransform: suspend (T) -> Flow<Resource<R>>,
): Flow<Resource<Z>> {
    return filterNotLoading()
        .transformLatest { result ->
            emitAll(
                flow {
                    // States other than Success and Error fall to the empty else branch and emit
                    // nothing for this value.
                    when (result) {
                        is Resource.Success -> {
                            // The inner flow is built only from successful outer data, and is
                            // cancelled if a newer outer value arrives.
                            emitAll(successTransform(result.data)
                                .filterNotLoading()
                                .transformLatest {
                                    emitAll(flow {
                                        when (it) {
                                            is Resource.Success -> {
                                                // The captured outer data is paired with each inner
                                                // success, so outer a and inner b give
                                                // Success(resultTransform(a, b)).
                                                emit(
                                                    Resource.Success(
                                                        resultTransform(result.data, it.data)
                                                    )
                                                )
                                            }
                                            // 异常，终止流
                                            is Resource.Error -> {
                                                // Inner errors are forwarded as they are, without
                                                // calling resultTransform.
                                                emit(it)
                                            }

                                            else -> {}
                                        }
                                    })
                                })
                        }
                        // 异常，终止流
                        is Resource.Error -> {
                            emit(result)
                        }
                        else -> {}
                    }
                }
            )
        }
        .onStart { emit(Resource.Loading) }
        .catch {
            it.printStackTrace()
            // The exception is emitted as an Error value, and the flow then completes instead of
            // rethrowing.
            emit(Resource.Error(exception = it))
        }
        .flowOn(dispatcher)
}
