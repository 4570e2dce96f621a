/*
 * Merges three Resource flows into one Resource flow. Loading is emitted first. Then, for each
 * combined triple, the flow emits either the first Error, or Success holding transform applied to
 * the three data values. Upstream exceptions become an Error. Unless skipErrors is set, everything
 * after the first Error is filtered out.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * 数据转换迭代
 */
fun <T1,T2,T3,R> Flow<Resource<T1>>.combineResource(
    flow2:Flow<Resource<T2>>,
    flow3:Flow<Resource<T3>>,
    skipErrors:Boolean=false,
    transform:suspend (data1:T1,data2:T2,data3:T3)->R):Flow<Resource<R>> {
    return flow<Resource<R>> {
    // Set once per collection, so each collector of the returned flow has its own, and once true it
    // stays true.
    var isError=false
    // combine waits until each flow has emitted once, then emits the latest three values whenever
    // any of them changes.
    emitAll(combine(listOf(this@combineResource,flow2,flow3)) {
        it.toList()
    }.transform {
        emitAll(flow {
            val data=arrayListOf<Any?>()
            it.forEach {resource->
                if (resource is Resource.Error) {
                    if (skipErrors) {
                        // The null placeholder counts toward the size check, so transform receives
                        // null cast to that slot's type.
                        data.add(null)
                        return@forEach
                    }else {
                      // The first Error is forwarded as is, and return@flow abandons the rest of
                      // this triple.
                      emit(resource as Resource<R>)
                        return@flow
                    }

                }else if (resource is Resource.Success) {
                    data.add(resource.data)
                }
            }
            //是否发送回调
            if (data.size==it.size) {
                emit(Resource.Success(transform(data[0] as T1,data[1] as T2,data[2] as T3)))
            }
        })
    }.onStart {
        emit(Resource.Loading)
    }.catch {
        it.printStackTrace()
        // An exception from the sources or from transform is turned into an Error, after which
        // this flow completes.
        emit(Resource.Error(exception = it))
    }.filter {
        if (skipErrors) {
            true
        }else if(isError) {
            false
        }
        else  {
            if (it is Resource.Error) {
                isError=true
            }
            true
        }
    })
    }
}
