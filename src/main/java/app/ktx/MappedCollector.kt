/*
 * Maps each ApiResponse2 through the parent flow's transform: Success with the message when isOK,
 * otherwise Error with the code, message and transformed data.
 */
package app.ktx

import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.FlowCollector
import sb.ApiResponse2

class MappedCollector<T, Z>(
    private val collector: FlowCollector<Resource<Z>>,
    private val parent: MappedFlow<T, Z>
) : FlowCollector<ApiResponse2<T>> {

    override suspend fun emit(value: ApiResponse2<T>) {
        val resource = if (value.isOK()) {
            Resource.Success(parent.transform(value.data),value.msg)
        } else {
            Resource.Error(value.code, value.msg, null, parent.transform(value.data))
        }
        collector.emit(resource)
    }
}
