/*
 * Emits an empty sort entity, whatever throwable is passed in, so the collector gets a value in
 * place of an error.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetWorkSortEntity>.sortEntityErrorHandler3(e: Throwable) {
    emit(NetWorkSortEntity.empty())
}
