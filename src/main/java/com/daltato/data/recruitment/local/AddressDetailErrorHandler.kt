/*
 * Acts as a catch-style handler for a NearByAddressEntity flow. It logs the failure's full stack
 * trace, then emits one default-constructed entity instead of rethrowing, so downstream sees an
 * empty entity.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.recruitment.NearByAddressEntity
import kotlinx.coroutines.flow.FlowCollector
import app.log.Logger as LogUtils

internal class AddressDetailErrorHandler :
    suspend (FlowCollector<NearByAddressEntity>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NearByAddressEntity>, cause: Throwable) {
        LogUtils.e("===========获取的值出现异常了2:${cause.stackTraceToString()}")
        val target = NearByAddressEntity()
        collector.emit(target)
    }
}
