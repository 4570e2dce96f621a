/*
 * Error handler for a MergeOccEntity list flow that ignores the cause and emits an empty list
 * instead.
 */
package com.daltato.data.recruitment.local

import com.daltato.common.data.occ.entity.MergeOccEntity
import kotlinx.coroutines.flow.FlowCollector

class WorkTypeErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<List<MergeOccEntity>>, cause: Throwable) {
        collector.emit(emptyList())
    }
}
